/*
 * Wraps the SMS login screen of SmsLoginFragment in a two-step flow: a phone input with country
 * picker and agreement checkbox, then a verification-code view. The code view is shown once a
 * send-SMS event succeeds for this fragment's own request. setupViewStyles recomputes the get-code
 * button's look whenever the mobile text, the country or the agreement state changes. The
 * agreement flag lives in the shared OneTouchLoginHelper singleton and gates sending. A successful
 * send for a number with no existing user hands off to registration and finishes the activity.
 * Send requests, send results and login results are also reported to statistics.
 */
package com.yy.mivero.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.sydedex.R;
import com.yy.mobile.ui.login.OneTouchLoginHelper;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.ViewUtils;
import com.yy.mobile.ui.webview.WebViewKeyBuilder;
import com.yy.mobile.util.AppMetaDataUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mivero.AuthEvent;
import com.yy.mivero.AuthRequest;
import com.yy.mivero.ui.VerifyCodeView;
import com.yy.mivero.ui.tools.CountryHelper;
import com.yy.mivero.ui.widget.UdbDialog;
import com.garvato.business.AppUrls;
import app.core.CoreManager;
import com.garvato.business.statistic.StatisticReporter;

import java.util.concurrent.TimeUnit;

/**
 * 短信登录以及注册的包裹
 */
public class SmsLoginWrapFragment extends SmsLoginFragment {

    private RelativeLayout phoneInputLayout;
    private VerifyCodeView verifyCodeView;
    private TextView sentPhoneTextView;

    /**
     * Country views come from another resource package; the text of countryNumberView, such as
     * "+86", drives the 11-digit rule and the dialing prefix.
     */
    TextView countryNameView;
    TextView countryNumberView;
    View countryLayout;

    public LinearLayout agreeCheckLayout;
    public LinearLayout agreementContainer;
    public ImageView agreeCheckImage;

    /**
     * Only onTextChanged does work, restyling the get-code button on every edit of the mobile
     * field.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            setupViewStyles();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent call must set rootView and inherited views such as mobileEdit and
        // getSmsCodeButton before the lookups below; its return value is ignored and rootView is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        MLog.info("SmsLoginWrapFragment", "SmsLoginWrapFragment onCreateView");

        phoneInputLayout = rootView.findViewById(R.id.rl_mobile_input);
        verifyCodeView = rootView.findViewById(R.id.verify_code_view_step2);
        agreeCheckImage = rootView.findViewById(R.id.iv_agree_check);
        agreeCheckLayout = rootView.findViewById(R.id.li_agree_check);
        agreementContainer = rootView.findViewById(R.id.li_agreement_container);

        // The initial button background and checkbox icon come from the shared agreement flag, so
        // a choice made before this view existed carries over.
        boolean allowOneTouch = OneTouchLoginHelper.INSTANCE.isCheckedAgreement();
        // set login button background
        setLoginButtonBackground(allowOneTouch);

        int checkBgId = allowOneTouch ? R.drawable.icon_protocol_checked : R.drawable.icon_protocol_unchecked;
        ViewUtils.setBackground(agreeCheckImage, checkBgId);

        agreeCheckLayout.setOnClickListener(new AgreeCheckClickListener(this));

        countryNameView = rootView.findViewById(com.ixnofen.R.id.ua_register_tv_country_name);
        countryNumberView = rootView.findViewById(com.ixnofen.R.id.ua_register_tv_country_number);
        countryLayout = rootView.findViewById(com.ixnofen.R.id.ua_register_country_layout);

        sentPhoneTextView = rootView.findViewById(R.id.tv_step2_send_phone);

        mobileEdit.addTextChangedListener(inputWatcher);

        // When the code view reports input, the content is copied into the inherited smsCodeEdit
        // unless it is empty or the field is null, then login is attempted with a null view and
        // step "4" is reported either way.
        verifyCodeView.setInputListener(content -> {
            if (smsCodeEdit != null && !TextUtils.isEmpty(content)) {
                smsCodeEdit.setText(content);
            }
            onLoginClick(null);
            CoreManager.getCore(StatisticReporter.class).reportSmsLoginStep("4");
        });

        countryLayout.setOnClickListener(new OpenCountryClickListener(this));

        // Starts on step one: phone input and agreement visible, code view and sent-to text
        // hidden.
        saveMobile();

        // refresh the button state once more after a short delay, on the main thread
        io.reactivex.Flowable.just(1).delay(60L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(integer -> {
            setupViewStyles();
        });

        rootView.findViewById(R.id.tv_agree_user).setOnClickListener(new UserAgreementClickListener(this));
        rootView.findViewById(R.id.tv_agree_secret).setOnClickListener(new PrivacyAgreementClickListener(this));

        return rootView;
    }

    /**
     * Flips the shared agreement flag, then restyles the get-code button and sets the checkbox
     * icon from the new value.
     */
    final void toggleAgreement(View target) {
        //同意协议
        boolean isCheck = !OneTouchLoginHelper.INSTANCE.isCheckedAgreement();
        //切换选中状态
        OneTouchLoginHelper.INSTANCE.setCheckedAgreement(isCheck);
        setupViewStyles();

        int checkBgId = OneTouchLoginHelper.INSTANCE.isCheckedAgreement() ? R.drawable.icon_protocol_checked : R.drawable.icon_protocol_unchecked;
        ViewUtils.setBackground(agreeCheckImage, checkBgId);
    }

