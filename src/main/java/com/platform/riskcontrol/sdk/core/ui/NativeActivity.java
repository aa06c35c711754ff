package com.platform.riskcontrol.sdk.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.risk.sdk.core.impl.common.Logger;
import app.risk.sdk.core.impl.common.intent.IntentExtras;

import model.SmsRequest;
import ui.callback.NativeLogResultCallback;
import ui.callback.NativeRefreshClickListener;
import ui.callback.NativeSmsResultCallback;
import ui.callback.NativeSubmitClickListener;
import ui.callback.NativeVerifyProvider;
import ui.callback.NativeVerifyResultCallback;

/**
 * The risk challenge's native SMS check: it sends a code to the user's phone, takes the code the
 * user types and hands it to the verify provider; a passed check goes back to the caller through
 * the result receiver (code 0 with the verify code), a closed page as -1.
 */
public class NativeActivity extends Activity {

    private ResultReceiver replyMessenger;
    private String requestId;
    private final SmsRequest smsRequest = new SmsRequest();
    private INativeVerify verify;

    private TextView statusView;
    private EditText codeInput;
    private boolean inputValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        replyMessenger = intent.getParcelableExtra(IntentExtras.RESULT_RECEIVER);
        requestId = intent.getStringExtra(IntentExtras.REQUEST_ID);
        smsRequest.challengeId = requestId;
        verify = NativeVerifyProvider.getInstance(getApplicationContext());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        statusView = new TextView(this);
        statusView.setText("请获取短信验证码");
        codeInput = new EditText(this);
        codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeInput.setHint("短信验证码");
        Button refreshButton = new Button(this);
        refreshButton.setText("获取验证码");
        refreshButton.setOnClickListener(new NativeRefreshClickListener(this));
        Button submitButton = new Button(this);
        submitButton.setText("提交");
        submitButton.setOnClickListener(new NativeSubmitClickListener(this));
        ViewGroup.LayoutParams wrap = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(statusView, wrap);
        root.addView(codeInput, wrap);
        root.addView(refreshButton, wrap);
        root.addView(submitButton, wrap);
        setContentView(root);

        verify.getMobileNumber(smsRequest, requestId, new NativeLogResultCallback(this));
    }

    @Override
    public void onBackPressed() {
        if (replyMessenger != null) {
            replyMessenger.send(-1, new Bundle());
        }
        super.onBackPressed();
    }

    public static TextView getStatusView(NativeActivity activity) {
        return activity.statusView;
    }

    public static ResultReceiver getReplyMessenger(NativeActivity activity) {
        return activity.replyMessenger;
    }

    /** Sends a new code for the challenge; the status line then names the number it went to. */
    public static void refreshChallenge(NativeActivity activity) {
        Logger.log("NativeActivity", "refreshChallenge " + activity.requestId);
        activity.verify.sendSms(activity.smsRequest, activity.requestId, new NativeSmsResultCallback(activity));
    }

    /** Checks that a code was typed; the status line asks for one when it wasn't. */
    public static void validateInput(NativeActivity activity) {
        activity.inputValid = !TextUtils.isEmpty(activity.codeInput.getText().toString().trim());
        if (!activity.inputValid) {
            activity.statusView.setText("请输入短信验证码");
        }
    }

    /** Hands the typed code to the provider, once validateInput has found one. */
    public static void submitVerify(NativeActivity activity) {
        if (!activity.inputValid) {
            return;
        }
        String code = activity.codeInput.getText().toString().trim();
        activity.verify.verifySms(activity.smsRequest, activity.requestId, code, new NativeVerifyResultCallback(activity));
    }
}
