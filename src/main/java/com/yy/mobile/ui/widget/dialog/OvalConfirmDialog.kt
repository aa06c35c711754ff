/*
 * Builds a centered confirm dialog with a title and Enter and Cancel buttons that report to an
 * OnEnterListener. The constructor fixes all texts and whether a touch outside cancels. onCreate
 * sizes the window to the display width and wires the buttons.
 */
package com.yy.mobile.ui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.duowan.sydedex.R

class OvalConfirmDialog(context: Context,
                        private val dialogTitleValue: String,
                        var listener: OnEnterListener?,
                        private val dialogEnterValue: String = "",
                        private val dialogCancelValue: String = "",
                        private val cancelOutSide: Boolean = false)
    : Dialog(context, 2131821370) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131493110)
        setCanceledOnTouchOutside(cancelOutSide)
        window?.apply {
            attributes.width = windowManager.defaultDisplay.width
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        findViewById<TextView>(R.id.dialogTitle).text = dialogTitleValue

        // An empty text keeps whatever label the layout already gives the button.
        if (dialogEnterValue.isNotEmpty()) {
            findViewById<TextView>(R.id.btnEnter).text = dialogEnterValue
        }
        if (dialogCancelValue.isNotEmpty()) {
            findViewById<TextView>(R.id.btnCancel).text = dialogCancelValue
        }

        // onCancel comes only from this button; a back-key or outside-touch cancel closes the
        // dialog without calling the listener.
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            listener?.onCancel()
            dismiss()
            listener = null
        }
        findViewById<TextView>(R.id.btnEnter).setOnClickListener {
            listener?.onEnter()
            dismiss()
            listener = null
        }
    }
}
