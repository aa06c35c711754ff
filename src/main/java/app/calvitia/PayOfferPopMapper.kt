/*
 * Casts a PbEvent payload to PayOfferPopUC; a payload of any other type throws ClassCastException.
 */
package app.calvitia

import app.mapping.PbEvent
import com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopUC
import io.reactivex.functions.Function

internal object PayOfferPopMapper: Function<PbEvent, PayOfferPopUC> {
    override fun apply(t: PbEvent): PayOfferPopUC = t.payload as PayOfferPopUC
}
