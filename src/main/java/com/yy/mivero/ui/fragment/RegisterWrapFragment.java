/*
 * Adds a second password field, a phone-number hint and step statistics to the inherited
 * registration screen. onCreateView attaches text watchers: phone edits re-check gotoStep2Button,
 * and edits to either password field re-check submitButton. When the arguments carry step 1 and a
 * mobile number, it flips to the next page, fills the hint and starts the SMS countdown from the
 * current time. onRegisterClick rejects empty or mismatched passwords before delegating to the
 * parent. The verification result is kept in smsCodeVerified, which onBackPressed reads.
 */
package com.yy.mivero.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.sydedex.R;
import com.yy.mobile.ui.webview.WebViewKeyBuilder;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.ui.VerifyCodeView;
import com.yy.mivero.ui.widget.UdbEditText;
import com.garvato.business.AppUrls;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

public class RegisterWrapFragment extends RegisterFragment {
    private TextView sentPhoneHint;
    private VerifyCodeView verifyCodeView;

    private UdbEditText resetPasswordEdit;

    /**
     * Countdown length in milliseconds; the resend window runs from smsSendTime to smsSendTime +
     * 60000, that is 60 seconds.
     */
    public static int smsCountdownMs = 60000;

    /**
     * Any change to mobileEdit reruns initButtonStates, so gotoStep2Button follows the typed
     * number.
     */
    TextWatcher phoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            initButtonStates();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Attached to both password fields, so typing in either one re-evaluates submitButton from
     * both values.
     */
    TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String firstPassWord = resetPasswordEdit.getText().toString();
            String secondPassWord = passwordEdit.getText().toString();
            // Enabled only when both fields are non-empty; whether they match is checked later, in
            // onRegisterClick.
            if (TextUtils.isEmpty(firstPassWord) || TextUtils.isEmpty(secondPassWord)) {
                submitButton.setEnabled(false);
            } else {
                submitButton.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.info("jdoe", "RegisterWrapUtils onCreate");
        // The arguments are only logged here; onCreateView reads them again and acts on them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String mobile = bundle.getString("extra_mobile", "");
            int step = bundle.getInt("extra_step", 0);
            MLog.info("jdoe", "RegisterWrapUtils onCreate mobile:" + mobile + ",step" + step);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value returned by super is discarded and rootView is returned at the end, so the
        // inherited views used below are expected to be set once this call returns.
        super.onCreateView(inflater, container, savedInstanceState);
        MLog.info("jdoe", "RegisterWrapFragment onCreateView");
        sentPhoneHint = rootView.findViewById(R.id.tv_step2_send_phone);
        verifyCodeView = rootView.findViewById(R.id.verify_code_view_step2);
        resetPasswordEdit = rootView.findViewById(R.id.ua_register_et_reset_password);

        mobileEdit.addTextChangedListener(phoneTextWatcher);

        // The watcher fires only on later edits, so the initial state is set here; only the empty
        // case is handled, and the +86 length rule waits for the first edit.
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            gotoStep2Button.setEnabled(false);
        }

        // A completed code is copied into smsCodeEdit when non-empty, and verification is then
        // started with a null view even if the code was empty.
        verifyCodeView.setInputListener(code -> {
            if (smsCodeEdit != null && !TextUtils.isEmpty(code)) {
                smsCodeEdit.setText(code);
            }
            onVerifyClick((View) null);
        });

        resetPasswordEdit.bindClearButton(R.id.ua_register_btn_clear_reset_password);

