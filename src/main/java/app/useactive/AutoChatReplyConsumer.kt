/*
 * Handles the server's answer to an auto-chat-reply request. A response with code 0 shows the
 * returned open tips as a toast, but only when enabling. Any other code shows the response
 * message, or a fixed fallback text when that message is null.
 */
package app.useactive

import app.mapping.PbResponse
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.toast.Toast
import com.yy.lorranex.common.proto.MobservDiversion
import io.reactivex.functions.Consumer

internal class AutoChatReplyConsumer(
    private val open: Boolean
) : Consumer<PbResponse> {

    override fun accept(e: PbResponse) {
        val replyResp = e.getData<MobservDiversion.AutoChatReplyResp>()
        if (e.code == 0) {
            val toastText = replyResp.run {
                // The close tips are picked when open is false, but the toast below only runs for
                // open, so disabling succeeds without showing anything.
                if (open) openTips else closeTips
            }.orEmpty()
            if (open) {
                Toast.makeText(BasicConfig.getInstance().appContext, toastText, android.widget.Toast.LENGTH_SHORT).show()
            }
        } else {
            Toast.makeText(BasicConfig.getInstance().appContext, e.msg ?: "开启失败", android.widget.Toast.LENGTH_SHORT).show()
        }
    }
}
