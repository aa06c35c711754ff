/*
 * Runs a three-step phone registration inside a ViewFlipper: check the number and agreement,
 * verify an SMS code, then set a password and register. Each step sends an AuthRequest tagged with
 * a fresh millisecond-timestamp context string, and the matching event handler acts only when the
 * event's context equals the stored one. Cancelling a progress dialog sets that context to null,
 * so a late reply for that step is dropped. A passed number check starts the SMS request, SMS
 * success and code verification each move the flipper forward, and register or login success
 * notifies AuthCallbackProxy and clears FragmentStack. Button clicks go through static listener
 * classes that hand a closure to ClickEventHook before calling back into the fragment.
 */
package com.yy.mivero.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.yy.mivero.ui.tools.CountryHelper;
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

public class RegisterFragment extends MiveRoBaseFragment {
    /**
     * Static, so it outlives any one fragment instance. onCreateView feeds it to setupCountdown,
     * so a recreated fragment resumes a countdown that is still running. requestSmsCode sets it
     * and onSendSmsEvent resets it to 0 on failure.
     */
    public static long smsSendTime = 0;
    /**
     * Length of the resend window added to smsSendTime; a send at 1000 ms ends the window at 61000
     * ms.
     */
    private static int smsCountdownMillis = 60 * 1000; // 60秒倒计时

    View rootView;
    ViewFlipper viewFlipper;
    View countryLayout;
    UdbEditText mobileEdit;
    UdbEditText smsCodeEdit;
    UdbEditText passwordEdit;
    CheckBox showPasswordCheck;
    Button submitButton;
    UdbButton getSmsCodeButton;

    Button gotoStep2Button;
    Button gotoStep3Button;
    TextView licenseView;
    TextView countryNameView;
    TextView countryNumberView;
    CheckBox agreeCheck;

    /**
     * Set in submitMobile; for a country code other than +86 it holds the number with that code
     * prefixed.
     */
    String mobile;
    /**
     * Kept from step two because the final register request sends it again with the password.
     */
    String smsCode;
    String password;

    /**
     * Token of the pending number check; null means nothing pending or the user cancelled the
     * dialog.
     */
    String checkRegisterContext;

    String sendSmsContext;

    String verifySmsContext;

    private final String licenseUrl = "http://signup.example/license.html";
    @Override
    public void onDestroy() {
        // Reports cancellation only if no register or login success set registered, this is the
        // last fragment on the stack, and the current operation is SMS_REGISTER.
        if (!registered && isLastFragment() && AuthCallbackProxy.getOpType() == OpreateType.SMS_REGISTER) {
            AuthCallbackProxy.notifyCancel(OpreateType.SMS_REGISTER);
        }
        super.onDestroy();
    }

    /**
     * Shared by onRegisterEvent and onLoginEvent, because either request kind in onRegisterClick
     * stores its token here.
     */
    String registerContext = null;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	// The layout id comes from the UI config, so any configured layout must contain every view
    	// id looked up below.
    	rootView = inflater.inflate(UdbUiConfig.getInstance().getLayoutConfig().ua_fragment_register, container, false);
    	viewFlipper = (ViewFlipper) rootView.findViewById(R.id.ua_register_viewflipper);
    	countryLayout = rootView.findViewById(R.id.ua_register_country_layout);
    	mobileEdit = (UdbEditText) rootView.findViewById(R.id.ua_register_et_mobile);
    	smsCodeEdit = (UdbEditText) rootView.findViewById(R.id.ua_register_et_smscode);
    	passwordEdit = (UdbEditText) rootView.findViewById(R.id.ua_register_et_password);
    	showPasswordCheck = (CheckBox) rootView.findViewById(R.id.ua_register_cb_show_password);
    	submitButton = (Button) rootView.findViewById(R.id.ua_register_btn_submit);
    	getSmsCodeButton = (UdbButton) rootView.findViewById(R.id.ua_register_btn_get_sms_code);
    	gotoStep2Button = (Button) rootView.findViewById(R.id.ua_register_btn_goto_step2);
    	gotoStep3Button = (Button) rootView.findViewById(R.id.ua_register_btn_goto_step3);
    	licenseView = (TextView) rootView.findViewById(R.id.ua_register_btn_see_license);
    	countryNameView = (TextView) rootView.findViewById(R.id.ua_register_tv_country_name);
    	countryNumberView = (TextView) rootView.findViewById(R.id.ua_register_tv_country_number);
    	agreeCheck = (CheckBox) rootView.findViewById(R.id.ua_register_cb_agree);

