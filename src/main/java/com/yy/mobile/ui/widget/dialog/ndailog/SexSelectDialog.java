/*
 * Shows a dialog that asks the user to pick a sex and saves the choice to the find-friend core
 * when the button is pressed. The same layout is set up in two ways: createSexSelect returns it as
 * a bare view, and init fills the dialog's own window. init runs from onCreate, after the window
 * exists. In both ways the woman button maps to 0 and any other state to 1. A successful save
 * calls the OK listener and a failure shows a toast. mCancelable drives outside touches, cancel
 * and the back key together.
 */
package com.yy.mobile.ui.widget.dialog.ndailog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.dialog.DialogManager;
import com.yy.pushsvc.R;
import com.garvato.business.findfriend.IFindFriendCore;

/**
 * 用户选择性别的对话框界面<br>
 */
public class SexSelectDialog extends android.app.AlertDialog {

    public String mTitle;
    public String mContent;
    public String mBbtnStr;
    public boolean mCancelable;

    public SexSelectDialog(Context context, boolean cancelable, DialogManager.OkDialogListener listener) {
        // Fills in the default title, content and button label texts and passes them to the full
        // constructor.
        this(context, "请选择你的性别", "我们能帮你找到更多好玩的TA", "立即开始", cancelable, listener);
    }

    public static boolean hadSex(){
        IFindFriendCore findFriendCoe = CoreManager.getCore(IFindFriendCore.class);
        // A value of -1 means no sex has been set yet; any other value counts as already chosen.
        return findFriendCoe.getCurrentSex() != -1;
    }

    public SexSelectDialog(Context context, String title, String content,
                           String bbtnStr, boolean cancelable,
                           DialogManager.OkDialogListener listener) {
        // Uses a fixed theme resource. The texts and the listener are only stored here and are
        // applied later in init.
        super(context, 2131820856);
        this.mTitle = title;
        this.mContent = content;
        this.mBbtnStr = bbtnStr;
        this.mCancelable = cancelable;
        this.mOkDialogListener = listener;
    }

    public DialogManager.OkDialogListener mOkDialogListener;

    /**
     * These two constructors leave the texts and the listener null and mCancelable false, so init
     * shows empty texts and blocks cancelling.
     */
    public SexSelectDialog(Context context, boolean cancelable,
                           DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SexSelectDialog(Context context, int theme) {
        super(context, theme);
    }

    public static View createSexSelect(Context context, String title, String content, String bbtnStr, final DialogManager.OkDialogListener listener) {
        // The view is inflated with no parent, so the caller must attach it. No dialog is created
        // or dismissed here.
        final View contentView = LayoutInflater.from(context).inflate(2131493107, null);

        final RadioGroup radioGroup = (RadioGroup) contentView.findViewById(R.id.radioGroup);
        final TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        final TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        final Button btn = (Button) contentView.findViewById(R.id.btn);

        tvTitle.setText(title);
        tvContent.setText(content);
        btn.setText(bbtnStr);

        btn.setOnClickListener((v) -> {
            IFindFriendCore findFriendCoe = CoreManager.getCore(IFindFriendCore.class);
            // If no radio button is checked, the checked id differs from the woman button, so 1 is
            // sent.
            findFriendCoe.setCurrentSex(radioGroup.getCheckedRadioButtonId() == R.id
                    .rb_sexWoman ? 0 : 1, new IFindFriendCore.SetSexCallBack() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        listener.onOk();
                    }
                }

                @Override
                public void onError(String error) {
                    SingleToastUtil.showToast(error);
                }
            });

        });

        return contentView;
    }

    private void init() {
        Window window = getWindow();
        window.setContentView(2131493107);
        // Clearing this flag lets the dialog window take input method focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        final RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.radioGroup);
        final TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        final TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        final Button btn = (Button) window.findViewById(R.id.btn);

        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
        btn.setText(mBbtnStr);

        btn.setOnClickListener((v) -> {
            IFindFriendCore findFriendCoe = CoreManager.getCore(IFindFriendCore.class);
            findFriendCoe.setCurrentSex(radioGroup.getCheckedRadioButtonId() == R.id
                    .rb_sexWoman ? 0 : 1, new IFindFriendCore.SetSexCallBack() {
                @Override
                public void onSuccess() {
                    if (mOkDialogListener != null) {
                        mOkDialogListener.onOk();
                    }
                    // The dialog is dismissed only after a successful save; on error it stays open
                    // so the user can try again.
                    dismiss();
                }

                @Override
                public void onError(String error) {
                    SingleToastUtil.showToast(error);
                }
            });

        });

        setCanceledOnTouchOutside(mCancelable);
        setCancelable(mCancelable);
        // Returning true consumes the back key, so back closes the dialog only when it is
        // cancelable.
        setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return !mCancelable;
            }
            return false;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
