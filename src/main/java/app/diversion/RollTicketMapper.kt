/*
 * Pulls the typed YypRollTicketResp payload out of a PbResponse for DiversionImpl.getRollTicket.
 */
package app.diversion

import app.mapping.PbResponse
import com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp
import io.reactivex.functions.Function

object RollTicketMapper : Function<PbResponse, YypRollTicketResp> {
    override fun apply(it: PbResponse): YypRollTicketResp {
        return it.getData<YypRollTicketResp>()
    }
}
