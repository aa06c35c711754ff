/*
 * Runs a password change for a given username in three steps: check the account, send and verify
 * an SMS code, then submit a new password. Each request stores a timestamp string as its context,
 * and the matching event handler acts only when the event carries that same context. The account
 * check starts from onCreateView with the view hidden, and a successful check requests the SMS
 * code itself. The finished flag records that a result was already reported, so onDestroy sends a
 * cancel only when nothing was reported before.
 */
package com.yy.mivero.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.yy.android.mivero_ui.R;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.AuthSDK;
import com.yy.mivero.ui.AuthCallbackProxy;
import com.yy.mivero.ui.UdbUiConfig;
import com.yy.mivero.ui.tools.FragmentStack;
import com.yy.mivero.ui.tools.OpreateType;
import com.yy.mivero.ui.tools.SessionCleaner;
import com.yy.mivero.ui.widget.UdbButton;
import com.yy.mivero.ui.widget.UdbDialog;
import com.yy.mivero.ui.widget.UdbEditText;

/**
 * 修改密码：校验用户、短信验证码并设置新密码.
 */
public class ModifyPasswordFragment extends MiveRoBaseFragment {

    /**
     * 上次发送短信的时间，用于进入不同修改密码的界面时，同步验证码按钮的状态 status: 0 - 从未获取过. status: > 0 - 上次发送时间.
     */
    public static long lastSmsSentTime = 0;

    /**
     * 两次短信的最小间隔时间.
     */
    private static int smsIntervalMillis = 60 * 1000;

    View rootView;
    ViewFlipper flipper;
    TextView tipsText;
    UdbEditText smsCodeEdit;
    UdbEditText passwordEdit;
    CheckBox showPasswordBox;
    UdbButton sendSmsButton;
    Button nextButton;
    Button submitButton;

    String username;
    String mobileMask;

    /**
     * Each context is the millisecond count when its request was sent, kept as a string. A handler
     * compares it with event.context, so replies to older requests are ignored. A progress-dialog
     * cancel sets it back to null, so a late reply is ignored too.
     */
    String checkModPwdContext = null;
    String sendSmsContext = null;
    String verifySmsContext = null;
    String modPwdContext = null;

    /**
     * Restored from saved state. When true, onCreateView shows the view at once instead of hiding
     * it and checking the user again.
     */
    boolean hasCallCheckModPwd = false;
    String smsCode; // 由用户输入验证码时保存
    String newPassword; // 由用户输入新密码时保存

    // 当前流程是否已经通知结果
    boolean finished = false;



