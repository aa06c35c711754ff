/*
 * Shows a confirmation dialog on a transparent window, with its message taken from the arguments
 * that getInstance sets. Cancel only dismisses it. OK dismisses it and pushes true under
 * KEY_BOMB_ASK_CONFIRM through RxUtils, so any listener on that key learns the user confirmed.
 */
package com.yy.mobile.ui.channelgame.bomb

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renvaza.R
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.yy.mobile.util.RxUtils

class BombBoardAskDialog : RxDialogFragment() {

    companion object {

        const val TAG = "BombBoardAskDialog"

        /**
         * Key on the RxUtils bus that receives true when the user presses OK; nothing is pushed on
         * cancel.
         */
        const val KEY_BOMB_ASK_CONFIRM = "KEY_BOMB_ASK_CONFIRM"

        /**
         * The message goes in the arguments bundle rather than a field, because Android restores
         * arguments when it re-creates the fragment.
         */
        fun getInstance(message: String): BombBoardAskDialog {
            val instance = BombBoardAskDialog()
            val bundle = Bundle()
            bundle.putString("message", message)
            instance.arguments = bundle
            return instance
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent background leaves only the inflated layout's own shape visible.
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_throw_boom_normal_dialog, container, false)
        initView(view)
        return view
    }

    private fun initView(rootView: View) {
        // A missing argument gives an empty message instead of null.
        val message = arguments?.getString("message") ?: ""
        rootView.findViewById<TextView>(R.id.title)?.apply {
            text = "结束甩雷"
            visibility = View.VISIBLE
        }
        rootView.findViewById<TextView>(R.id.message)?.apply {
            text = message
        }
        rootView.findViewById<TextView>(R.id.btn_cancel)?.apply {
            this.setOnClickListener {
                dismiss()
            }
            this.text = "取消"
        }
        rootView.findViewById<TextView>(R.id.btn_ok)?.apply {
            this.setOnClickListener {
                dismiss()
                RxUtils.instance().push(KEY_BOMB_ASK_CONFIRM, true)
            }
            this.text = "确定"
        }
    }

}
