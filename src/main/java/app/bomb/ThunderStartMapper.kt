/*
 * Reads a response as ThunderStartResp and returns it whole, unlike the info mapper, which keeps
 * only data.
 */
package app.bomb

import app.mapping.PbResponse
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderStartResp
import io.reactivex.functions.Function

object ThunderStartMapper : Function<PbResponse, ThunderStartResp> {
    override fun apply(response: PbResponse): ThunderStartResp {
        return response.getData<ThunderStartResp>()
    }
}
