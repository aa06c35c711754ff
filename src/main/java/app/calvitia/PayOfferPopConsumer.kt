/*
 * On a pay-offer pop event, builds a cache model from the event and stores it in the core under
 * the receiving toUid.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC
import io.reactivex.functions.Consumer

internal class PayOfferPopConsumer(private val core: CalviTiaCore) : Consumer<PayOfferPopUC> {
    override fun accept(t: PayOfferPopUC) {
        MLog.info("CalviTiaCore", "observablePayOfferPopUC fromUid:${t.fromUid},toUid:${t.toUid}")
        core.cacheCalviTia(t.toUid, t.toCacheModelFromPopUC())
    }
}