    @Override
    public void onDestroy() {
        // Every path that reports a result sets finished to true before finish() or
        // FragmentStack.clear(), so no second notice is sent here. Two paths end the flow without
        // any notice: a failed local check request and leaving through the back dialog. In both,
        // finished stays false only after the back dialog, so a cancel goes out here only if this
        // is the last fragment and the current operation is still MODIFY_PWD.
        if (finished == false) {
            // 当前流程未通知过结果
            if (isLastFragment() && AuthCallbackProxy.getOpType() == OpreateType.MODIFY_PWD) {
                // 当前流程正在执行中，结果未作通知，这里只发出cancel回调。
                AuthCallbackProxy.notifyCancel(OpreateType.MODIFY_PWD);
            }
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(UdbUiConfig.getInstance().getLayoutConfig().ua_fragment_modify_password, container, false);
        flipper = (ViewFlipper) rootView.findViewById(R.id.ua_modify_password_viewflipper);
        tipsText = (TextView) rootView.findViewById(R.id.ua_modify_password_tv_tips);
        smsCodeEdit = (UdbEditText) rootView.findViewById(R.id.ua_modify_password_et_smscode);
        passwordEdit = (UdbEditText) rootView.findViewById(R.id.ua_modify_password_et_password);
        showPasswordBox = (CheckBox) rootView.findViewById(R.id.ua_modify_password_cb_show_password);
        sendSmsButton = (UdbButton) rootView.findViewById(R.id.ua_modify_password_btn_get_sms_code);
        nextButton = (Button) rootView.findViewById(R.id.ua_modify_password_btn_next);
        submitButton = (Button) rootView.findViewById(R.id.ua_modify_password_btn_submit);
        // 标题
        setTitle(R.string.ua_title_modify_password);

        // Builds the countdown from the shared send time, so a send made in another instance
        // within the last 60 seconds is taken into account.
        sendSmsButton.setupCountdown(lastSmsSentTime, lastSmsSentTime + smsIntervalMillis,
                getString(R.string.ua_modify_password_btn_get_sms_code),
                getString(R.string.ua_modify_password_btn_get_sms_code_disable));
        smsCodeEdit.bindClearButton(R.id.ua_modify_password_btn_clear_sms_code);
        passwordEdit.bindClearButton(R.id.ua_modify_password_btn_clear_password);
        // The listener is assigned in a field initializer, so it already exists when it is
        // registered here. The box then starts unchecked, which keeps the password hidden.
        showPasswordBox.setOnCheckedChangeListener(showPasswordListener);
        showPasswordBox.setChecked(false);

        sendSmsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSmsCode(v);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifySmsCode(v);
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitNewPassword(v);
            }
        });

        setupButtons();

        // The username must come from the arguments key "extra_user". After recreation, the saved
        // "hasUser" value replaces it.
        username = getArguments().getString("extra_user");
        if (savedInstanceState != null) {
            hasCallCheckModPwd = savedInstanceState.getBoolean("hasCallCheckModPwd");
            username = savedInstanceState.getString("hasUser");
        }

        // With no username the flow cannot run. It reports error 305 and marks itself finished, so
        // onDestroy sends no second notice.
        if (TextUtils.isEmpty(username)) {
            // 未传递用户名，当前流程无法执行，直接通知用户并结束.
            AuthCallbackProxy.notifyError(305, OpreateType.MODIFY_PWD);
            finished = true;
            finish();
        } else {
            if (hasCallCheckModPwd == false) {
                // 界面不可见
                rootView.setVisibility(View.INVISIBLE);
                checkUser(username);
            } else {
                // 界面可见
                rootView.setVisibility(View.VISIBLE);
            }
        }

        return rootView;
    }

    private void setupButtons() {
        applyThemeColor(sendSmsButton);
        applyThemeColor(nextButton);
        applyThemeColor(submitButton);
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press while the confirm dialog is open. Only the
        // positive button calls finish(), and finished stays false.
        if (getActivity() != null) {
            String message = String.format(getString(R.string.ua_abort_opreation), getString(R.string.ua_title_modify_password));
            UdbDialog.Builder builder = new UdbDialog.Builder(getActivity());
            builder.setTitle(R.string.ua_a_tip);
            builder.setMessage(message);
            builder.setCancelable(true);
            builder.setNegativeButton(R.string.ua_dialog_cancel, null);
            builder.setPositiveButton(R.string.ua_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.create().show();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("hasCallCheckModPwd", hasCallCheckModPwd);
        outState.putString("hasUser", username);
        super.onSaveInstanceState(outState);
    }

    /**
     * If sendRequest refuses the request, the flow ends without a callback, and finished is set so
     * onDestroy adds none. Cancelling the progress dialog clears the context, so a late reply is
     * dropped, and it reports the cancel itself.
     */
    private void checkUser(String username) {
        checkModPwdContext = Long.toString(System.currentTimeMillis());
        if (sendRequest(new AuthRequest.CheckModPwdReq(username, checkModPwdContext))) {
            showProgressDialog(R.string.ua_checking_user, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    checkModPwdContext = null;
                    // 修改密码流程取消
                    AuthCallbackProxy.notifyCancel(OpreateType.MODIFY_PWD);
                    finished = true;
                    finish();
                }
            });
        } else {
            // 本地请求未执行，直接结束
            finished = true;
            finish();
        }
    }

    /**
     * 修改密码第一步: 请求验证码
     */
    public void requestSmsCode(View v) {
        // Also called from onCheckModPwdEvent with sendSmsButton, so the first code is sent
        // without a tap.
        if (TextUtils.isEmpty(username)) {
            showToast(R.string.ua_empty_username2);
        } else {
            sendSmsContext = Long.toString(System.currentTimeMillis());
            if (sendRequest(new AuthRequest.SendSmsReq(username, null, 0, null, sendSmsContext))) {
                // The shared send time is recorded only when the request was accepted.
                // onSendSmsEvent puts it back to 0 if sending fails.
                lastSmsSentTime = System.currentTimeMillis();

                sendSmsButton.setEnabled(false);
                sendSmsButton.setupCountdown(lastSmsSentTime, lastSmsSentTime + smsIntervalMillis,
                        getString(R.string.ua_modify_password_btn_get_sms_code),
                        getString(R.string.ua_modify_password_btn_get_sms_code_disable));
                // Cancelling the dialog only clears the context. The countdown keeps running and
                // the flow continues.
                showProgressDialog(R.string.ua_requesting_sms_code, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        sendSmsContext = null;
                    }
                });
            }
        }
    }

    /**
     * 修改密码第二步: 校验验证码
     */
    public void verifySmsCode(View v) {
        // The code is trimmed, so " 1234 " is sent as "1234". Input that is only whitespace counts
        // as empty.
        smsCode = smsCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            smsCodeEdit.requestFocus();
            showToast(R.string.ua_empty_sms_code);
        } else {
            verifySmsContext = Long.toString(System.currentTimeMillis());
            if (sendRequest(new AuthRequest.VerifySmsCodeReq(username, smsCode, verifySmsContext))) {
                showProgressDialog(R.string.ua_requesting_sms_verify, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        verifySmsContext = null;
                    }
                });
            }
        }
    }

    /**
     * 修改密码第三步: 设置新密码
     */
    public void submitNewPassword(View v) {
        // 提取新密码
        newPassword = passwordEdit.getText().toString();
        // Checks run in order, and only the first one that fails shows its message. "1234567" is
        // all digits and shorter than 9, so it gets the digit message rather than the length one.
        // "1234567890" passes the digit check, has no space and is 10 long, so it is sent. "abc
        // 12345" fails on the space, and "abcdefg" fails on length 7. Unlike the SMS code, the
        // password is not trimmed.
        if (TextUtils.isEmpty(newPassword)) {
            passwordEdit.requestFocus();
            showToast(R.string.ua_empty_password);
        } else if (TextUtils.isDigitsOnly(newPassword) && newPassword.length() < 9) {
            passwordEdit.requestFocus();
            showToast(R.string.ua_invalid_password_with_9_number);
        } else if (newPassword.contains(" ")) {
            passwordEdit.requestFocus();
            showToast(R.string.ua_invalid_password_within_blank);
        } else if (newPassword.length() < 8 || newPassword.length() > 20) {
            passwordEdit.requestFocus();
            showToast(R.string.ua_invalid_password_out_8_20);
        } else {
            // The request carries the AuthSDK.sha1 result instead of the typed text.
            String passwordHash = AuthSDK.sha1(newPassword);
            modPwdContext = Long.toString(System.currentTimeMillis());
            if (sendRequest(new AuthRequest.QuickModPwdReq(username, passwordHash, modPwdContext))) {
                showProgressDialog(R.string.ua_requesting, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        modPwdContext = null;
                    }
                });
            }
        }
    }

    @Override
    protected void onCheckModPwdEvent(AuthEvent.CheckModPwdEvent event) {
        if (checkModPwdContext == null || !checkModPwdContext.equals(event.context)) {
            // 不认识的返回，通常由于不是当前请求，直接忽略
            return;
        }

        // Runs before the branch on uiAction, so it happens for every matching reply.
        showProgressDialog(null, null);

        // 根据返回的状态作相应的处理
        if (event.uiAction == 0) {
            // mobileMask is stored before the SMS request. Both this tips text and the one in
            // onSendSmsEvent format it in.
            mobileMask = event.mobileMask;
            requestSmsCode(sendSmsButton);

            // 显示界面并填充txt
            rootView.setVisibility(View.VISIBLE);
            String tipsTextString = String.format(getString(R.string.ua_modify_password_sms_code_tv_phone_ok_hint), mobileMask);
            tipsText.setText(tipsTextString);

        } else if (event.uiAction == 6) {
            // 该账户需要强验证，使用WebView进行处理
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", getString(R.string.ua_title_modify_password));
            bundle.putString("extra_url", event.url);
            startFragment(WebViewFragment.class, bundle);

            // 通知并退出当前流程
            AuthCallbackProxy.notifyError(306, OpreateType.MODIFY_PWD);
            finished = true;
            finish();

        } else {
            showToast(event.description);

            // 修改密码发生错误，通知并直接结束
            AuthCallbackProxy.notifyError(event.errCode, OpreateType.MODIFY_PWD);
            finished = true;
            finish();
        }
    }

    @Override
    protected void onSendSmsEvent(AuthEvent.SendSmsEvent event) {
        if (sendSmsContext == null || !sendSmsContext.equals(event.context)) {
            // 不认识的返回，通常由于不是当前请求，直接忽略
            return;
        }

        showProgressDialog(null, null);

        // The next button is enabled only after a successful send.
        if (event.uiAction == 0) {
            showToast(R.string.ua_send_sms_success);

            smsCodeEdit.requestFocus();
            nextButton.setEnabled(true);

            String tipsTextString = String.format(getString(R.string.ua_modify_password_sms_code_tv_sms_ok_hint), mobileMask);
            tipsText.setText(tipsTextString);

        } else {
            // 发送验证码失败，重置“获取短信验证码”按钮的状态
            lastSmsSentTime = 0; // 重置状态
            sendSmsButton.cancelCountdown();
            showToast(event.description);
        }
    }

    @Override
    protected void onVerifySmsCodeEvent(AuthEvent.VerifySmsCodeEvent event) {
        if (verifySmsContext == null || !verifySmsContext.equals(event.context)) {
            // 不认识的返回，通常由于不是当前请求，直接忽略
            return;
        }

        showProgressDialog(null, null);

        // Only success moves the flipper to the password page. For uiAction 4 and any other value
        // the user stays on the code page and can try again.
        if (event.uiAction == 0) {
            // 验证成功，切换到设置新密码页面
            flipper.setInAnimation(getContext(), R.anim.ua_right_in);
            flipper.setOutAnimation(getContext(), R.anim.ua_left_out);
            flipper.showNext();

        } else if (event.uiAction == 4) {
            // 短信验证码错误，可以继续输入，不需要结束流程
            showToast(event.description);

        } else {
            showToast(event.description);
        }
    }

    @Override
    protected void onSmsModPwdEvent(AuthEvent.SmsModPwdEvent event) {
        if (modPwdContext == null || !modPwdContext.equals(event.context)) {
            // 不认识的返回，通常由于不是当前请求，直接忽略
            return;
        }

        showProgressDialog(null, null);

        // Clears the stack instead of calling finish(). It sets finished first, so onDestroy sends
        // no cancel.
        if (event.uiAction == 0) {
            // 修改密码成功，流程结束

            // 通知成功
            showToast(R.string.ua_set_passwrod_success);

            // 清除缓存
            SessionCleaner.clean();

            // 通知回调
            event.user = username; // 通知用户名
            AuthCallbackProxy.notifySuccess(event, OpreateType.MODIFY_PWD);

            // 流程结束
            finished = true;
            FragmentStack.clear();
        } else {
            showToast(event.description);
        }
    }

    @Override
    protected void onTimeoutEvent(AuthEvent.TimeoutEvent event) {
        // Only a timeout of the account check ends the flow, with a cancel. Timeouts of the SMS,
        // verify and submit requests show a message and leave the current step open.
        if (checkModPwdContext != null && checkModPwdContext.equals(event.context)) {
            showProgressDialog(null, null);
            showToast(R.string.ua_timeout_send_sms_code);

            // 流程结束
            AuthCallbackProxy.notifyCancel(OpreateType.MODIFY_PWD);
            finished = true;
            finish();

        } else if (sendSmsContext != null && sendSmsContext.equals(event.context)) {
            showProgressDialog(null, null);
            showToast(R.string.ua_timeout_send_sms_code);

        } else if (modPwdContext != null && modPwdContext.equals(event.context)) {
            showProgressDialog(null, null);
            showToast(R.string.ua_timeout_set_password);

        } else if (verifySmsContext != null && verifySmsContext.equals(event.context)) {
            showProgressDialog(null, null);
            showToast(R.string.ua_timeout_verify_sms);
        }
    }

    /**
     * check show password button.
     */
    CompoundButton.OnCheckedChangeListener showPasswordListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Both branches move the cursor to the end after the input type changes, so toggling
            // visibility keeps the caret after the last character.
            if (isChecked) {
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordEdit.setSelection(passwordEdit.getText().length());
            } else {
                passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordEdit.setSelection(passwordEdit.getText().length());
            }
        }
    };
}
