/*
 * Casts a PbEvent payload to PayOfferNotifyPopUC; a payload of any other type throws
 * ClassCastException.
 */
package app.calvitia

import app.mapping.PbEvent
import com.yy.lorranex.common.proto.MobservDiversion.PayOfferNotifyPopUC
import io.reactivex.functions.Function

internal object PayOfferNotifyPopMapper : Function<PbEvent, PayOfferNotifyPopUC> {
    override fun apply(t: PbEvent): PayOfferNotifyPopUC = t.payload as PayOfferNotifyPopUC
}