    /**
     * Opens the user agreement through the web route, with the app's channel id appended after "#"
     * to the URL.
     */
    final void openUserAgreement(View view) {
        ARouter.getInstance().build("/GVJump/Jump/jsweb")
                .with(
                        WebViewKeyBuilder.with()
                                .setWebUrl(AppUrls.USER_AGREEMENT_URL + "#" + AppMetaDataUtil.getChannelID(getContext()))
                                .setWebTitle("用户许可协议")
                                .build()
                )
                .navigation();
    }

    /**
     * Same route as openUserAgreement, but for the privacy agreement URL and title.
     */
    final void openPrivacyAgreement(View view) {
        ARouter.getInstance().build("/GVJump/Jump/jsweb")
                .with(
                        WebViewKeyBuilder.with()
                                .setWebUrl(AppUrls.PRIVACY_AGREEMENT_URL + "#" + AppMetaDataUtil.getChannelID(getContext()))
                                .setWebTitle("用户隐私协议")
                                .build()
                )
                .navigation();
    }

    /**
     * Runs its body through the activity's runOnUiThread, so getActivity() must be non-null when
     * this is called.
     */
    private void setupViewStyles() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String countryCode = countryNumberView == null ? "" : countryNumberView.getText().toString().trim();
                String mobile = mobileEdit.getText().toString();
                // +86 numbers must have 11 digits; the agreement must be accepted
                if (!TextUtils.isEmpty(mobileEdit.getText().toString())
                        && (!countryCode.equals("+86") || mobile.length() == 11)
                        && OneTouchLoginHelper.INSTANCE.isCheckedAgreement()) {
                    getSmsCodeButton.setTextColor(Color.parseColor("#333333"));
                    setLoginButtonBackground(true);
                } else {
                    getSmsCodeButton.setTextColor(getResources().getColor(com.prinoto.R.color.white));
                    setLoginButtonBackground(false);
                }
            }
        });
    }

    //设置按钮背景
    private void setLoginButtonBackground(boolean isAllow){
        int buttonBgId = isAllow ? R.drawable.shape_login_btn_selected : R.drawable.btn_login_bg_disable;
        ViewUtils.setBackground(getSmsCodeButton, buttonBgId);
    }

    /**
     * Step-one layout; restoreMobile sets the opposite visibility for the input, code view and
     * agreement.
     */
    private void saveMobile() {
        phoneInputLayout.setVisibility(View.VISIBLE);
        getSmsCodeButton.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.GONE);
        verifyCodeView.setVisibility(View.GONE);
        sentPhoneTextView.setVisibility(View.GONE);
        agreementContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to step two and, when a number was typed, shows where the code was sent.
     */
    private void restoreMobile() {
        phoneInputLayout.setVisibility(View.GONE);
        getSmsCodeButton.setVisibility(View.VISIBLE);
        loginButton.setVisibility(View.GONE);
        verifyCodeView.setVisibility(View.VISIBLE);
        agreementContainer.setVisibility(View.GONE);

        if (sentPhoneTextView != null) {
            if (!TextUtils.isEmpty(mobileEdit.getText().toString())) {
                String countryCode = countryNumberView == null ? "" : countryNumberView.getText().toString().trim();
                // Codes other than +86 become a 00 prefix: "+44" and "7700" give "0044 7700",
                // while +86 stays as "+86 138...".
                String mobile = !countryCode.equals("+86") ? countryCode.replace("+", "00") : countryCode;
                mobile = mobile + " " + mobileEdit.getText().toString();

                MLog.info("SmsLoginWrapFragment", "RegisterWrapFragment checkUserRegister :" + mobile);
                sentPhoneTextView.setText(String.format("已发送到 %s", mobile));
                sentPhoneTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onSendSmsEvent(AuthEvent.SendSmsEvent event) {
        MLog.info("SmsLoginWrapFragment", "onSmsCodeEvent isUserExit:%s,isSuc:%s", String.valueOf(event.isUserExist), String.valueOf(event.uiAction == 0));
        // The first value is "1" when uiAction is 0 and "2" otherwise. smsSendCount counts
        // SendSmsReq requests seen by onAuthRequest, so a value of 1 or less marks the first send.
        CoreManager.getStatisticReporter().reportSendSmsResult(event.uiAction == 0 ?"1":"2", smsSendCount <=1 ? "1" : "2");

        // A successful send for a number with no account leaves this screen. Registration gets the
        // inherited mobile and the prefix built as in restoreMobile, and the activity finishes.
        if (event.uiAction == 0 && !event.isUserExist) {
            String countryCode = countryNumberView == null ? "" : countryNumberView.getText().toString().trim();
            String type = !countryCode.equals("+86") ? countryCode.replace("+", "00") : countryCode;
            NavigationUtils.toSMSCodeRegistration(getActivity(), 1, this.mobile, type);
            getActivity().finish();
        } else {
            super.onSendSmsEvent(event);
            // Moves to the code step only when the event answers this fragment's own request
            // (matching context) and succeeded.
            if (this.sendSmsContext != null && this.sendSmsContext.equals(event.context) && event.uiAction == 0) {
                restoreMobile();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 12345 must match the request code used by OpenCountryClickListener. The parent always
        // receives the result afterwards.
        if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {
            // On RESULT_OK this expects data to carry a CountryInfo under "country_info".
            CountryHelper.CountryInfo countryInfo = (CountryHelper.CountryInfo) data.getSerializableExtra("country_info");
            countryNameView.setText(countryInfo.name);
            countryNumberView.setText(countryInfo.number);
            setupViewStyles();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // Without an activity or a code view, the parent decides.
        if (getActivity() == null || verifyCodeView == null) {
            return super.onBackPressed();
        }
        // On step one, back behaves as in the parent.
        if (verifyCodeView.getVisibility() != View.VISIBLE) {
            return super.onBackPressed();
        }

        // On step two, back asks for confirmation. OK calls finish(), cancel keeps the user here,
        // and returning true consumes the press.
        String abortStr = String.format(getString(com.ixnofen.R.string.ua_abort_opreation), "登陆");
        UdbDialog.Builder builder = new UdbDialog.Builder(getActivity());
        builder.setTitle(com.ixnofen.R.string.ua_a_tip);
        builder.setMessage(abortStr);
        builder.setCancelable(true);
        builder.setNegativeButton(com.ixnofen.R.string.ua_dialog_cancel, null);
        builder.setPositiveButton(com.ixnofen.R.string.ua_dialog_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
                finish();
            }

        });
        builder.create().show();
        return true;
    }

    /**
     * Number of SendSmsReq requests that have passed through onAuthRequest; 0 before the first.
     */
    private int smsSendCount = 0;

    @Override
    public void onSendSmsClick(View v) {
        // Sending needs the accepted agreement; without it only a toast is shown and nothing is
        // sent.
        if(!OneTouchLoginHelper.INSTANCE.isCheckedAgreement()){
            SingleToastUtil.showToast(getActivity(), R.string.one_touch_login_agree_tp);
        }else {
            super.onSendSmsClick(v);
        }
    }

    @Override
    protected boolean onAuthRequest(AuthRequest.AuthBaseReq req) {
        if (req instanceof AuthRequest.SendSmsReq) {
            // Reports "1" for the first request and "2" for later ones, then counts this request.
            CoreManager.getStatisticReporter().reportSendSmsRequest(smsSendCount > 0 ? "2" : "1");
            smsSendCount ++;
        }
        return super.onAuthRequest(req);
    }

    @Override
    protected void onLoginEvent(AuthEvent.LoginEvent event) {
        super.onLoginEvent(event);
        // The result is reported after the parent has handled the event: "1" when uiAction is 0,
        // otherwise "2".
        CoreManager.getStatisticReporter().reportSmsLoginResult(event.uiAction == 0 ? "1":"2");
    }
}
