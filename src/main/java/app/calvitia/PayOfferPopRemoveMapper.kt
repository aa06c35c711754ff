/*
 * Casts a PbEvent payload to PayOfferPopRemoveUC; a payload of any other type throws
 * ClassCastException.
 */
package app.calvitia

import app.mapping.PbEvent
import com.yy.lorranex.common.proto.MobservDiversion.PayOfferPopRemoveUC
import io.reactivex.functions.Function

internal object PayOfferPopRemoveMapper : Function<PbEvent, PayOfferPopRemoveUC> {
    override fun apply(t: PbEvent): PayOfferPopRemoveUC = t.payload as PayOfferPopRemoveUC
}
