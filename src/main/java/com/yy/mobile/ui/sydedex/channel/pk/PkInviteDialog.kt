/*
 * Shows a modal PK invite dialog with a message and an OK button whose label carries a seconds
 * countdown. The constructor registers the dialog with CoreManager so that PK invite status
 * reports reach it, and dismiss unregisters it. Nothing here schedules the countdown, so the
 * caller must call onCountDown on each tick. Each button dismisses the dialog and then runs its
 * callback.
 */
package com.yy.mobile.ui.sydedex.channel.pk

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView

import app.core.CoreClient
import app.core.CoreManager

import com.renvaza.R
import com.yy.lorranex.common.proto.YypRoomPlayPk
import com.garvato.business.sydedex.IPkMessageClient

/**
 * 邀请玩家加入Pk弹窗
 */
class PkInviteDialog(val mContext: Context,
                     var mMessage: String,
                     var okLabel: String = "邀请",
                     var cancelLabel: String = "取消",
                     var countDown: Int = 15,
                     private val onOkClick: (() -> Unit)? = null,
                     private val onCancelClick: (() -> Unit)? = null,
                     private val canCanceledOnClickBackKey: Boolean = false,
                     private val onDismiss: (() -> Unit)? = null) : Dialog(mContext, R.style.yi_dialog_common_style) {

    /**
     * Inflated once and kept, so that onCountDown can find the OK button again to update its
     * label.
     */
    private val rootView: View = View.inflate(mContext, R.layout.dialog_pk_invite, null)

    init {
        window?.setContentView(rootView)
        initView(rootView)
        // Paired with removeClient in dismiss, so the dialog gets status reports only while it is
        // open.
        CoreManager.addClient(this)
    }

    private fun initView(rootView: View) {
        onDismiss?.let { setOnDismissListener { onDismiss?.invoke() } }
        // One flag controls both back-key cancelling and cancelling on an outside touch.
        setCancelable(canCanceledOnClickBackKey)
        setCanceledOnTouchOutside(canCanceledOnClickBackKey)
        val messageView = rootView.findViewById<View>(R.id.message) as TextView
        messageView.text = mMessage

        val okBtn = rootView.findViewById<View>(com.yy.mobile.framework.R.id.btn_ok) as TextView
        // trimIndent drops the blank first and last lines and the indent, so the defaults give
        // "邀请(15s)".
        okBtn.text = """
            ${okLabel}(${countDown}s)
            """.trimIndent()

        okBtn.setOnClickListener {
            // Dismissing first unregisters the dialog before the callback runs.
            dismiss()
            onOkClick?.invoke()
        }

        val cancelBtn = rootView.findViewById<View>(com.yy.mobile.framework.R.id.btn_cancel) as TextView
        cancelBtn.text = cancelLabel

        cancelBtn.setOnClickListener {
            dismiss()
            onCancelClick?.invoke()
        }
    }

    override fun dismiss() {
        super.dismiss()
        CoreManager.removeClient(this)
    }

    @CoreClient(coreClientClass = IPkMessageClient::class)
    fun onUpdatePkInviteListStatus(report: YypRoomPlayPk.InviteStatusReport) {
        // Any status report closes the dialog, whatever its content.
        dismiss()
    }

    fun onCountDown() {
        // Starting from 15, the first fourteen calls show 14s down to 1s, and the fifteenth
        // reaches 0 and dismisses.
        countDown--
        if (countDown == 0) {
            dismiss()
        } else {
            val okBtn = rootView.findViewById<View>(com.yy.mobile.framework.R.id.btn_ok) as TextView
            okBtn.text = """
            ${okLabel}(${countDown}s)
            """.trimIndent()
        }
    }
}
