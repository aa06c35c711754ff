/*
 * Shows a short toast for a report response, using the server's message when it is non-empty.
 */
package app.moment

import android.text.TextUtils

import com.yy.mobile.ui.toast.Toast
import com.yy.spf.proto.SpfAsyncdynamic

import io.reactivex.functions.Consumer

/**
 * Description : consumer for report action resp
 */
class ReportResultConsumer(val core: MomentCoreImpl) : Consumer<SpfAsyncdynamic.ReportContentResp> {

    override fun accept(t: SpfAsyncdynamic.ReportContentResp) {
        // Only resCode 0 counts as success. Any other code shows the failure default text when the
        // message is empty.
        if (t.resCode == 0) {
            val message = if (TextUtils.isEmpty(t.message)) "举报成功" else t.message
            Toast.makeText(MomentCoreImpl.contextOf(core), message, Toast.LENGTH_SHORT).show()
        } else {
            val message = if (TextUtils.isEmpty(t.message)) "举报失败" else t.message
            Toast.makeText(MomentCoreImpl.contextOf(core), message, Toast.LENGTH_SHORT).show()
        }
    }
}
