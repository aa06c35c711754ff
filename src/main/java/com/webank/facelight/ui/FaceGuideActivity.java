// Stand-in for the WeBank face-verification SDK (com.webank.facelight, vendor only, native): only the members the app calls; a verification service, so no verification succeeds. With the app's sources, not in stubs/, because it runs the tree's handlers (app.evretro.ui.handlers).
package com.webank.facelight.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.evretro.ui.handlers.GuideAgreeClickListener;
import app.evretro.ui.handlers.GuideBackClickListener;
import app.evretro.ui.handlers.GuideCheckboxClickListener;
import app.evretro.ui.handlers.GuideCountDownTimer;
import app.evretro.ui.handlers.GuideProtocolCheckListener;
import app.evretro.ui.handlers.GuideProtocolClickListener;

import com.webank.facelight.R;
import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.normal.tools.WLogger;

import org.aspectj.lang.JoinPoint;

/** The guide page: the user agrees to the protocol, then the verification page opens. */
public class FaceGuideActivity extends Activity {
    private static final String TAG = "FaceGuideActivity";

    private Button confirmButton;
    private CheckBox protocolCheckBox;
    private TextView delayedView;
    private String authStyle = "default";
    private int checkClickCount;
    private boolean jumpedToProtocol;
    private GuideCountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateAroundBody(this, savedInstanceState, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        onStartAroundBody(this, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        b(this, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        c(this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        e(this, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        onDestroyAroundBody(this, null);
    }

    public static final void onCreateAroundBody(FaceGuideActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView back = new TextView(activity);
        back.setText("Back");
        back.setOnClickListener(new GuideBackClickListener(activity));
        root.addView(back);
        TextView protocol = new TextView(activity);
        protocol.setText("Face verification protocol");
        protocol.setOnClickListener(new GuideProtocolClickListener(activity));
        root.addView(protocol);
        activity.protocolCheckBox = new CheckBox(activity);
        activity.protocolCheckBox.setText("I agree to the protocol");
        activity.protocolCheckBox.setOnCheckedChangeListener(new GuideProtocolCheckListener(activity));
        root.addView(activity.protocolCheckBox);
        TextView agreeRow = new TextView(activity);
        agreeRow.setText("Tap here to agree");
        agreeRow.setOnClickListener(new GuideCheckboxClickListener(activity));
        root.addView(agreeRow);
        activity.confirmButton = new Button(activity);
        activity.confirmButton.setText("Start");
        activity.confirmButton.setBackgroundResource(R.drawable.wbcf_protocol_btn_unchecked);
        activity.confirmButton.setEnabled(false);
        activity.confirmButton.setOnClickListener(new GuideAgreeClickListener(activity));
        root.addView(activity.confirmButton);
        activity.delayedView = new TextView(activity);
        activity.delayedView.setText("Face verification is not available in this build");
        activity.delayedView.setVisibility(View.GONE);
        root.addView(activity.delayedView);
        activity.setContentView(root);
        activity.countDownTimer = new GuideCountDownTimer(activity, 3000, 1000);
        activity.countDownTimer.start();
    }

    public static final void onStartAroundBody(FaceGuideActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onStart");
    }

    /** onResume's work. */
    public static final void b(FaceGuideActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onResume");
    }

    /** onPause's work. */
    public static final void c(FaceGuideActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onPause");
    }

    /** onStop's work. */
    public static final void e(FaceGuideActivity activity, JoinPoint joinPoint) {
        WLogger.d(TAG, "onStop");
    }

    public static final void onDestroyAroundBody(FaceGuideActivity activity, JoinPoint joinPoint) {
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
        }
    }

    public static Button getConfirmButton(FaceGuideActivity activity) {
        return activity.confirmButton;
    }

    public static CheckBox getProtocolCheckBox(FaceGuideActivity activity) {
        return activity.protocolCheckBox;
    }

    public static View getDelayedView(FaceGuideActivity activity) {
        return activity.delayedView;
    }

    /** "custom" or "default": which button art the page uses. */
    public static String getAuthStyle(FaceGuideActivity activity) {
        return activity.authStyle;
    }

    public static WbCloudFaceVerifySdk getVerifySdk(FaceGuideActivity activity) {
        return WbCloudFaceVerifySdk.getInstance();
    }

    public static void increaseCheckClickCount(FaceGuideActivity activity) {
        activity.checkClickCount++;
    }

    public static int getCheckClickCount(FaceGuideActivity activity) {
        return activity.checkClickCount;
    }

    public static void setJumpedToProtocol(FaceGuideActivity activity, boolean jumped) {
        activity.jumpedToProtocol = jumped;
    }

    /** The protocol was agreed to: the verification page takes over. */
    public static void onProtocolAgreed(FaceGuideActivity activity) {
        activity.startActivity(new Intent(activity, FaceVerifyActivity.class));
        activity.finish();
    }
}
