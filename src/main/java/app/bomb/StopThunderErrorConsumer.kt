/*
 * Logs any stop-game error; only NetThrowable errors also show a toast.
 */
package app.bomb

import app.util2.ToastUtil
import com.yy.mobile.util.log.MLog
import com.garvato.business.ent.pb.NetThrowable
import io.reactivex.functions.Consumer

object StopThunderErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        MLog.error("BombCore", "stopGame $e")
        if (e is NetThrowable) {
            val msg = e.msg ?: ""
            // A null or empty server message falls back to the fixed default text.
            ToastUtil.showToast(msg.takeUnless { it.isEmpty() } ?: "操作失败")
        }
    }
}