        resetPasswordEdit.addTextChangedListener(passwordTextWatcher);
        passwordEdit.addTextChangedListener(passwordTextWatcher);
        // Mirrors the watcher so submitButton starts in the right state before any typing.
        String firstPassWord = passwordEdit.getText().toString();
        String secondPassWord = resetPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(firstPassWord) || TextUtils.isEmpty(secondPassWord)) {
            submitButton.setEnabled(false);
        } else {
            submitButton.setEnabled(true);
        }
        rootView.findViewById(R.id.tv_agree_user).setOnClickListener(new UserAgreementClickListener(this));
        rootView.findViewById(R.id.tv_agree_secret).setOnClickListener(new PrivacyPolicyClickListener(this));
        Bundle bundle = getArguments();
        if (bundle != null) {
            String mobile = bundle.getString("extra_mobile", "");
            int step = bundle.getInt("extra_step", 0);
            String countryNum = bundle.getString("extra_country_num", "");
            MLog.info("jdoe", "RegisterWrapUtils oncreateview bundle mobile:" + mobile);
            // Step 1 with a number resumes past the phone-entry page. For example, countryNum
            // "+86" and mobile "13800000000" give the hint text "+86 13800000000"; here the
            // country number is used unchanged, unlike in submitMobile.
            if (step == 1 && !TextUtils.isEmpty(mobile)) {
                mobileEdit.setText(mobile);
                this.mobile = mobile;
                viewFlipper.showNext();
                if (sentPhoneHint != null && !TextUtils.isEmpty(this.mobile)) {
                    String phone2Check = countryNum + " " + this.mobile;
                    MLog.info("jdoe", "RegisterWrapFragment checkUserRegister :" + phone2Check);
                    sentPhoneHint.setText(String.format("\u5df2\u53d1\u9001\u5230 %s", phone2Check));
                    sentPhoneHint.setVisibility(View.VISIBLE);
                }
                // The countdown restarts from now, so reopening at step 1 always gives a full
                // 60-second wait.
                smsSendTime = System.currentTimeMillis();
                gotoStep2Button.setEnabled(true);
                getSmsCodeButton.setEnabled(false);
                getSmsCodeButton.setupCountdown(smsSendTime, smsSendTime + smsCountdownMs,
                    getString(com.ixnofen.R.string.ua_reg_btn_get_sms_code),
                    getString(com.ixnofen.R.string.ua_reg_btn_get_sms_code_disable));
            }
        }
        return rootView;
    }

    final void onUserAgreementClick(View v) {
        // The destination URL is the agreement URL, then "#", then the channel ID from app
        // metadata, opened through the router's web path with a fixed title.
        ARouter.getInstance().build("/GVJump/Jump/jsweb").with(WebViewKeyBuilder.with().setWebUrl(AppUrls.userAgreementUrl + "#" +
            AppMetaDataUtil.getChannelID(getContext())).setWebTitle("\u7528\u6237\u8bb8\u53ef\u534f\u8bae").build())
            .navigation();
    }

    final void onPrivacyPolicyClick(View v) {
        ARouter.getInstance().build("/GVJump/Jump/jsweb").with(WebViewKeyBuilder.with().setWebUrl(AppUrls.privacyPolicyUrl + "#" +
            AppMetaDataUtil.getChannelID(getContext())).setWebTitle("\u7528\u6237\u9690\u79c1\u534f\u8bae").build())
            .navigation();
    }

    /**
     * The hint is filled only when the parent accepted the number and a mobile value is set.
     */
    @Override
    public boolean submitMobile() {
        boolean r = super.submitMobile();
        if (r && sentPhoneHint != null && !TextUtils.isEmpty(mobile)) {
            String address = "";
            if (countryNumberView == null) {
                address = "";
            } else {
                address = countryNumberView.getText().toString().trim();
            }
            // Every country number except "+86" has its "+" replaced. For example, "+852" becomes
            // "00852" and the hint shows "00852 " followed by the number; with no country view the
            // prefix is empty.
            if (!address.equals("+86")) {
                address = address.replace("+", "00");
            }
            String phone2Check = address + " " + mobileEdit.getText().toString();
            MLog.info("jdoe", "RegisterWrapFragment checkUserRegister :" + phone2Check);
            sentPhoneHint.setText(String.format("\u5df2\u53d1\u9001\u5230 %s", phone2Check));
            sentPhoneHint.setVisibility(View.VISIBLE);
        }
        return r;
    }

    /**
     * For example, with "+86" and a 10-digit number the button stays disabled until the 11th
     * digit; for any other country number, a non-empty number is enough.
     */
    private void initButtonStates() {
        String countryNumber = "";
        if (countryNumberView == null) {
            countryNumber = "";
        } else {
            countryNumber = countryNumberView.getText().toString().trim();
        }
        String currPhoneStr = mobileEdit.getText().toString();
        if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
            gotoStep2Button.setEnabled(false);
        } else if (countryNumber.equals("+86") && currPhoneStr.length() != 11) {
            gotoStep2Button.setEnabled(false);
        } else {
            gotoStep2Button.setEnabled(true);
        }
    }

    @Override
    public void onRegisterClick(View v) {
        ImeUtil.hideIME(getActivity(), v);
        String firstPassWord = passwordEdit.getText().toString();
        String secondPassWord = resetPasswordEdit.getText().toString();
        if (!TextUtils.isEmpty(firstPassWord) && !TextUtils.isEmpty(secondPassWord)) {
            if (!firstPassWord.equals(secondPassWord)) {
                showToast("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4");
                CoreManager.getStatisticReporter().reportRegisterStep("2");
                return;
            }
        } else {
            showToast("\u8bf7\u8f93\u5165\u5bc6\u7801");
            return;
        }
        CoreManager.getStatisticReporter().reportRegisterStep("1");
        super.onRegisterClick(v);
    }

    @Override
    protected void onLoginEvent(AuthEvent.LoginEvent event) {
        if (event != null) {
            if (event.uiAction == 0) {
                CoreManager.getAuthCore().setFromRegister(true);
                CoreManager.getCore(StatisticReporter.class).reportLoginResult("1");
            }
        }
        super.onLoginEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // gotoStep2Button depends on the country-number text as well as on the phone text, so it
        // is re-evaluated when this result returns OK.
        if (requestCode == 3234 && resultCode == Activity.RESULT_OK) {
            // refresh the state of the gotoStep2Button
            initButtonStates();
        }
    }

    /**
     * Overwritten by every verification event, so a later failed verification clears an earlier
     * success.
     */
    private boolean smsCodeVerified = false;

    @Override
    protected void onVerifySmsCodeEvent(AuthEvent.VerifySmsCodeEvent event) {
        super.onVerifySmsCodeEvent(event);
        smsCodeVerified = (event.uiAction == 0);
        if (smsCodeVerified) {
            CoreManager.getStatisticReporter().reportSmsVerified();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Step "3" is reported only when an SMS code was verified and the fragment is still
        // attached to an activity.
        if (getActivity() != null && smsCodeVerified) {
            CoreManager.getStatisticReporter().reportRegisterStep("3");
        }
        return super.onBackPressed();
    }
}