    	setTitle(R.string.ua_title_register1);
    	// Uses the shared send time so a countdown begun by an earlier instance carries on; with
    	// smsSendTime at 0 the window lies far in the past.
    	getSmsCodeButton.setupCountdown(smsSendTime, smsSendTime + smsCountdownMillis,
    			getString(R.string.ua_reg_btn_get_sms_code),
    			getString(R.string.ua_reg_btn_get_sms_code_disable));
	mobileEdit.bindClearButton(R.id.ua_register_btn_clear_mobile);
	smsCodeEdit.bindClearButton(R.id.ua_register_btn_clear_sms_code);
	passwordEdit.bindClearButton(R.id.ua_register_btn_clear_password);

    	showPasswordCheck.setOnCheckedChangeListener(showPasswordListener);
    	showPasswordCheck.setChecked(false);

    	getSmsCodeButton.setOnClickListener(new SmsCodeClickListener(this));

	gotoStep2Button.setOnClickListener(new NextClickListener(this));

	gotoStep3Button.setOnClickListener(new VerifyClickListener(this));
		
    	licenseView.setOnClickListener(new LicenseClickListener(this));

	submitButton.setOnClickListener(new RegisterClickListener(this));

	countryLayout.setOnClickListener(new CountryClickListener(this));
	// The listener is attached before setChecked(true) so that a change of state also updates the
	// step-two button.
	agreeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
			gotoStep2Button.setEnabled(isChecked);
		}
	});
	agreeCheck.setChecked(true);
    	initButtonStates();
        return rootView;
    }

    /**
     * Besides tinting the buttons, this reads enableSmsRegLogin, which later picks the request
     * type in onRegisterClick.
     */
    private void initButtonStates() {
	applyThemeColor(getSmsCodeButton);
        applyThemeColor(gotoStep2Button);
	applyThemeColor(gotoStep3Button);
	applyThemeColor(submitButton);
	applyThemeColor(licenseView);
	// Must be read before the user reaches the password step, since onRegisterClick branches on
	// it.
	smsRegLogin = UdbUiConfig.getInstance().getOptions().enableSmsRegLogin;
    }

    @Override
    public boolean onBackPressed() {
        // Past the first page the user has already started verification, so back asks for
        // confirmation and returns true to consume the press; OK ends the flow through finish.
        if (getActivity() != null && viewFlipper.getDisplayedChild() > 0) {
            String msg = String.format(getString(R.string.ua_abort_opreation), getString(R.string.ua_title_register1));
            UdbDialog.Builder builder = new UdbDialog.Builder(getActivity());
            builder.setTitle(R.string.ua_a_tip);
            builder.setMessage(msg);
            builder.setCancelable(true);
            builder.setNegativeButton(R.string.ua_dialog_cancel, null);
            builder.setPositiveButton(R.string.ua_dialog_ok, new android.content.DialogInterface.OnClickListener(){
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.create().show();
            return true;
        } else{
            return super.onBackPressed();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3234 is the request code CountryClickListener passes to startFragmentForResult; the
        // result carries a serializable CountryInfo under "country_info".
        if (requestCode == 3234 && resultCode == Activity.RESULT_OK) {
            CountryHelper.CountryInfo countryInfo = (CountryHelper.CountryInfo) data.getSerializableExtra("country_info");
            countryNameView.setText(countryInfo.name);
            countryNumberView.setText(countryInfo.number);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true once the input passes every check and a check request is attempted, even when
     * sendRequest refuses it. onNextClick ignores the result. The SMS request only follows from
     * onCheckRegisterEvent.
     */
    public boolean submitMobile() {
    	mobile = mobileEdit.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            mobileEdit.requestFocus();
            showToast(R.string.ua_empty_mobile);
	} else {
		String countryNumber = countryNumberView.getText().toString().trim();

		// +86 numbers are kept as typed; any other code has its plus replaced by 00 and is
		// prefixed, e.g. +1 and 5551234 give 0015551234, which MobileValidator then checks.
		if (!countryNumber.equals("+86")) {
			mobile = countryNumber.replace("+", "00") + mobile;
		}

        	if (!MobileValidator.isValid(mobile)) {
            		mobileEdit.requestFocus();
            		showToast(R.string.ua_invalid_mobile);
		} else if (!agreeCheck.isChecked()) {
			showToast(R.string.ua_uncheck_user_agreement);
		} else {
            		// The timestamp makes each attempt's token unique, so a reply to an earlier
            		// attempt no longer matches.
            		checkRegisterContext = Long.toString(System.currentTimeMillis());
            		// The progress dialog shows only if sendRequest accepted the request;
            		// cancelling it nulls the token so the eventual CheckRegisterEvent is ignored.
            		if (sendRequest(new AuthRequest.CheckRegisterReq(mobile, checkRegisterContext))) {
                		showProgressDialog(R.string.ua_checking_user, new DialogInterface.OnCancelListener() {
                    			@Override
                    			public void onCancel(DialogInterface dialog) {
                        			checkRegisterContext = null;
                    			}
                		});
            		}
            		return true;
        	}
    	}

        return false;
    }

    /**
     * Reached after a passed number check, and directly from the SMS code button for a resend. The
     * send time is stored and the countdown started before any reply, and onSendSmsEvent undoes
     * both if the send fails.
     */
    final void requestSmsCode() {
        sendSmsContext = Long.toString(System.currentTimeMillis());
        if (sendRequest(new AuthRequest.SendSmsReq(mobile, 1, 0, null, sendSmsContext))) {
            smsSendTime = System.currentTimeMillis();
            gotoStep2Button.setEnabled(true);
            getSmsCodeButton.setEnabled(false);
            getSmsCodeButton.setupCountdown(smsSendTime, smsSendTime + smsCountdownMillis,
                       getString(R.string.ua_reg_btn_get_sms_code),
                       getString(R.string.ua_reg_btn_get_sms_code_disable));
            showProgressDialog(R.string.ua_requesting_sms_code, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    sendSmsContext = null;
                }
            });
        }
    }

    /**
     * Only the first step is started here; NextClickListener then reassigns mobile after this
     * returns.
     */
    public void onNextClick(View v) {
        submitMobile();
    }

    /**
     * Verifies against the mobile value held at the moment of the click, so step one must have run
     * first.
     */
    public void onVerifyClick(View v) {
        smsCode = smsCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            smsCodeEdit.requestFocus();
            showToast(R.string.ua_empty_sms_code);
        } else {
        	verifySmsContext = Long.toString(System.currentTimeMillis());
            	if (sendRequest(new AuthRequest.VerifySmsCodeReq(mobile, smsCode, verifySmsContext))) {
                	showProgressDialog(R.string.ua_requesting, new DialogInterface.OnCancelListener(){
                    		@Override
                    		public void onCancel(DialogInterface dialog) {
                    		   verifySmsContext = null;
                    		}
                	});
            	}
        }
    }

    /**
     * Set on register or login success so onDestroy does not report a cancel after success.
     */
    boolean registered = false;
    boolean smsRegLogin = false;
    /**
     * Checks run in order: empty, all digits and shorter than 9, contains a space, length outside
     * 8 to 20. The password is not trimmed, so spaces reach the check. For example, "12345678"
     * fails the digit rule despite a valid length, "123456789" passes, and "abcdefg" fails the
     * length rule.
     */
    public void onRegisterClick(View v) {
        password = passwordEdit.getText().toString();
        if (TextUtils.isEmpty(password)) {
            passwordEdit.requestFocus();
            showToast(R.string.ua_empty_password);
        } else if (TextUtils.isDigitsOnly(password) && password.length() < 9) {
            passwordEdit.requestFocus();
            showToast(R.string.ua_invalid_password_with_9_number);
        } else if (password.contains(" ")) {
            passwordEdit.requestFocus();
            showToast(R.string.ua_invalid_password_within_blank);
        } else if (!(password.length() >= 8 && password.length() <= 20)) {
        	passwordEdit.requestFocus();
            	showToast(R.string.ua_invalid_password_out_8_20);
        } else {
            // The request carries the value AuthSDK.sha1 returns, not the typed text.
            String encryptedPassword = AuthSDK.sha1(password);

            registerContext = Long.toString(System.currentTimeMillis());
            // With smsRegLogin the combined request is sent, and onLoginEvent matches its reply by
            // the same registerContext.
            if (sendRequest(smsRegLogin
                    ? new AuthRequest.SmsRegloginReq(mobile, smsCode, encryptedPassword, registerContext)
                    : new AuthRequest.RegisterReq(mobile, smsCode, encryptedPassword, registerContext))) {
                showProgressDialog(R.string.ua_requesting, new DialogInterface.OnCancelListener(){
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        registerContext = null;
                    }
                });
            }
        }
    }

    @Override
    protected void onCheckRegisterEvent(AuthEvent.CheckRegisterEvent event) {
        // The null test comes first because a cancelled dialog leaves the token null; events for
        // other screens or older attempts fail the equals test.
        if (checkRegisterContext != null && checkRegisterContext.equals(event.context)) {
            showProgressDialog((String)null, null);
	    	// uiAction 0 means the number can be registered, so the SMS request is chained at
	    	// once; any other value shows the server's description.
	    	if (event.uiAction == 0) {
                requestSmsCode();
            } else {
                showToast(event.description);
            }
        }
    }

    @Override
    protected void onSendSmsEvent(AuthEvent.SendSmsEvent event) {
        if (sendSmsContext != null && sendSmsContext.equals(event.context)) {
            showProgressDialog((String)null, null);
            if (event.uiAction == 0) {
                showToast(R.string.ua_send_sms_success);
                smsCodeEdit.requestFocus();
                // Flips only from the first page, so a resend made from the code page does not
                // skip ahead.
                if (viewFlipper.getChildAt(0) == viewFlipper.getCurrentView()) {
                    viewFlipper.setInAnimation(getContext(), R.anim.ua_right_in);
                    viewFlipper.setOutAnimation(getContext(), R.anim.ua_left_out);
                    viewFlipper.showNext();
                }
            } else {
                // Zeroing the shared send time stops a recreated fragment from resuming the
                // countdown, and cancelCountdown lets the user retry at once.
                smsSendTime = 0;
                getSmsCodeButton.cancelCountdown();
                showToast(event.description);
            }
        }
    }

    @Override
    protected void onVerifySmsCodeEvent(AuthEvent.VerifySmsCodeEvent event) {
        if (verifySmsContext != null && verifySmsContext.equals(event.context)) {
            showProgressDialog((String)null, null);
            // Success moves to the password page, the third child of the flipper.
            if (event.uiAction == 0) {
                viewFlipper.setInAnimation(getContext(), R.anim.ua_right_in);
                viewFlipper.setOutAnimation(getContext(), R.anim.ua_left_out);
                viewFlipper.showNext();
            } else if (event.uiAction == 4) {
                showToast(event.description);
            } else {
                showToast(event.description);
            }
        }
    }

    @Override
    protected void onRegisterEvent(AuthEvent.RegisterEvent event) {
        if (registerContext != null && registerContext.equals(event.context)) {
            showProgressDialog((String)null, null);
            // Marks registered so onDestroy skips the cancel notice, reports the event with user
            // set to the stored mobile value, then clears FragmentStack.
            if (event.uiAction == 0) {
                showToast(R.string.ua_register_success);
                SessionCleaner.clean();
                event.user = mobile;
                AuthCallbackProxy.notifySuccess(event, OpreateType.SMS_REGISTER);
                registered = true;
                FragmentStack.clear();
            } else {
                showToast(event.description);
            }
        }
    }
    
    @Override
    protected void onLoginEvent(AuthEvent.LoginEvent event) {
        // Same success path as onRegisterEvent, for the reply to the combined register-and-login
        // request.
        if (registerContext != null && registerContext.equals(event.context)) {
            showProgressDialog((String)null, null);
            if (event.uiAction == 0) {
                showToast(R.string.ua_register_success);
                SessionCleaner.clean();
                event.user = mobile;
                AuthCallbackProxy.notifySuccess(event, OpreateType.SMS_REGISTER);
                registered = true;
                FragmentStack.clear();
            } else {
                showToast(event.description);
            }
        }
    }


    @Override
    protected void onTimeoutEvent(AuthEvent.TimeoutEvent event) {
        // Tokens are tested in step order. The verify timeout shows ua_timeout_register and the
        // register timeout shows ua_timeout_set_password. No token is cleared here, so a reply
        // arriving after the timeout still matches.
        if (checkRegisterContext != null && checkRegisterContext.equals(event.context)) {
            showProgressDialog((String)null, null);
            showToast(R.string.ua_timeout_check_reg);
        } else if (sendSmsContext != null && sendSmsContext.equals(event.context)) {
            showProgressDialog((String)null, null);
            showToast(R.string.ua_timeout_send_sms_code);
        } else if (verifySmsContext != null && verifySmsContext.equals(event.context)) {
            showProgressDialog((String)null, null);
            showToast(R.string.ua_timeout_register);
        } else if (registerContext != null && registerContext.equals(event.context)) {
            showProgressDialog((String)null, null);
            showToast(R.string.ua_timeout_set_password);
        }
    }

    /**
     * Changing the input type can move the cursor, so both branches put it back at the end of the
     * text.
     */
    CompoundButton.OnCheckedChangeListener showPasswordListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // 修改输入类型,切换后显示格式不变
            if (isChecked) {
                passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);// 显示密码
                passwordEdit.setSelection(passwordEdit.getText().length());
            } else {
                passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD
                        | InputType.TYPE_CLASS_TEXT);// 隐藏密码
                passwordEdit.setSelection(passwordEdit.getText().length());
            }
        }
    };

    /**
     * Each listener keeps the fragment in outer. onClick builds a JoinPoint from the class's
     * static part, packs the listener, view and join point into a closure and passes it to
     * ClickEventHook.clickFilterHook. handleClick holds the click's actual work.
     */
    static class SmsCodeClickListener
      implements View.OnClickListener
    {
      /**
       * Built once per class by the static initializer, then reused by every click to make its
       * JoinPoint.
       */
      private static JoinPoint.StaticPart joinPoint = null;
      final RegisterFragment outer;

      static
      {
        initJoinPoint();
      }

      private static void initJoinPoint()
      {
        Factory factory = new Factory("RegisterFragment.java", SmsCodeClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$SmsCodeClickListener", "android.view.View", "v", "", "void"), 136);
      }

      SmsCodeClickListener(RegisterFragment fragment)
      {
        this.outer = fragment;
      }

      // click body, run by the click closure once ClickEventHook lets the click through
      static final void handleClick(SmsCodeClickListener listener, View view, JoinPoint clickJoinPoint)
      {
        // Resend uses the mobile value already stored and skips the number check in submitMobile.
        listener.outer.requestSmsCode();
      }

      @Override
      public void onClick(View view)
      {
        // A new JoinPoint and closure are made on every click; only clickFilterHook decides
        // whether handleClick runs.
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        SmsCodeClickClosure closure = new SmsCodeClickClosure(new Object[] { this, view, clickJoinPoint });
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
      }
    }

    static class CountryClickListener
      implements View.OnClickListener
    {
      private static JoinPoint.StaticPart joinPoint = null;
      final RegisterFragment outer;

      static
      {
        initJoinPoint();
      }

      private static void initJoinPoint()
      {
        Factory factory = new Factory("RegisterFragment.java", CountryClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$CountryClickListener", "android.view.View", "v", "", "void"), 186);
      }

      CountryClickListener(RegisterFragment fragment)
      {
        this.outer = fragment;
      }

      // click body, run by the click closure once ClickEventHook lets the click through
      static final void handleClick(CountryClickListener listener, View view, JoinPoint clickJoinPoint)
      {
        // The request code here must match the one onActivityResult tests, or the chosen country
        // is never shown.
        listener.outer.startFragmentForResult(CountrySelectFragment.class, 3234, null);
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        CountryClickClosure closure = new CountryClickClosure(new Object[] { this, view, clickJoinPoint });
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
      }
    }

    static class NextClickListener
      implements View.OnClickListener
    {
      private static JoinPoint.StaticPart joinPoint = null;
      final RegisterFragment outer;

      static
      {
        initJoinPoint();
      }

      private static void initJoinPoint()
      {
        Factory factory = new Factory("RegisterFragment.java", NextClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$NextClickListener", "android.view.View", "v", "", "void"), 143);
      }

      NextClickListener(RegisterFragment fragment)
      {
        this.outer = fragment;
      }

      // click body, run by the click closure once ClickEventHook lets the click through
      static final void handleClick(NextClickListener listener, View view, JoinPoint clickJoinPoint)
      {
        // onNextClick runs first, so the check request goes out with any country prefix. The next
        // line then stores the trimmed typed text without that prefix for the later SMS, verify
        // and register requests.
        listener.outer.onNextClick(view);
        listener.outer.mobile = listener.outer.mobileEdit.getText().toString().trim();
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        NextClickClosure closure = new NextClickClosure(new Object[] { this, view, clickJoinPoint });
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
      }
    }

    static class VerifyClickListener
      implements View.OnClickListener
    {
      private static JoinPoint.StaticPart joinPoint = null;
      final RegisterFragment outer;

      static
      {
        initJoinPoint();
      }

      private static void initJoinPoint()
      {
        Factory factory = new Factory("RegisterFragment.java", VerifyClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$VerifyClickListener", "android.view.View", "v", "", "void"), 153);
      }

      VerifyClickListener(RegisterFragment fragment)
      {
        this.outer = fragment;
      }

      // click body, run by the click closure once ClickEventHook lets the click through
      static final void handleClick(VerifyClickListener listener, View view, JoinPoint clickJoinPoint)
      {
        // Validation and the verify request are left to onVerifyClick.
        listener.outer.onVerifyClick(view);
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        VerifyClickClosure closure = new VerifyClickClosure(new Object[] { this, view, clickJoinPoint });
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
      }
    }

    static class LicenseClickListener
      implements View.OnClickListener
    {
      private static JoinPoint.StaticPart joinPoint = null;
      final RegisterFragment outer;

      static
      {
        initJoinPoint();
      }

      private static void initJoinPoint()
      {
        Factory factory = new Factory("RegisterFragment.java", LicenseClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$LicenseClickListener", "android.view.View", "v", "", "void"), 168);
      }

      LicenseClickListener(RegisterFragment fragment)
      {
        this.outer = fragment;
      }

      // click body, run by the click closure once ClickEventHook lets the click through
      static final void handleClick(LicenseClickListener listener, View view, JoinPoint clickJoinPoint)
      {
        // Opens WebViewFragment with a fixed license address, titled with the link's current
        // displayed text.
        Bundle args = new Bundle();
        args.putString("extra_url", "http://signup.example/license.html");
        args.putString("extra_title", listener.outer.licenseView.getText().toString());
        listener.outer.startFragment(WebViewFragment.class, args);
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        LicenseClickClosure closure = new LicenseClickClosure(new Object[] { this, view, clickJoinPoint });
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
      }
    }

    static class RegisterClickListener
      implements View.OnClickListener
    {
      private static JoinPoint.StaticPart joinPoint = null;
      final RegisterFragment outer;

      static
      {
        initJoinPoint();
      }

      private static void initJoinPoint()
      {
        Factory factory = new Factory("RegisterFragment.java", RegisterClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mivero.ui.fragment.RegisterFragment$RegisterClickListener", "android.view.View", "v", "", "void"), 178);
      }

      RegisterClickListener(RegisterFragment fragment)
      {
        this.outer = fragment;
      }

      // click body, run by the click closure once ClickEventHook lets the click through
      static final void handleClick(RegisterClickListener listener, View view, JoinPoint clickJoinPoint)
      {
        // Password checks and the choice of request type are left to onRegisterClick.
        listener.outer.onRegisterClick(view);
      }

      @Override
      public void onClick(View view)
      {
        JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        RegisterClickClosure closure = new RegisterClickClosure(new Object[] { this, view, clickJoinPoint });
        hook.clickFilterHook(view, closure.linkClosureAndJoinPoint(69648));
      }
    }
}
