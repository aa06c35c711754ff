/*
 * Bottom-sheet-style dialog for editing a nickname, built on UserSignEditDialog and configured
 * through its arguments bundle. The keys read are "input" (initial text), "title", "max_lines" and
 * "maxTextNum". A character counter is kept up to date as the user types. Cancel and save go to
 * separate listener classes that hold this dialog, and save reports the text through
 * userSignEditCallBack, which newInstance sets. When the host is an RxFragmentActivity, the
 * keyboard is opened after a short delay, tied to that activity's lifecycle.
 */
package com.yy.mobile.ui.accounts

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.duowan.sydedex.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.ui.share.RoundRectLayout
import com.yy.mobile.ui.utils.ByteLengthFilter
import com.yy.mobile.ui.utils.ext.getCharacterNum
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.ImeUtil

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class UserNickEditDialog : UserSignEditDialog() {
    companion object {
        const val TAG = "UserNickEditDialog"
        fun newInstance(bundle: Bundle, callBack: CallBack?): UserNickEditDialog {
            val dialog = UserNickEditDialog()
            dialog.arguments = bundle
            dialog.userSignEditCallBack = callBack
            return dialog
        }
    }

    override fun initView() {
        // Rounds only the top two corners by 12dp, leaving the bottom square.
        if (view is RoundRectLayout) {
            val radius = com.yy.mobile.framework.R.dimen.dp_12.toPx().toFloat()
            (view as RoundRectLayout).setRound(radius, radius, 0f ,0f)
        }
        val input = arguments?.getString("input", "")
        requireView().findViewById<EditText>(R.id.et_sign).setText(input)
        requireView().findViewById<TextView>(R.id.tv_length).text =
            "${input.getCharacterNum() / 2}" + "/20"
        if (!arguments?.getString("title").isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_title).text = arguments?.getString("title") ?: ""
        }
        // A missing or zero "max_lines" keeps the layout's own setting; a value of 1 also switches
        // the field to single-line mode.
        val maxLines = arguments?.getInt("max_lines", 0) ?: 0
        if (maxLines > 0) {
            requireView().findViewById<EditText>(R.id.et_sign).maxLines = maxLines
        }
        if (maxLines == 1) {
            requireView().findViewById<EditText>(R.id.et_sign).isSingleLine = true
        }
        val maxTextNum = arguments?.getInt("maxTextNum", 0) ?: 0
        if (maxTextNum > 0) {
            val filter = arrayOf<InputFilter>(InputFilter.LengthFilter(maxTextNum))
            requireView().findViewById<EditText>(R.id.et_sign).filters = filter
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener(UserNickEditDialogCancelListener(this))
        requireView().findViewById<EditText>(R.id.et_sign).run {
            isFocusableInTouchMode = true
            isFocusable = true

            // These filters are the ones that end up applied: ByteLengthFilter(40) in every case,
            // plus a length cap when maxTextNum is positive.
            filters = if (maxTextNum > 0) arrayOf<InputFilter>(ByteLengthFilter(40), InputFilter.LengthFilter(maxTextNum)) else arrayOf<InputFilter>(ByteLengthFilter(40))
            requestFocus()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    requireView().findViewById<TextView>(R.id.tv_length).text =
                        "${s.toString().getCharacterNum() / 2}" + "/20"
                }
            })
        }
        requireView().findViewById<TextView>(R.id.tvSave).setOnClickListener(UserNickEditDialogSaveListener(this))

        val activity: Activity? = AppHelperUtils.findActivity(context)
        // Other hosts get no automatic keyboard; the user must tap the field.
        if (activity is RxFragmentActivity) {
            // show the keyboard shortly after the dialog appears
            Maybe.just(true)
                .delay(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindToLifecycle())
                .subscribe(
                    io.reactivex.functions.Consumer<Boolean> {
                        // After the 100ms delay the view may already be gone, so the callback
                        // returns without showing the keyboard; bindToLifecycle also drops the
                        // emission once the activity's lifecycle ends.
                        val editText = view?.findViewById<EditText>(R.id.et_sign) ?: return@Consumer
                        ImeUtil.showIME(
                            context,
                            editText,
                            InputMethodManager.SHOW_FORCED
                        )
                    },
                    io.reactivex.functions.Consumer<Throwable> {

                    }
                )
        }
    }

    /**
     * initView relies on requireView(), so it can only run once the view exists, which is why it
     * is called here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
    }
}
