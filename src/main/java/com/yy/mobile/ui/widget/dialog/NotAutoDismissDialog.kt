/*
 * Shows a full-width dialog fragment with a title and a single OK button that the user cannot
 * cancel. The button runs a caller-supplied listener and then, unless turned off, dismisses the
 * dialog. Both texts travel through the fragment arguments under "title" and "btnOkTitle":
 * getInstance or initBindData write them, and onCreateView reads them back, so they survive
 * fragment re-creation. The listener and the dismiss flag live only in fields. The chained setters
 * return the same instance.
 */
package com.yy.mobile.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.yy.mobile.framework.R

class NotAutoDismissDialog : DialogFragment() {

    private var mTitle: TextView? = null
    private var mBtnOk: TextView? = null
    /**
     * Held only in memory, so after the fragment is re-created this is null and a click no longer
     * reaches the caller.
     */
    private var mCallBack: View.OnClickListener? = null
    /**
     * When true (the default), the OK click dismisses the dialog after the callback has run.
     */
    private var auoDismissAfterClick = true


    /**
     * Dismisses only when a context, a dialog and its window all exist, and skips a finishing
     * Activity host; any other context dismisses directly.
     */
    private fun dismissDialog() {
        val innerContext = context
        val innerDialog = dialog

        if (innerContext != null && innerDialog != null && innerDialog.window != null) {
            if (innerContext is Activity) {
                if (!innerContext.isFinishing) {
                    innerDialog.dismiss()
                }
            } else {
                innerDialog.dismiss()
            }
        }
    }

    fun bindOKBtnClick(click: View.OnClickListener): NotAutoDismissDialog? {
        mCallBack = click
        return this
    }

    /**
     * Reuses the existing arguments bundle when there is one. Sets the views too if onCreateView
     * already ran; before that the views are null and onCreateView reads the texts from the
     * arguments.
     */
    fun initBindData(title: String, btnOkTitle: String): NotAutoDismissDialog? {
        var args = arguments
        if (args == null) {
            args = Bundle()
        }
        args.putString("title", title)
        args.putString("btnOkTitle", btnOkTitle)
        mTitle?.text = title
        mBtnOk?.text = btnOkTitle
        arguments = args
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, 2131820856)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mView = inflater.inflate(2131493552, container, false)
        mTitle = mView.findViewById(R.id.tv_title)
        mBtnOk = mView.findViewById(R.id.btn_ok)
        mTitle?.text = arguments?.getString("title")
        mBtnOk?.text = arguments?.getString("btnOkTitle")
        // Callback first, then the optional dismiss, so the listener runs while the dialog is
        // still showing.
        mBtnOk?.setOnClickListener {
            mCallBack?.onClick(it)
            if (auoDismissAfterClick) {
                dismissDialog()
            }
        }
        return mView
    }

    override fun onStart() {
        super.onStart()
        val attributes = dialog
        if (attributes != null) {
            // Turns off both outside-touch and back-key cancel, so only dismissDialog or the host
            // can close the dialog; this runs again on every start.
            attributes.setCanceledOnTouchOutside(false)
            attributes.setCancelable(false)
            attributes.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {

        /**
         * Returns a new fragment with both texts already in its arguments.
         */
        fun getInstance(title: String, btnOkTitle: String): NotAutoDismissDialog {
            return NotAutoDismissDialog().apply {
                arguments = Bundle().also {
                    it.putString("title", title)
                    it.putString("btnOkTitle", btnOkTitle)
                }
            }
        }
    }

    fun setAuoDismissAfterClick(autoDismiss: Boolean): NotAutoDismissDialog? {
        auoDismissAfterClick = autoDismiss
        return this
    }
}
