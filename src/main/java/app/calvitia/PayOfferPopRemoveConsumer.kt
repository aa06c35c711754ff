/*
 * On a pop-removal event, builds a cache model for toUid from the removal message and stores it
 * through the same cacheCalviTia call that the pop consumer uses.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC
import io.reactivex.functions.Consumer

internal class PayOfferPopRemoveConsumer(private val core: CalviTiaCore) : Consumer<PayOfferPopRemoveUC> {
    override fun accept(t: PayOfferPopRemoveUC) {
        MLog.info("CalviTiaCore", "observablePayOfferPopRemoveUC fromUid:${t.fromUid},toUid:${t.toUid}")
        core.cacheCalviTia(t.toUid, t.toCacheModelFromRemoveUC())
    }
}
