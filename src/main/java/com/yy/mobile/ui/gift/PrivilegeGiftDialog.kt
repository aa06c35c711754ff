/*
 * Shows a web page full screen in a dialog that slides up from the bottom, inside a
 * WebViewFragment. newInstance stores the URL in the arguments under "dumpUrl", and onCreateView
 * copies it into dumpUrl. onActivityCreated then places the web fragment into the R.id.fragment
 * container of the inflated layout. onStart stretches the window to the whole screen.
 */
package com.yy.mobile.ui.gift

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.yy.mobile.ui.webview.WebViewFragment
import com.yy.pushsvc.R

class PrivilegeGiftDialog : DialogFragment() {
    var dumpUrl = ""

    private fun initData() {
        // An empty URL adds no web fragment, so the dialog opens empty.
        if (!TextUtils.isEmpty(dumpUrl)) {
            var bundle = Bundle()
            bundle.putInt("webviewFeature", 1)
            bundle.putBoolean("is_tran", true)
            bundle.putBoolean("hasTitle", false)
            bundle.putBoolean("webRefresh", false)
            bundle.putString("yyweburl", dumpUrl)
            val fragment = WebViewFragment.getInstance(bundle)
            // commitAllowingStateLoss does not throw when the state is already saved, but the
            // replacement may be lost if the state is restored later.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment, fragment, TAG)
                .commitAllowingStateLoss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(R.style.DialogAnimBottomUpStyle)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_privilege_gift, container, false)
        dumpUrl = arguments?.getString("dumpUrl") ?: ""
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after super, because the dialog window exists and is shown by then.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        const val TAG = "PrivilegeGiftDialog"
        /**
         * The argument is stored under "dumpUrl" and later loaded as the page URL.
         */
        fun newInstance(title: String) = PrivilegeGiftDialog().apply {
            val args = Bundle()
            args.putString("dumpUrl", title)
            this.arguments = args
        }
    }
}
