/*
 * Shows a bottom dialog where the logged-in user edits their signature and saves it through the
 * user core. onViewCreated runs initView, which fills the field from the cached login user and
 * applies optional title, line and length settings from the arguments. It then registers the
 * fragment as a core client so onRequestEditUser gets the save result. Save sends requestEditUser;
 * on success the handler reports a statistic event, passes the text to the callback and dismisses.
 * onDismiss hides the keyboard and drops the callback, and onDestroy unregisters the client.
 */
package com.yy.mobile.ui.accounts

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import app.core.CoreClient
import app.core.CoreManager

import com.duowan.sydedex.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.ui.share.RoundRectLayout
import com.yy.mobile.ui.utils.ByteLengthFilter
import com.yy.mobile.ui.utils.ext.getCharacterNum
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.log.MLog
import com.garvato.business.user.IUserClient
import com.garvato.business.user.UserInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Maybe

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

open class UserSignEditDialog : DialogFragment() {
    /**
     * Gets the saved text on success. It is cleared in onDismiss, so a success event that arrives
     * after closing reaches no caller.
     */
    var userSignEditCallBack: CallBack? = null
    /**
     * Filled from the cached user in initView and stays "" when there is none. Its emptiness picks
     * the statistic event's first argument: "1" when empty, else "2".
     */
    var originalSign: String = ""
    /**
     * Set from SHOW_EDIT_INPUT in onCreateView, false when the key is absent; only used in the
     * statistic report.
     */
    var showEditDialog: Boolean = false

    /**
     * 隐藏软键盘
     */
    private fun hideSoftInput() {
        // Returns without touching the keyboard when no activity can be resolved from the context.
        val activity = AppHelperUtils.findActivity(context)?:return
        val editText = view!!.findViewById<EditText>(R.id.et_sign)
        editText.clearFocus()
        ImeUtil.hideIME(activity, editText)
    }

