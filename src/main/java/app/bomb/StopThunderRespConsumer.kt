/*
 * Reads the stop response and shows a toast only when the server reports that the stop failed.
 */
package app.bomb

import app.mapping.PbResponse
import app.util2.ToastUtil
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder.ThunderStopResp
import io.reactivex.functions.Consumer

object StopThunderRespConsumer : Consumer<PbResponse> {
    override fun accept(pbResponse: PbResponse) {
        val response = pbResponse.getData<ThunderStopResp>()
        if(!response.stopResult) {
            // A null or empty failMsg shows the fixed default text.
            ToastUtil.showToast(response.failMsg?.takeIf { it.isNotEmpty() } ?: "操作失败")
        }
    }
}
