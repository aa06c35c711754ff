/*
 * Reads a response as ThunderInfoResp and returns only its inner game info, dropping the rest of
 * the response.
 */
package app.bomb

import app.mapping.PbResponse
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderGameInfo
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderInfoResp
import io.reactivex.functions.Function

object ThunderInfoMapper : Function<PbResponse, ThunderGameInfo> {
    override fun apply(pbResponse: PbResponse): ThunderGameInfo {
        val result = pbResponse.getData<ThunderInfoResp>()
        return result.data
    }
}