    open fun initView() {
        val root = view
        // Rounds only the top corners, matching the bottom-anchored window set up in onStart.
        if (root is RoundRectLayout) {
            val radius = com.yy.mobile.framework.R.dimen.dp_12.toPx().toFloat()
            root.setRound(radius,radius,0f,0f)
        }
       // Without a cached user, the field and counter keep their layout defaults.
       CoreManager.getUserCore().getCacheLoginUserInfo()?.let {
           originalSign = it.signature ?: ""
           view!!.findViewById<EditText>(R.id.et_sign).setText(it.signature ?: "")
           // The counter halves getCharacterNum over a limit of 20; a result of 10 shows "5/20".
           // afterTextChanged keeps it in step while typing.
           view!!.findViewById<TextView>(R.id.tv_length).text = "${it.signature.getCharacterNum() / 2}/20"
       }
        //title
        val bundle = arguments
        // A title is applied only when the argument is non-empty; otherwise the layout's title
        // stays.
        if (!TextUtils.isEmpty(bundle?.getString("title"))) {
            view!!.findViewById<TextView>(R.id.tv_title).text = bundle?.getString("title") ?: ""
        }

        // A missing or 0 max_lines leaves the layout default. A value of 3 caps the field at three
        // lines, and 1 also switches it to single-line mode.
        val maxLines = bundle?.getInt("max_lines", 0) ?: 0
        if (maxLines > 0) {
            view!!.findViewById<EditText>(R.id.et_sign).maxLines = maxLines
        }
        if (maxLines == 1) {
            view!!.findViewById<EditText>(R.id.et_sign).isSingleLine = true
        }

        val maxNum = bundle?.getInt("maxTextNum", 0) ?: 0
        if (maxNum > 0) {
            view!!.findViewById<EditText>(R.id.et_sign).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNum))
        }

        view!!.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view!!.findViewById<EditText>(R.id.et_sign).also {
            it.isFocusableInTouchMode = true
            it.isFocusable = true
            it.filters = arrayOf<InputFilter>(ByteLengthFilter(40))
            it.requestFocus()
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    view!!.findViewById<TextView>(R.id.tv_length).text = "${s.toString().getCharacterNum() / 2}/20"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
        // Sends the untrimmed field text. With no cached user it only logs, so the dialog stays
        // open and nothing is sent.
        view!!.findViewById<TextView>(R.id.tvSave).setOnClickListener {
            val text = view!!.findViewById<EditText>(R.id.et_sign).text.toString()
            val cacheInfo = CoreManager.getUserCore().getCacheLoginUserInfo()
            if (cacheInfo == null) {
                MLog.info(TAG, "cacheInfo is null")
                return@setOnClickListener
            }
            // Builds a UserInfo from the cached info and changes only its signature.
            val userInfo = UserInfo(cacheInfo)
            userInfo.signature = text
            // The callback gets the text in onRequestEditUser when the request succeeds.
            CoreManager.getUserCore().requestEditUser(userInfo)
        }
        // Opens the keyboard 100 ms later on the main thread, only for an RxFragmentActivity.
        // bindToLifecycle ends the wait with the activity, errors are ignored, and view?. skips it
        // once the view is gone.
        val activity = AppHelperUtils.findActivity(context)
        if (activity != null && activity is RxFragmentActivity) {
            Maybe.just(true)
                    .delay(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindToLifecycle())
                    .subscribe(Consumer<Boolean> {
                        //弹出编辑框时，自动弹出键盘
                        view?.findViewById<EditText>(R.id.et_sign)?.let { ImeUtil.showIME(context, it, 2) }
                    }, Consumer<Throwable> {
                    })
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(2131820785)
        // Transparent window background so the rounded root corners show.
        dialog.window?.setBackgroundDrawableResource(com.yy.pushsvc.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reads the flag before inflation, so it is set before initView runs.
        arguments?.let { showEditDialog = it.getBoolean(SHOW_EDIT_INPUT) }
        return inflater.inflate(2131493630, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addClient from onViewCreated.
        CoreManager.removeClient(this)
    }

    //点击系统返回时,关闭页面不存留键盘
    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard before the parent dismissal, so none is left open after a back press.
        hideSoftInput()
        userSignEditCallBack = null
        super.onDismiss(dialog)
    }

    /**
     * On failure nothing happens and the dialog stays open. The text is read from the field when
     * the result arrives, so any edits made after Save are what gets reported and passed on.
     */
    @CoreClient(coreClientClass = IUserClient::class)
    fun onRequestEditUser(success: Boolean, message: String) {
        if (success) {
            var text = view!!.findViewById<EditText>(R.id.et_sign).text.toString()
            CoreManager.getWellatoStatisticCore().reportEvent0506_0032(
                if (originalSign.isEmpty()) "1" else "2",
                text,
                if (showEditDialog) "1" else "2"
                )
            userSignEditCallBack?.updateUserSign(text)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // Anchors the window at the bottom and makes it full width, with height wrapping the
            // content.
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before addClient, so the view is set up before any result can come in.
        initView()
        CoreManager.addClient(this)
    }

    open fun show(fragmentActivity: FragmentActivity) {
        val beginTransaction = fragmentActivity.supportFragmentManager.beginTransaction()
        beginTransaction.add(this, TAG)
        // Adds the fragment at once and does not throw if the activity state is already saved.
        beginTransaction.commitNowAllowingStateLoss()
    }

    interface CallBack {
        fun updateUserSign(userSign: String)
    }

    companion object {
        const val TAG = "UserSignEditDialog"
        const val SHOW_EDIT_INPUT = "SHOW_EDIT_INPUT"

        fun newInstance(callBack: CallBack?): UserSignEditDialog {
            // Same as passing showEditInput = false.
            return newInstance(false, callBack)
        }

        fun newInstance(showEditInput:Boolean, callBack: CallBack?): UserSignEditDialog {
            val userSignEditDialog = UserSignEditDialog()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_EDIT_INPUT, showEditInput)
            userSignEditDialog.arguments = bundle
            userSignEditDialog.userSignEditCallBack = callBack
            return userSignEditDialog
        }
        /**
         * Uses the bundle as given. initView reads title, max_lines and maxTextNum from it, and
         * onCreateView reads SHOW_EDIT_INPUT.
         */
        fun newInstance(bundle: Bundle, callBack: CallBack?): UserSignEditDialog {
            val userSignEditDialog = UserSignEditDialog()
            userSignEditDialog.arguments = bundle
            userSignEditDialog.userSignEditCallBack = callBack
            return userSignEditDialog
        }
    }
}
