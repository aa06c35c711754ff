/*
 * Shows a centered dialog whose layout and text are chosen by a style string that newInstance
 * stores in the fragment arguments. onCreateView reads that style, inflates the prompt or rule
 * layout, fills its text from ChannelGameViewModel or a string resource, and wires the close and
 * confirm buttons. onCreateDialog sets the window animation and a transparent background. onStart
 * then sizes the window to four fifths of the screen width.
 */
package com.yy.mobile.ui.channelgame.bomb.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.pushsvc.R

class ThunderGameRuleDialog : RxDialogFragment() {

    /**
     * 点击的回调
     */
    var mConfirmClick: (() -> Unit)? = null

    /**
     * Defaults to show_prompt, so a dialog created without arguments shows the prompt layout and
     * the server tip.
     */
    private var showStyle = "1"

    fun getWidth(): Int {
        val width = BasicConfig.getInstance().appContext.resources.displayMetrics.widthPixels

        // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 4 * 1080
        // / 5 = 864, while a non-positive width falls back to WRAP_CONTENT.
        return if (width <= 0) FrameLayout.LayoutParams.WRAP_CONTENT else (4 * width / 5)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState)
        // Touching outside closes the dialog without running mConfirmClick.
        dialog.setCanceledOnTouchOutside(true)
        dialog?.window?.setWindowAnimations(R.style.audioBottomDialogAnim)
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.run {
            if (containsKey(SHOW_STYLE)) {
                // The !! throws if the key is present but maps to a null string.
                showStyle = getString(SHOW_STYLE)!!
            }
        }

        // show_prompt and close_thunder share the prompt layout, while show_rule and any unknown
        // style use the rule layout. Both layouts need iv_close, tv_thunder_text and tv_confirm,
        // because the lookups below have no null checks.
        val rootView = when (showStyle) {
            show_prompt -> inflater.inflate(R.layout.ycgame_show_bomb_prompt_dialog, container, false)
            show_rule -> inflater.inflate(R.layout.ycgame_show_bomb_rule_dialog, container, false)
            close_thunder -> inflater.inflate(R.layout.ycgame_show_bomb_prompt_dialog, container, false)
            else -> inflater.inflate(R.layout.ycgame_show_bomb_rule_dialog, container, false)
        }

        rootView.findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        /**
         * 规则提示content
         */
        val tvRuleText = rootView.findViewById<TextView>(R.id.tv_thunder_text)
        // The text becomes null, leaving the view empty, when no ChannelGameViewModel is found or
        // the context is gone.
        tvRuleText.text = when (showStyle) {
            show_prompt -> getViewModel(ChannelGameViewModel::class.java)?.mStartTip
            show_rule -> getViewModel(ChannelGameViewModel::class.java)?.getThunderRule()
            close_thunder -> context?.resources?.getString(R.string.right_have_receive)
            else -> getViewModel(ChannelGameViewModel::class.java)?.getThunderRule()
        }
        /**
         * 确定按钮
         */
        rootView.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Only the confirm button runs the callback; the close button and outside touches skip
            // it.
            mConfirmClick?.invoke()
            dismiss()
        }
        dialog?.setOnDismissListener {
            dismiss()
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        val dialow = dialog
        dialow?.window?.setGravity(Gravity.CENTER)
        // This is set after super.onStart, once the dialog window exists, so the computed width
        // replaces the layout's own width.
        dialow?.window?.setLayout(getWidth(), FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val SHOW_STYLE = "showStyle"

        /**
         * 显示服务端提示语
         */
        const val show_prompt = "1"

        /**
         * 规则提示
         */
        const val show_rule = "2"

        /**
         * 关闭炸弹活动
         */
        const val close_thunder = "3"

        const val TAG = "ThunderGameRuleDialog"

        /**
         * The style goes into arguments so it survives fragment re-creation and can be read back
         * in onCreateView.
         */
        fun newInstance(showStyle: String) : ThunderGameRuleDialog {
            val bundle = Bundle().apply {
                putString(SHOW_STYLE, showStyle)
            }
            return ThunderGameRuleDialog().apply {
                arguments = bundle
            }
        }

    }
}
