/*
 * On a failed pay-offer query, clears the stored pay-offer user type to null and logs the error.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class PayOfferTypeErrorConsumer(private val userCore: UserCoreImpl) :
    Consumer<Throwable> {
    override fun accept(e: Throwable) {
        userCore.updatePayOfferUserType(null)
        MLog.error("UserCoreImpl", " get err:$e")
    }
}
