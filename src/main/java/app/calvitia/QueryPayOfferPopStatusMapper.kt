/*
 * Casts a PbResponse payload to QueryPayOfferPopStatusResp; a payload of a different type makes
 * the cast throw ClassCastException.
 */
package app.calvitia

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservDiversion.QueryPayOfferPopStatusResp
import io.reactivex.functions.Function

internal object QueryPayOfferPopStatusMapper : Function<PbResponse, QueryPayOfferPopStatusResp> {
    override fun apply(t: PbResponse): QueryPayOfferPopStatusResp = t.payload as QueryPayOfferPopStatusResp
}
