/*
 * Error handler for the auto-chat-reply request. For a NetThrowable it shows the error message as
 * a toast, or a fixed text when the message is empty. Every throwable, network or not, is logged.
 */
package app.useactive

import android.text.TextUtils
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.log.MLog
import com.garvato.business.ent.pb.NetThrowable
import io.reactivex.functions.Consumer

internal object ReplyErrorConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        if (t is NetThrowable) {
            val tt = if (TextUtils.isEmpty(t.msg)) "请求异常" else t.msg
            Toast.makeText(BasicConfig.getInstance().appContext, tt, android.widget.Toast.LENGTH_SHORT).show()
        }
        MLog.error(UseActiveRecord.TAG, "err", t)
    }
}
