/*
 * Shows a confirmation dialog with a given title and description, and reports the user's choice
 * through OnEnterListener. The window spans the display width, sits centred and has a transparent
 * background, so only the inflated layout is drawn. Either button first calls its listener method
 * and then dismisses the dialog.
 */
package com.yy.mobile.ui.home.moment.post

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.duowan.sydedex.R

class SwitchImageConfirmDialog(context: Context, private val dialogTitleValue: String,
                               private val dialogDescValue: String, val listener: OnEnterListener) : Dialog(context, R.style.ComDialogFragmentTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_confirm_switch_image)
        // Only outside touches are blocked here; the dialog stays cancelable, so the back key can
        // still close it without calling onCancel or onEnter.
        this.setCanceledOnTouchOutside(false)
        window?.apply {
            attributes.width = windowManager.defaultDisplay.width
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.CENTER
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        findViewById<TextView>(R.id.dialogTitle).text = dialogTitleValue
        findViewById<TextView>(R.id.dialogDesc).text = dialogDescValue

        // The listener runs before dismiss, so it is called while the dialog is still showing.
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        findViewById<TextView>(R.id.btnEnter).setOnClickListener {
            listener.onEnter()
            dismiss()
        }

    }
}
