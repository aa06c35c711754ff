/*
 * Casts a response's message to the privileges-service admin reply and rebuilds it as the template
 * admin reply, carrying fromUid, optAdminType and toUid; a null message gives null.
 */
package app.channel.mapper

import com.yy.lorranex.common.proto.MobservPrivileges.MobservOptChannelAdminResp
import com.yy.lorranex.common.proto.YypTemplateUser.YypOptChannelAdminResp
import app.mapping.PbResponse
import io.reactivex.functions.Function

internal object OptChannelAdminRespMapper : Function<PbResponse, YypOptChannelAdminResp?> {
    override fun apply(it: PbResponse): YypOptChannelAdminResp? {
        val lite = it.getMessage()
        // A message of another type makes this cast throw ClassCastException, while null passes
        // through.
        val resp = lite as MobservOptChannelAdminResp?
        if (resp != null) {
            return YypOptChannelAdminResp.newBuilder()
                .setFromUid(resp.fromUid)
                .setOptAdminType(resp.optAdminType)
                .setToUid(resp.toUid)
                .build()
        }
        return null
    }
}
