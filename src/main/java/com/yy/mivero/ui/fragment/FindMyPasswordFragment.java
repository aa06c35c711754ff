/*
 * Drives a four-step password reset inside a ViewFlipper. The steps are: enter the account name,
 * give the bound mobile, enter the SMS code, and set a new password. Each step sends an
 * AuthRequest tagged with a context string made from the current time. The matching AuthEvent
 * callback acts only when its context equals the stored one, and cancelling the progress dialog
 * nulls that context so a late reply is ignored. The button clicks pass through ClickEventHook via
 * per-button listener and closure classes before reaching the step methods. A successful password
 * change reports to AuthCallbackProxy and clears the fragment stack. Leaving the screen before
 * that reports a cancel.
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
import com.yy.mivero.ui.tools.MobileValidator;
import com.yy.mivero.ui.tools.OpreateType;
import com.yy.mivero.ui.tools.SessionCleaner;
import com.yy.mivero.ui.widget.UdbButton;
import com.yy.mivero.ui.widget.UdbDialog;
import com.yy.mivero.ui.widget.UdbEditText;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class FindMyPasswordFragment extends MiveRoBaseFragment {

    /**
     * time the last sms code was requested
     */
    public static long smsSendTime = 0L;

    /**
     * countdown of the sms code button after sending, in milliseconds
     */
    private static int countdownDuration = 60 * 1000;

    /**
     * Views filled in onCreateView. The flipper children are 0 = account name, 1 = mobile, 2 = SMS
     * code and 3 = new password, as the setDisplayedChild calls below show.
     */
    View rootView;
    ViewFlipper flipper;
    UdbEditText userEditText, mobileEditText,
            smsCodeEditText, passwordEditText;
    CheckBox showPasswordCheckBox;
    UdbButton smsCodeButton;
    Button step2Button, step3Button, step4Button, submitButton;

    /**
     * Values carried between steps. `username` from step 0 is sent again with the SMS, verify and
     * set-password requests.
     */
    String username, mobile, smsCode, password;
    /**
     * Context tags of the request currently awaited for each step. Null means no reply is wanted:
     * none was sent, or the user cancelled the progress dialog.
     */
    String checkModPwdContext, sendSmsContext, verifySmsContext, setPwdContext = null;
    /**
     * Set only after the new password is accepted, so that onDestroy does not report a cancel
     * afterwards.
     */
    boolean submitted = false;

    @Override
    public void onDestroy() {
        // A cancel is reported only when no reset was completed, this is the last fragment on the
        // stack, and the pending operation is still FIND_MY_PWD.
        if (!submitted && isLastFragment() && AuthCallbackProxy.getOpType() == OpreateType.FIND_MY_PWD) {
            AuthCallbackProxy.notifyCancel(OpreateType.FIND_MY_PWD);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(UdbUiConfig.getInstance().getLayoutConfig().ua_fragment_find_my_password, container, false);
        flipper = (ViewFlipper) rootView.findViewById(R.id.ua_find_my_password_viewflipper);
        userEditText = (UdbEditText) rootView.findViewById(R.id.ua_find_my_password_et_user);
        mobileEditText = (UdbEditText) rootView.findViewById(R.id.ua_find_my_password_et_mobile);
        smsCodeEditText = (UdbEditText) rootView.findViewById(R.id.ua_find_my_password_et_smscode);
        passwordEditText = (UdbEditText) rootView.findViewById(R.id.ua_find_my_password_et_password);
        showPasswordCheckBox = (CheckBox) rootView.findViewById(R.id.ua_find_my_password_cb_show_password);
        smsCodeButton = (UdbButton) rootView.findViewById(R.id.ua_find_my_password_btn_get_sms_code);
        step2Button = (Button) rootView.findViewById(R.id.ua_find_my_password_btn_goto_step2);
        step3Button = (Button) rootView.findViewById(R.id.ua_find_my_password_btn_goto_step3);
        step4Button = (Button) rootView.findViewById(R.id.ua_find_my_password_btn_goto_step4);
        submitButton = (Button) rootView.findViewById(R.id.ua_find_my_password_btn_submit);

        setTitle(R.string.ua_title_find_my_password);

        // Uses the static send time and that time plus 60 000 ms. A new instance therefore gets
        // the same countdown window as the last SMS sent.
        smsCodeButton.setupCountdown(smsSendTime, smsSendTime + countdownDuration,
                getString(R.string.ua_find_my_password_btn_get_sms_code),
                getString(R.string.ua_find_my_password_btn_get_sms_code_disable));

        userEditText.bindClearButton(R.id.ua_find_my_password_btn_clear_user);
        mobileEditText.bindClearButton(R.id.ua_find_my_password_btn_clear_mobile);
        smsCodeEditText.bindClearButton(R.id.ua_find_my_password_btn_clear_sms_code);
        passwordEditText.bindClearButton(R.id.ua_find_my_password_btn_clear_password);
        showPasswordCheckBox.setOnCheckedChangeListener(showPasswordListener);
        showPasswordCheckBox.setChecked(false);
        // Each button gets a listener holding this fragment. Its click goes through ClickEventHook
        // before the matching step method runs.
        step2Button.setOnClickListener(new CheckUsernameClickListener(this));

        step3Button.setOnClickListener(new ValidateMobileClickListener(this));

        step4Button.setOnClickListener(new VerifySmsCodeClickListener(this));

        smsCodeButton.setOnClickListener(new SendSmsCodeClickListener(this));

        submitButton.setOnClickListener(new SubmitPasswordClickListener(this));

        refreshSmsButtons();
        return rootView;
    }

    private void refreshSmsButtons() {
        applyThemeColor(smsCodeButton);
        applyThemeColor(step2Button);
        applyThemeColor(step3Button);
        applyThemeColor(step4Button);
        applyThemeColor(submitButton);
    }

    @Override
    public boolean onBackPressed() {
        // Past the first step, Back asks for confirmation and returns true, so the back press is
        // consumed. On the first step, the base class decides.
        if (getActivity() != null && flipper.getDisplayedChild() > 0) {
            String hint = String.format(getString(R.string.ua_abort_opreation), getString(R.string.ua_title_find_my_password));
            UdbDialog.Builder builder = new UdbDialog.Builder(getActivity());
            builder.setTitle(R.string.ua_a_tip);
            builder.setMessage(hint);
            builder.setCancelable(true);
            builder.setNegativeButton(R.string.ua_dialog_cancel, null);
            builder.setPositiveButton(R.string.ua_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finish();
                }
            });
            builder.create().show();

            return true;
        } else {
            return super.onBackPressed();
        }
    }

    /**
     * Step 0: sends a CheckModPwdReq for the trimmed account name. The progress dialog appears
     * only if sendRequest accepted the request. The reply arrives in onCheckModPwdEvent.
     */
    public void checkUsername(View view) {
        username = userEditText.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            userEditText.requestFocus();
            showToast(R.string.ua_empty_username);
        } else {
            checkModPwdContext = Long.toString(System.currentTimeMillis());
            if (sendRequest(new AuthRequest.CheckModPwdReq(username, checkModPwdContext))) {
                showProgressDialog(R.string.ua_checking_user, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        checkModPwdContext = null;
                    }
                });
            }
        }
    }

    /**
     * Step 1: the mobile must be non-empty and pass MobileValidator before the SMS request is
     * sent. Each failure focuses the field and shows its own toast.
     */
    public void validateMobile(View view) {
        mobile = mobileEditText.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            mobileEditText.requestFocus();
            showToast(R.string.ua_empty_mobile);
        } else if (!MobileValidator.isValid(mobile)) {
            mobileEditText.requestFocus();
            showToast(R.string.ua_invalid_mobile);
        } else {
            sendSmsCode(smsCodeButton);
        }
    }

    /**
     * Step 2: sends the trimmed SMS code with the account name. The reply arrives in
     * onVerifySmsCodeEvent.
     */
    public void verifySmsCode(View view) {
        smsCode = smsCodeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            smsCodeEditText.requestFocus();
            showToast(R.string.ua_empty_sms_code);
        } else {
            verifySmsContext = Long.toString(System.currentTimeMillis());
            if (sendRequest(new AuthRequest.VerifySmsCodeReq(username, smsCode, verifySmsContext))) {
                showProgressDialog(R.string.ua_requesting, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        verifySmsContext = null;
                    }
                });
            }
        }
    }

    /**
     * Requests an SMS for `username` and `mobile`, which must already be set by step 0 and either
     * validateMobile or onCheckModPwdEvent. The countdown starts as soon as the request is
     * accepted, before any reply. onSendSmsEvent undoes it on failure. The method returns true
     * whether or not the request went out.
     */
    public boolean sendSmsCode(View view) {
        sendSmsContext = Long.toString(System.currentTimeMillis());
        if (sendRequest(new AuthRequest.SendSmsReq(username, mobile, 0, null, sendSmsContext))) {
            smsSendTime = System.currentTimeMillis();
            step2Button.setEnabled(true);
            smsCodeButton.setEnabled(false);
            smsCodeButton.setupCountdown(smsSendTime, smsSendTime + countdownDuration,
                    getString(R.string.ua_find_my_password_btn_get_sms_code),
                    getString(R.string.ua_find_my_password_btn_get_sms_code_disable));

            showProgressDialog(R.string.ua_requesting_sms_code, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    sendSmsContext = null;
                }
            });
        }

        return true;
    }

    /**
     * Step 3: the password is not trimmed, and the checks run in this order: empty, all digits and
     * shorter than 9, contains a space, then length outside 8..20. For example, "12345678" fails
     * the all-digits check, "1234567890" passes all four, and "abc" fails on length. Only the
     * SHA-1 hash from AuthSDK is sent.
     */
    public void submitNewPassword(View view) {
        password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            passwordEditText.requestFocus();
            showToast(R.string.ua_empty_password);
        } else if (TextUtils.isDigitsOnly(password) && password.length() < 9) {
            passwordEditText.requestFocus();
            showToast(R.string.ua_invalid_password_with_9_number);
        } else if (password.contains(" ")) {
            passwordEditText.requestFocus();
            showToast(R.string.ua_invalid_password_within_blank);
        } else if (password.length() < 8 || password.length() > 20) {
            passwordEditText.requestFocus();
            showToast(R.string.ua_invalid_password_out_8_20);
        } else {
            String encryptedPassword = AuthSDK.sha1(password);
            setPwdContext = Long.toString(System.currentTimeMillis());
            if (sendRequest(new AuthRequest.QuickModPwdReq(username, encryptedPassword, setPwdContext))) {
                showProgressDialog(R.string.ua_requesting, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        setPwdContext = null;
                    }
                });
            }
        }
    }

    /**
     * Switches the field between visible and masked text. The cursor is then placed at the end of
     * the text again after the input type changes.
     */
    CompoundButton.OnCheckedChangeListener showPasswordListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


            if (b) {
                passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordEditText.setSelection(passwordEditText.getText()
                        .length());
            } else {
                passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordEditText.setSelection(passwordEditText.getText()
                        .length());
            }
        }
    };

    @Override
    protected void onCheckModPwdEvent(AuthEvent.CheckModPwdEvent evt) {
        // Replies whose context is not the stored one (stale, cancelled or for another screen) are
        // skipped. The call with nulls is made on every matched reply before the outcome is
        // handled, as in the handlers below.
        if (checkModPwdContext != null && checkModPwdContext.equals(evt.context)) {
            showProgressDialog(null, null);
            // uiAction 0 with a non-mobile account shows the masked bound number and moves on to
            // the mobile step.
            if (evt.uiAction == 0 && !evt.isLoginMobile) {
                TextView secMobile = (TextView) rootView.findViewById(R.id.ua_find_my_password_tv_secmobile);
                secMobile.setText(String.format(getString(R.string.ua_find_my_password_mobile_hint), evt.mobileMask));

                flipper.setInAnimation(getContext(), R.anim.ua_right_in);
                flipper.setOutAnimation(getContext(), R.anim.ua_left_out);
                flipper.showNext();
            } else if (evt.uiAction == 0 && evt.isLoginMobile) {
                mobile = username;
                sendSmsCode(smsCodeButton);
            } else if (evt.uiAction == 6) {
                Bundle args = new Bundle();
                args.putString("extra_title", getString(R.string.ua_title_find_my_password));
                args.putString("extra_url", evt.url);
                startFragment(WebViewFragment.class, args);
            } else {
                showMessageDialog(evt.description);
            }
        }
    }

    @Override
    protected void onSendSmsEvent(AuthEvent.SendSmsEvent evt) {
        if (sendSmsContext != null && sendSmsContext.equals(evt.context)) {
            showProgressDialog(null, null);
            if (evt.uiAction == 0) {
                showToast(R.string.ua_send_sms_success);
                smsCodeEditText.requestFocus();
                // On a resend the code page is already showing, so the flipper is left where it
                // is.
                if (flipper.getChildAt(2) != flipper.getCurrentView()) {
                    flipper.setInAnimation(getContext(), R.anim.ua_right_in);
                    flipper.setOutAnimation(getContext(), R.anim.ua_left_out);
                    flipper.setDisplayedChild(2);
                }
            } else {
                // Sending failed, so the shared send time and the running countdown are both
                // cleared. This lets the user ask for a new code at once.
                smsSendTime = 0L;
                smsCodeButton.cancelCountdown();
                showMessageDialog(evt.description);
            }
        }
    }

    @Override
    protected void onVerifySmsCodeEvent(AuthEvent.VerifySmsCodeEvent evt) {
        if (verifySmsContext != null && verifySmsContext.equals(evt.context)) {
            showProgressDialog(null, null);
            if (evt.uiAction == 0) {
                flipper.setInAnimation(getContext(), R.anim.ua_right_in);
                flipper.setOutAnimation(getContext(), R.anim.ua_left_out);
                flipper.setDisplayedChild(3);
            } else if (evt.uiAction == 4) {
                showToast(evt.description);
            } else {
                showMessageDialog(evt.description);
            }
        }
    }

    @Override
    protected void onSmsModPwdEvent(AuthEvent.SmsModPwdEvent evt) {
        if (setPwdContext != null && setPwdContext.equals(evt.context)) {
            showProgressDialog(null, null);
            if (evt.uiAction == 0) {
                showToast(R.string.ua_set_passwrod_success);
                // On success, the session is cleared and the account name is put on the event
                // before the success is reported. `submitted` is set before the stack is cleared,
                // so onDestroy skips its cancel report.
                SessionCleaner.clean();
                evt.user = username;
                AuthCallbackProxy.notifySuccess(evt, OpreateType.FIND_MY_PWD);
                submitted = true;
                FragmentStack.clear();
            } else {
                showMessageDialog(evt.description);
            }
        }
    }

    @Override
    protected void onTimeoutEvent(AuthEvent.TimeoutEvent evt) {
        // A timeout is matched against each stored context in turn. Both SMS steps use the same
        // timeout text. A timeout for no pending request is ignored.
        if (checkModPwdContext != null && checkModPwdContext.equals(evt.context)) {
            showProgressDialog(null, null);
            showToast(R.string.ua_timeout_check_modpwd);
        } else if (sendSmsContext != null && sendSmsContext.equals(evt.context)) {
            showProgressDialog(null, null);
            showToast(R.string.ua_timeout_verify_sms);
        } else if (verifySmsContext != null && verifySmsContext.equals(evt.context)) {
            showProgressDialog(null, null);
            showToast(R.string.ua_timeout_verify_sms);
        } else if (setPwdContext != null && setPwdContext.equals(evt.context)) {
            showProgressDialog(null, null);
            showToast(R.string.ua_timeout_set_password);
        }
    }

    /**
     * Click listener for step 0. Static, so it holds the fragment only through `owner`. The click
     * is handed to ClickEventHook.clickFilterHook together with a closure, and that closure calls
     * checkUsername only if the hook runs it.
     */
    static class CheckUsernameClickListener implements View.OnClickListener {
        /**
         * Static description of onClick, built once by the static initializer before any click.
         * Each click makes its own JoinPoint from it.
         */
        private static JoinPoint.StaticPart joinPoint = null;
        final FindMyPasswordFragment owner;

        CheckUsernameClickListener(FindMyPasswordFragment fragment) {
            this.owner = fragment;
        }

        @Override
        public void onClick(View view) {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            // The closure reads these three values by position, so their order must match its run
            // method.
            Object[] args = {this, view, thisJoinPoint};
            hook.clickFilterHook(view, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        // builds the static join point of onClick for the click hook
        private static void ajc$preClinit() {
            Factory factory = new Factory("FindMyPasswordFragment.java", CheckUsernameClickListener.class);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.FindMyPasswordFragment$CheckUsernameClickListener", "android.view.View", "v",
                            "", "void"), 125);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Target of AjcClosure1: passes the clicked view on to the owner's checkUsername.
         */
        static final void ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$1$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick(CheckUsernameClickListener ajc$this, View view, JoinPoint ajc$thisJoinPoint) {
            ajc$this.owner.checkUsername(view);
        }
    }

    /**
     * Click listener for the mobile step. It works like CheckUsernameClickListener, but its
     * closure (AjcClosure7) ends in validateMobile.
     */
    static class ValidateMobileClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final FindMyPasswordFragment owner;

        ValidateMobileClickListener(FindMyPasswordFragment fragment) {
            this.owner = fragment;
        }

        @Override
        public void onClick(View view) {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, thisJoinPoint};
            hook.clickFilterHook(view, new AjcClosure7(args).linkClosureAndJoinPoint(69648));
        }

        // builds the static join point of onClick for the click hook
        private static void ajc$preClinit() {
            Factory factory = new Factory("FindMyPasswordFragment.java", ValidateMobileClickListener.class);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.FindMyPasswordFragment$ValidateMobileClickListener", "android.view.View", "v",
                            "", "void"), 132);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Target of AjcClosure7: passes the clicked view on to the owner's validateMobile.
         */
        static final void ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$4$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick(ValidateMobileClickListener ajc$this, View view, JoinPoint ajc$thisJoinPoint) {
            ajc$this.owner.validateMobile(view);
        }
    }

    /**
     * Click listener for the SMS-code step. Through AjcClosure13 it ends in verifySmsCode once the
     * click hook lets it run.
     */
    static class VerifySmsCodeClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final FindMyPasswordFragment owner;

        VerifySmsCodeClickListener(FindMyPasswordFragment fragment) {
            this.owner = fragment;
        }

        @Override
        public void onClick(View view) {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, thisJoinPoint};
            hook.clickFilterHook(view, new AjcClosure13(args).linkClosureAndJoinPoint(69648));
        }

        // builds the static join point of onClick for the click hook
        private static void ajc$preClinit() {
            Factory factory = new Factory("FindMyPasswordFragment.java", VerifySmsCodeClickListener.class);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.FindMyPasswordFragment$VerifySmsCodeClickListener", "android.view.View", "v",
                            "", "void"), 139);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Target of AjcClosure13: passes the clicked view on to the owner's verifySmsCode.
         */
        static final void ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$5$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick(VerifySmsCodeClickListener ajc$this, View view, JoinPoint ajc$thisJoinPoint) {
            ajc$this.owner.verifySmsCode(view);
        }
    }

    /**
     * Click listener for the send-code button. Through AjcClosure19 it ends in sendSmsCode, which
     * sends a new SMS with the stored account name and mobile.
     */
    static class SendSmsCodeClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final FindMyPasswordFragment owner;

        SendSmsCodeClickListener(FindMyPasswordFragment fragment) {
            this.owner = fragment;
        }

        @Override
        public void onClick(View view) {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, thisJoinPoint};
            hook.clickFilterHook(view, new AjcClosure19(args).linkClosureAndJoinPoint(69648));
        }

        // builds the static join point of onClick for the click hook
        private static void ajc$preClinit() {
            Factory factory = new Factory("FindMyPasswordFragment.java", SendSmsCodeClickListener.class);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.FindMyPasswordFragment$SendSmsCodeClickListener", "android.view.View", "v",
                            "", "void"), 146);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Target of AjcClosure19: calls the owner's sendSmsCode and drops its boolean result.
         */
        static final void ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$6$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick(SendSmsCodeClickListener ajc$this, View view, JoinPoint ajc$thisJoinPoint) {
            ajc$this.owner.sendSmsCode(view);
        }
    }

    /**
     * Click listener for the submit button. Through AjcClosure25 it ends in submitNewPassword.
     */
    static class SubmitPasswordClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart joinPoint = null;
        final FindMyPasswordFragment owner;

        SubmitPasswordClickListener(FindMyPasswordFragment fragment) {
            this.owner = fragment;
        }

        @Override
        public void onClick(View view) {
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, thisJoinPoint};
            hook.clickFilterHook(view, new AjcClosure25(args).linkClosureAndJoinPoint(69648));
        }

        // builds the static join point of onClick for the click hook
        private static void ajc$preClinit() {
            Factory factory = new Factory("FindMyPasswordFragment.java", SubmitPasswordClickListener.class);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.FindMyPasswordFragment$SubmitPasswordClickListener", "android.view.View", "v",
                            "", "void"), 152);
        }

        static {
            ajc$preClinit();
        }

        /**
         * Target of AjcClosure25: passes the clicked view on to the owner's submitNewPassword.
         */
        static final void ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$7$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick(SubmitPasswordClickListener ajc$this, View view, JoinPoint ajc$thisJoinPoint) {
            ajc$this.owner.submitNewPassword(view);
        }
    }

    /**
     * The click filter's closure for a click on the find-password screen (CheckUsernameClickListener): once the filter lets the
     * click through, it runs the listener's handler.
     */
    static class AjcClosure1 extends AroundClosure {

        AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] arguments) {
            Object[] state = this.state;
            // The state order is the array built in the listener's onClick; arguments are ignored.
            CheckUsernameClickListener.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$1$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((CheckUsernameClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            // The handler returns nothing, so the closure gives back null to the hook.
            return null;
        }
    }

    /**
     * The click filter's closure for a click on the find-password screen (VerifySmsCodeClickListener): once the filter lets the
     * click through, it runs the listener's handler.
     */
    static class AjcClosure13 extends AroundClosure {

        AjcClosure13(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] arguments) {
            Object[] state = this.state;
            // The state order is the array built in the listener's onClick; arguments are ignored.
            VerifySmsCodeClickListener.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$5$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((VerifySmsCodeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            // The handler returns nothing, so the closure gives back null to the hook.
            return null;
        }
    }

    /**
     * The click filter's closure for a click on the find-password screen (SendSmsCodeClickListener): once the filter lets the
     * click through, it runs the listener's handler.
     */
    static class AjcClosure19 extends AroundClosure {

        AjcClosure19(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] arguments) {
            Object[] state = this.state;
            // The state order is the array built in the listener's onClick; arguments are ignored.
            SendSmsCodeClickListener.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$6$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((SendSmsCodeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            // sendSmsCode's boolean is not passed on. The closure always gives back null.
            return null;
        }
    }

    /**
     * The click filter's closure for a click on the find-password screen (SubmitPasswordClickListener): once the filter lets the
     * click through, it runs the listener's handler.
     */
    static class AjcClosure25 extends AroundClosure {

        AjcClosure25(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] arguments) {
            Object[] state = this.state;
            // The state order is the array built in the listener's onClick; arguments are ignored.
            SubmitPasswordClickListener.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$7$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((SubmitPasswordClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            // The handler returns nothing, so the closure gives back null to the hook.
            return null;
        }
    }

    /**
     * The click filter's closure for a click on the find-password screen (ValidateMobileClickListener): once the filter lets the
     * click through, it runs the listener's handler.
     */
    static class AjcClosure7 extends AroundClosure {

        AjcClosure7(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] arguments) {
            Object[] state = this.state;
            // The state order is the array built in the listener's onClick; arguments are ignored.
            ValidateMobileClickListener.ajc$inlineAccessMethod$com_yy_mivero_ui_fragment_FindMyPasswordFragment$4$com_yy_mivero_ui_fragment_FindMyPasswordFragment$onClick((ValidateMobileClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
            // The handler returns nothing, so the closure gives back null to the hook.
            return null;
        }
    }
}
