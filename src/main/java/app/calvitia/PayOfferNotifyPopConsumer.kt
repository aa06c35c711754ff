/*
 * On a notify-pop event, logs both uids and asks the core to load the tip for lockUid rather than
 * for the sender uid.
 */
package app.calvitia

import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC
import io.reactivex.functions.Consumer

internal class PayOfferNotifyPopConsumer(private val core: CalviTiaCore) : Consumer<PayOfferNotifyPopUC> {
    override fun accept(t: PayOfferNotifyPopUC) {
        MLog.info("CalviTiaCore", "observablePayOfferNotifyPopUC fromUid:${t.uid},toUid:${t.lockUid}")
        core.loadCalviTiaTip(t.lockUid)
    }
}
