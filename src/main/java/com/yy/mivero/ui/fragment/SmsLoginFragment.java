/*
 * Runs SMS-code login: the user enters a number, requests a code, then submits number and code.
 * Each request is tagged with a context string built from the current time. The event callbacks
 * act only on replies whose context matches, and cancelling the progress dialog nulls the context
 * so a late reply is ignored. On success the number is saved to SharedPreferences for the next
 * visit, AuthCallbackProxy is told of the success and FragmentStack is cleared. If the fragment is
 * destroyed without a login, a cancellation is sent instead. The three nested listeners pass their
 * clicks through ClickEventHook before reaching the fragment's handlers.
 */
package com.yy.mivero.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.yy.android.mivero_ui.R;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.ui.AuthCallbackProxy;
import com.yy.mivero.ui.UdbUiConfig;
import com.yy.mivero.ui.info.UiStrings;
import com.yy.mivero.ui.tools.FragmentStack;
import com.yy.mivero.ui.tools.MobileValidator;
import com.yy.mivero.ui.tools.OpreateType;
import com.yy.mivero.ui.tools.SessionCleaner;
import com.yy.mivero.ui.widget.UdbButton;
import com.yy.mivero.ui.widget.UdbEditText;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SmsLoginFragment extends MiveRoBaseFragment {
    private static int smsCountdownMs = 60 * 1000;
    /**
     * Static, so the countdown survives the fragment being recreated; it is reset to 0 when
     * sending fails.
     */
    public static long lastSmsSendTime = 0;// 最后一次祈求发短信授权时的时间, 用于检测60内不得重新发送

    View rootView;
    UdbEditText mobileEdit;
    UdbEditText smsCodeEdit;
    TextView passwordLoginLink;
    UdbButton getSmsCodeButton;
    Button loginButton;

    String mobile;
    String smsCode;
    String sendSmsContext;
    String loginContext;
    /**
     * Set only after a successful login, so that onDestroy does not also report a cancellation.
     */
    boolean loginSuccess = false;

    @Override
    public void onDestroy() {
        // Cancel is sent only for an unfinished login, when this is the last fragment and the
        // current operation is SMS login.
        if (!loginSuccess
                && isLastFragment()
                && AuthCallbackProxy.getOpType() == OpreateType.SMS_LOGIN) {
            AuthCallbackProxy.notifyCancel(OpreateType.SMS_LOGIN);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(UdbUiConfig.getInstance().getLayoutConfig().ua_fragment_sms_login, container, false);

        mobileEdit = (UdbEditText) rootView.findViewById(R.id.ua_sms_login_et_mobile);
        smsCodeEdit = (UdbEditText) rootView.findViewById(R.id.ua_sms_login_et_smscode);
        passwordLoginLink = (TextView) rootView.findViewById(R.id.ua_sms_login_btn_password_login);
        getSmsCodeButton = (UdbButton) rootView.findViewById(R.id.ua_sms_login_btn_get_sms_code);
        loginButton = (Button) rootView.findViewById(R.id.ua_sms_login_btn_login);

        setTitle(R.string.ua_title_sms_login);
        // The countdown is restored from the static send time. With lastSmsSendTime 0 the window
        // 0..60000 lies far in the past; if a code was sent 20 seconds ago, 40 seconds remain.
        getSmsCodeButton.setupCountdown(lastSmsSendTime, lastSmsSendTime + smsCountdownMs,
                getString(R.string.ua_sms_login_btn_get_sms_code),
                getString(R.string.ua_sms_login_btn_get_sms_code_disable));
        mobileEdit.bindClearButton(R.id.ua_sms_login_btn_clear_mobile);
        smsCodeEdit.bindClearButton(R.id.ua_sms_login_btn_clear_sms_code);

        passwordLoginLink.setOnClickListener(new PasswordLoginClickListener(this));

        getSmsCodeButton.setOnClickListener(new SendSmsClickListener(this));

        loginButton.setOnClickListener(new LoginClickListener(this));

        // restoreMobile must run first, because it sets the mobile field that is then shown.
        restoreMobile();
        mobileEdit.setText(mobile);

        setupViewStyles();

        return rootView;
    }

    private void setupViewStyles() {
        applyThemeColor(loginButton);
        applyThemeColor(getSmsCodeButton);
        applyThemeColor(passwordLoginLink);

        UiStrings configUiInfo = UdbUiConfig.getInstance().getUiStrings();
        applyViewText(rootView,  R.id.ua_sms_login_btn_password_login, configUiInfo.passwordLoginText);
    }

    // the mobile number is stored with a fixed "818" prefix
    private void saveMobile() {
        // A private preferences file; apply writes the value asynchronously.
        SharedPreferences prefs = getContext().getSharedPreferences(
                "udbusaveiauthsm", Context.MODE_PRIVATE);
        String encryptedMobile = "818" + mobile;
        prefs.edit().putString("893jkd", encryptedMobile).apply();
    }

    private void restoreMobile() {
        SharedPreferences prefs = getContext().getSharedPreferences(
                "udbusaveiauthsm", Context.MODE_PRIVATE);
        // Defaults to "", so mobile is never null after restoring, and a value without the prefix
        // is used as stored.
        mobile = prefs.getString("893jkd", "");
        if (mobile.startsWith("818")) {
            // For example, the stored value "818" + "13912345678" is restored as "13912345678".
            mobile = mobile.substring("818".length());
        }
    }

    public void onSendSmsClick(View v) {
        // Both handlers trim the number and reject an empty or invalid one with focus and a toast
        // before sending any request.
        mobile = mobileEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            mobileEdit.requestFocus();
            showToast(R.string.ua_empty_mobile);
            return;
        }
        if (!MobileValidator.isValid(mobile)) {
            mobileEdit.requestFocus();
            showToast(R.string.ua_invalid_mobile);
            return;
        }
        // The millisecond timestamp is the tag that onSendSmsEvent and onTimeoutEvent compare with
        // event.context.
        sendSmsContext = Long.toString(System.currentTimeMillis());
        AuthRequest.SendSmsReq req = new AuthRequest.SendSmsReq(mobile, 1, 0, null, sendSmsContext);
        // The countdown and progress dialog start only if sendRequest accepts the request;
        // otherwise the button stays usable.
        if (sendRequest(req)) {
            lastSmsSendTime = System.currentTimeMillis();
            getSmsCodeButton.setEnabled(false);
            getSmsCodeButton.setupCountdown(lastSmsSendTime, lastSmsSendTime + smsCountdownMs,
                    getString(R.string.ua_sms_login_btn_get_sms_code),
                    getString(R.string.ua_sms_login_btn_get_sms_code_disable));
            showProgressDialog(R.string.ua_requesting_sms_code, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Clearing the context makes any later reply or timeout for this request fail
                    // the match and be ignored.
                    sendSmsContext = null;
                }
            });
        }
    }

    public void onLoginClick(View v) {
        mobile = mobileEdit.getText().toString().trim();
        smsCode = smsCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            mobileEdit.requestFocus();
            showToast(R.string.ua_empty_mobile);
            return;
        }
        if (!MobileValidator.isValid(mobile)) {
            mobileEdit.requestFocus();
            showToast(R.string.ua_invalid_mobile);
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            smsCodeEdit.requestFocus();
            showToast(R.string.ua_empty_sms_code);
            return;
        }
        // A separate context from the SMS request, so replies to the two requests cannot be
        // confused.
        loginContext = Long.toString(System.currentTimeMillis());
        AuthRequest.SmsRegloginReq req = new AuthRequest.SmsRegloginReq(mobile, smsCode, loginContext);
        if (sendRequest(req)) {
            showProgressDialog(R.string.ua_requesting, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    loginContext = null;
                }
            });
        }
    }

    @Override
    protected void onSendSmsEvent(AuthEvent.SendSmsEvent event) {
        // Replies with a different or stale context are ignored; the progress dialog is cleared
        // before the result is handled.
        if (sendSmsContext != null && sendSmsContext.equals(event.context)) {
            showProgressDialog((String) null, (DialogInterface.OnCancelListener) null);
            if (event.uiAction == 0) {
                showToast(R.string.ua_send_sms_success);
                smsCodeEdit.requestFocus();
                loginButton.setEnabled(true);
            } else {
                // On failure the send time is zeroed and the countdown cancelled, so the user can
                // request a new code at once.
                lastSmsSendTime = 0;
                getSmsCodeButton.cancelCountdown();
                showToast(event.description);
            }
        }
    }

    @Override
    protected void onLoginEvent(AuthEvent.LoginEvent event) {
        if (loginContext != null && loginContext.equals(event.context)) {
            showProgressDialog((String) null, (DialogInterface.OnCancelListener) null);
            if (event.uiAction == 0) {
                // The session is cleaned and the number saved before success is reported, and
                // event.user carries the number to AuthCallbackProxy.
                SessionCleaner.clean();
                saveMobile();
                showToast(R.string.ua_sms_logining);
                event.user = mobile;
                AuthCallbackProxy.notifySuccess(event, OpreateType.SMS_LOGIN);
                loginSuccess = true;
                // loginSuccess is set before the stack is cleared, so the onDestroy that follows
                // skips the cancellation.
                FragmentStack.clear();
            } else {
                showToast(event.description);
            }
        }
    }

    @Override
    protected void onTimeoutEvent(AuthEvent.TimeoutEvent event) {
        // The SMS context is checked first; a timeout that matches neither context is ignored.
        if (sendSmsContext != null && sendSmsContext.equals(event.context)) {
            showProgressDialog((String) null, (DialogInterface.OnCancelListener) null);
            showToast(R.string.ua_timeout_send_sms_code);
        } else if (loginContext != null && loginContext.equals(event.context)) {
            showProgressDialog((String) null, (DialogInterface.OnCancelListener) null);
            showToast(R.string.ua_timeout_login);
        }
    }

    /**
     * Keeps the fragment and hands each click to ClickEventHook as a closure over this listener,
     * the view and a join point.
     */
    static class PasswordLoginClickListener implements android.view.View.OnClickListener
    {

        PasswordLoginClickListener(SmsLoginFragment smslogin)
        {
            fragment = smslogin;
        }

        @Override
        public void onClick(View view1)
        {
            // The join point is built from the static part prepared in the static initializer.
            JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view1);
            ClickEventHook clickeventhook = ClickEventHook.aspectOf();
            Object aobj[] = (new Object[] {
                this, view1, joinpoint
            });
            clickeventhook.clickFilterHook(view1, (new SwitchToLoginClosure(aobj)).linkClosureAndJoinPoint(0x11010));
        }

        /**
         * Pushes a LoginFragment when none is on the stack; otherwise calls goBack, since one is
         * already on the stack.
         */
        static final void handleClick_aroundBody0(PasswordLoginClickListener sms1 , View view1, JoinPoint joinpoint)
        {
            if (FragmentStack.findFragment(LoginFragment.class) == null)
            {
                sms1.fragment.showFragment(LoginFragment.class);
            } else
            {
                sms1.fragment.goBack();
            }
        }

        /**
         * Describes onClick of this class for the join point; the static block below runs it once,
         * before any click is handled.
         */
        private static void initStaticParts()
        {
            Factory factory = new Factory("SmsLoginFragment.java", PasswordLoginClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.SmsLoginFragment$PasswordLoginClickListener", "android.view.View", "v", "", "void"), 101);
        }

        private static JoinPoint.StaticPart onClickStaticPart = null;
        final SmsLoginFragment fragment;
        static 
        {
            initStaticParts();
        }
    }

    /**
     * Same hook path as the other listeners; the handler forwards to onSendSmsClick.
     */
    static class SendSmsClickListener implements android.view.View.OnClickListener
    {

        SendSmsClickListener(SmsLoginFragment smslogin)
        {
            fragment = smslogin;
        }

        @Override
        public void onClick(View view1)
        {
            JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view1);
            ClickEventHook clickeventhook = ClickEventHook.aspectOf();
            Object aobj[] = (new Object[] {
                this, view1, joinpoint
            });
            clickeventhook.clickFilterHook(view1, (new SendSmsClickClosure(aobj)).linkClosureAndJoinPoint(0x11010));
        }

        static final void handleClick_aroundBody0(SendSmsClickListener sms2, View view1, JoinPoint joinpoint)
        {
            sms2.fragment.onSendSmsClick(view1);
        }

        private static void initStaticParts()
        {
            Factory factory = new Factory("SmsLoginFragment.java", SendSmsClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.SmsLoginFragment$SendSmsClickListener", "android.view.View", "v", "", "void"), 113);
        }

        private static JoinPoint.StaticPart onClickStaticPart = null;
        final SmsLoginFragment fragment;
        static 
        {
            initStaticParts();
        }
    }

    /**
     * Same hook path as the other listeners; the handler forwards to onLoginClick.
     */
    static class LoginClickListener implements android.view.View.OnClickListener
    {

        LoginClickListener(SmsLoginFragment smslogin)
        {
            fragment = smslogin;
        }

        @Override
        public void onClick(View view1)
        {
            JoinPoint joinpoint = Factory.makeJP(onClickStaticPart, this, this, view1);
            ClickEventHook clickeventhook = ClickEventHook.aspectOf();
            Object aobj[] = (new Object[] {
                this, view1, joinpoint
            });
            clickeventhook.clickFilterHook(view1, (new LoginClickClosure(aobj)).linkClosureAndJoinPoint(0x11010));
        }

        static final void handleClick_aroundBody0(LoginClickListener sms3, View view1, JoinPoint joinpoint)
        {
            sms3.fragment.onLoginClick(view1);
        }

        private static void initStaticParts()
        {
            Factory factory = new Factory("SmsLoginFragment.java", LoginClickListener.class);
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.SmsLoginFragment$LoginClickListener", "android.view.View", "v", "", "void"), 120);
        }

        private static JoinPoint.StaticPart onClickStaticPart = null;
        final SmsLoginFragment fragment;
        static 
        {
            initStaticParts();
        }
    }
}
