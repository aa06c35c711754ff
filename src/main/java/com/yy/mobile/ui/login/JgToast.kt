/*
 * Wraps a platform toast so that, whenever an activity is in the foreground, it shows a fixed
 * consent reminder placed 300 px above the bottom instead of the text given to makeText. With no
 * current activity it falls back to the base Toast.show. makeText builds the platform toast
 * through Toast.setup and wraps it.
 */
package com.yy.mobile.ui.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import app.core.CoreManager
import com.yy.mobile.lifecycle.GlobalActivityManager
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.ui.widget.dialog.YYUrlSpan

class JgToast(val context: Context, val toast: android.widget.Toast) :
    com.yy.mobile.ui.toast.Toast(context, toast) {
    override fun show() {
        val activity = GlobalActivityManager.INSTANCE.currentActivity
        if (activity != null) {
            toast.setGravity(Gravity.BOTTOM, 0, 300)
            val text = "请您先同意并勾选用户使用协议及隐私协议"

            toast.setText(text)
            toast.show()
        } else {
            super.show()
        }
    }

    /**
     * Reports a privacy-dialog click, then opens the tapped URL with ACTION_VIEW from the stored
     * context.
     */
    private val onPrivacyDialogMsgLinkClickListener = YYUrlSpan.LinkUrlClick { url ->
        CoreManager.getWellatoStatisticCore().reportPrivacyDialogClick("3")
        // 创建Intent对象并启动
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    companion object {

        fun makeText(context: Context, text: CharSequence?, duration: Int):
                JgToast {
            val toast =
                Toast.setup(context, text, duration)
            return JgToast(context, toast)
        }

    }
}
