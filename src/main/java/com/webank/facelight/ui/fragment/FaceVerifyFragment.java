// Stand-in for the WeBank face-verification SDK's verify page (com.webank.facelight, vendor only, native): only the members the app's callbacks (app.evretro.callback) call; with the app's sources, not in stubs/, because it starts them. No liveness check or upload runs here, so no verification succeeds.
package com.webank.facelight.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Camera;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.evretro.callback.CameraFailTask;
import app.evretro.callback.ClickHandler;
import app.evretro.callback.ExitConfirmListener;
import app.evretro.callback.LeftClickListener;
import app.evretro.callback.PreviewSizeApplier;
import app.evretro.callback.ReflectClickAdvice;
import app.evretro.callback.RetryDialogTask;
import app.face.lib.camera.preview.PreviewFrame;

import com.webank.evretro.ui.component.ArcLoadingView;
import com.webank.facelight.R;
import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.net.model.result.RiskInfo;
import com.webank.facelight.process.FaceVerifyStatus;
import com.webank.facelight.ui.widget.BorderView;
import com.webank.facelight.ui.widget.FacePreviewView;
import com.webank.facelight.ui.widget.MaskView;
import com.webank.facelight.ui.widget.PreviewMask;
import com.webank.facelight.ui.widget.TipDialog;
import com.webank.mbank.wecamera.WeCameraSwitcher;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.normal.thread.ThreadOperate;
import com.webank.normal.tools.WLogger;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The verify page: camera preview, face frame, tips and the reflection mask. It keeps the state the
 * callbacks read and write (steps, light state, camera facts, error and result) and ends the
 * verification through the SDK's result listener.
 */
public class FaceVerifyFragment extends BaseFragment2 {
    public static final String TAG = "FaceVerifyFragment";

    private final FaceVerifyStatus status = new FaceVerifyStatus();
    private final ExecutorService recordExecutor = Executors.newSingleThreadExecutor();
    private final CameraStartResult cameraResult = new CameraStartResult();
    private final StringBuilder log = new StringBuilder();

    private FacePreviewView previewView;
    private PreviewMask handler;
    private MaskView maskView;
    private BorderView borderView;
    private TextView tipView;
    private TextView textView1;
    private TextView textView2;
    private View longTipLayout;
    private TextView longTipText;
    private ProgressBar progressBar;
    private ArcLoadingView loadingView;
    private View switchButton;
    private Dialog loadingDialog;
    private TipDialog exitDialog;
    private TipDialog retryDialog;

    private WeCameraSwitcher cameraSwitcher;
    private CameraFacing cameraFacing = CameraFacing.FRONT;
    private FaceTracker faceTracker;
    private Uploader uploader;

    private String liveTypes = "";
    private int lightState;
    private boolean recording;
    private PreviewFrame latestFrame;
    private int cameraId;
    private int cameraInfoFacing;
    private int cameraOrientation;
    private int rotation;
    private int previewWidth;
    private int previewHeight;
    private boolean needWbVideo;
    private boolean flashRetry;
    private String lightLux;
    private boolean turingResultGot;
    private String turingResult;
    private String reportedTuringResult;
    private long turingStartTime;
    private float reflectBrightness;
    private String encodedPack;
    private boolean deleteVideoEnabled = true;
    private boolean resultSent;

    private String errorDomain;
    private String faceCode;
    private String faceMsg;
    private String sign;
    private String liveRate;
    private String similarity;
    private String retry;
    private RiskInfo riskInfo;

    @Override
    public void initViews() {
        Activity activity = getActivity();
        hideTitleBar();
        FrameLayout root = new FrameLayout(activity);
        previewView = new FacePreviewView(activity);
        root.addView(previewView);
        handler = new PreviewMask(activity);
        root.addView(handler);
        borderView = new BorderView(activity);
        borderView.setBorderColor(getColorById(R.color.wbcf_initial_border));
        root.addView(borderView);
        maskView = new MaskView(activity);
        maskView.setVisibility(View.GONE);
        root.addView(maskView);

        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        tipView = new TextView(activity);
        tipView.setVisibility(View.INVISIBLE);
        textView1 = new TextView(activity);
        textView1.setVisibility(View.INVISIBLE);
        textView2 = new TextView(activity);
        longTipText = new TextView(activity);
        LinearLayout longTip = new LinearLayout(activity);
        longTip.addView(longTipText);
        longTip.setVisibility(View.GONE);
        longTipLayout = longTip;
        progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        loadingView = new ArcLoadingView(activity);
        loadingView.setVisibility(View.GONE);
        Button switchCamera = new Button(activity);
        switchCamera.setText("Switch camera");
        switchCamera.setOnClickListener(new ClickHandler(this));
        switchCamera.setEnabled(cameraSwitcher != null);
        switchButton = switchCamera;
        Button back = new Button(activity);
        back.setText("Back");
        back.setOnClickListener(new LeftClickListener(this));
        texts.addView(back);
        texts.addView(tipView);
        texts.addView(textView1);
        texts.addView(textView2);
        texts.addView(longTipLayout);
        texts.addView(progressBar);
        texts.addView(loadingView);
        texts.addView(switchButton);
        root.addView(texts);
        contentLayout.addView(root, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /** The join point of onClick, made once. */
    public static JoinPoint.StaticPart clickStaticPart;

    static {
        Factory factory = new Factory("<Unknown>", FaceVerifyFragment.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.webank.facelight.ui.fragment.FaceVerifyFragment", "android.view.View", "arg0", "", "void"), 0);
    }

    /** Clicks on the page's own views go through the click aspect, which runs handleClick. */
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
        ClickEventHook.aspectOf().clickFilterHook(view,
                new ReflectClickAdvice(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /** The page's own clicks: none of its views but the switch and back buttons (with their own listeners) act. */
    public static final void handleClick(FaceVerifyFragment fragment, View view, JoinPoint joinPoint) {
        WLogger.d(TAG, "click on " + view);
    }

    /** Starts the page: the first step shows the preview. */
    public static void initFragment(FaceVerifyFragment fragment) {
        fragment.status.setCurrentStep(1);
    }

    public static FaceVerifyStatus getStatus(FaceVerifyFragment fragment) {
        return fragment.status;
    }

    public static WbCloudFaceVerifySdk getFaceConfig(FaceVerifyFragment fragment) {
        return WbCloudFaceVerifySdk.getInstance();
    }

    // ---- views

    public static FacePreviewView getPreviewView(FaceVerifyFragment fragment) {
        return fragment.previewView;
    }

    public static PreviewMask getHandler(FaceVerifyFragment fragment) {
        return fragment.handler;
    }

    public static MaskView getMaskView(FaceVerifyFragment fragment) {
        return fragment.maskView;
    }

    public static BorderView getBorderView(FaceVerifyFragment fragment) {
        return fragment.borderView;
    }

    public static TextView getTipView(FaceVerifyFragment fragment) {
        return fragment.tipView;
    }

    public static TextView getTextView1(FaceVerifyFragment fragment) {
        return fragment.textView1;
    }

    public static TextView getTextView2(FaceVerifyFragment fragment) {
        return fragment.textView2;
    }

    public static View getLongTipLayout(FaceVerifyFragment fragment) {
        return fragment.longTipLayout;
    }

    public static TextView getLongTipText(FaceVerifyFragment fragment) {
        return fragment.longTipText;
    }

    public void setTipsTextColor(int color) {
        if (tipView != null) {
            tipView.setTextColor(color);
        }
    }

    public void setBorderColor(int color) {
        if (borderView != null) {
            borderView.setBorderColor(color);
        }
    }

    /** Shows the detection's error tip with its code. */
    public void showErrorTips(int errorCode) {
        if (tipView != null) {
            tipView.setText(getStringById(R.string.wbcf_error_msg) + " (" + errorCode + ")");
            tipView.setVisibility(View.VISIBLE);
        }
    }

    public static ProgressBar getProgressBar(FaceVerifyFragment fragment) {
        return fragment.progressBar;
    }

    public static ArcLoadingView getLoadingView(FaceVerifyFragment fragment) {
        return fragment.loadingView;
    }

    public static View getSwitchButton(FaceVerifyFragment fragment) {
        return fragment.switchButton;
    }

    public static Dialog getLoadingDialog(FaceVerifyFragment fragment) {
        return fragment.loadingDialog;
    }

    public static void setLoadingDialog(FaceVerifyFragment fragment, Dialog dialog) {
        fragment.loadingDialog = dialog;
    }

    public static TipDialog getExitDialog(FaceVerifyFragment fragment) {
        return fragment.exitDialog;
    }

    public static void setExitDialog(FaceVerifyFragment fragment, TipDialog dialog) {
        fragment.exitDialog = dialog;
    }

    public static TipDialog getRetryDialog(FaceVerifyFragment fragment) {
        return fragment.retryDialog;
    }

    public static void setRetryDialog(FaceVerifyFragment fragment, TipDialog dialog) {
        fragment.retryDialog = dialog;
    }

    // ---- camera

    public static WeCameraSwitcher getCameraSwitcher(FaceVerifyFragment fragment) {
        return fragment.cameraSwitcher;
    }

    /** The camera can be switched once its session has a switcher. */
    public static void setCameraSwitcher(FaceVerifyFragment fragment, WeCameraSwitcher switcher) {
        fragment.cameraSwitcher = switcher;
        if (fragment.switchButton != null) {
            fragment.switchButton.setEnabled(switcher != null);
        }
    }

    /** The facing in use, as read before a switch. */
    public static void setCameraFacing(FaceVerifyFragment fragment, CameraFacing facing) {
        fragment.cameraFacing = facing;
    }

    /** The facing a switch goes to: the other one. */
    public static CameraFacing getOtherFacing(FaceVerifyFragment fragment) {
        return fragment.cameraFacing == CameraFacing.FRONT ? CameraFacing.BACK : CameraFacing.FRONT;
    }

    public static int getCameraId(FaceVerifyFragment fragment) {
        return fragment.cameraId;
    }

    public static void setCameraId(FaceVerifyFragment fragment, int cameraId) {
        fragment.cameraId = cameraId;
    }

    /** The opened camera's facing (Camera.CameraInfo.CAMERA_FACING_*). */
    public static void setCameraInfoFacing(FaceVerifyFragment fragment, int facing) {
        fragment.cameraInfoFacing = facing;
    }

    /** The opened camera's sensor orientation in degrees. */
    public static void setCameraOrientation(FaceVerifyFragment fragment, int orientation) {
        fragment.cameraOrientation = orientation;
    }

    /** The preview's rotation code, as CameraRotation gives it. */
    public static void setRotation(FaceVerifyFragment fragment, int rotation) {
        fragment.rotation = rotation;
    }

    /** The degrees the preview is turned by so that it shows upright on the screen's current rotation. */
    public static int getDisplayOrientation(FaceVerifyFragment fragment) {
        int degrees = 0;
        Activity activity = fragment.getActivity();
        if (activity != null) {
            switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
                default: break;
            }
        }
        if (fragment.cameraInfoFacing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (fragment.cameraOrientation + degrees) % 360) % 360;
        }
        return (fragment.cameraOrientation - degrees + 360) % 360;
    }

    public static void setDisplayOrientation(FaceVerifyFragment fragment, Camera camera, int degrees) {
        camera.setDisplayOrientation(degrees);
    }

    public static int getPreviewWidth(FaceVerifyFragment fragment) {
        return fragment.previewWidth;
    }

    public static void setPreviewWidth(FaceVerifyFragment fragment, int width) {
        fragment.previewWidth = width;
    }

    public static int getPreviewHeight(FaceVerifyFragment fragment) {
        return fragment.previewHeight;
    }

    public static void setPreviewHeight(FaceVerifyFragment fragment, int height) {
        fragment.previewHeight = height;
    }

    /** The preview's size is known: the mask over it takes its aspect, on the UI thread. */
    public void applyPreviewSize() {
        ThreadOperate.runOnUiThread(new PreviewSizeApplier(this));
    }

    /** The recorder of the original video would start here; the recorder stand-in keeps no video. */
    public void initRecorder(int rotation, int width, int height, int type) {
        WLogger.d(TAG, "recorder: rotation=" + rotation + ", " + width + "x" + height + ", type=" + type);
    }

    /** Whether the app's own video recording is needed (when the original video is not uploaded). */
    public static void setNeedWbVideo(FaceVerifyFragment fragment, boolean need) {
        fragment.needWbVideo = need;
    }

    public static CameraStartResult getCameraResult(FaceVerifyFragment fragment) {
        return fragment.cameraResult;
    }

    public void onCameraStarted(CameraStartResult result) {
        appendLog(this, TAG, "camera started: " + result.getCode() + "," + result.getMsg());
    }

    /** A camera error on the camera's thread: handled on the UI thread. */
    public static void onCameraError(FaceVerifyFragment fragment, int code, String message) {
        WLogger.e(TAG, "camera error " + code + ": " + message);
        ThreadOperate.runOnUiThread(new CameraFailTask(fragment, message));
    }

    /** The camera failed: the verification ends with a failure. */
    public static void onCameraFailed(FaceVerifyFragment fragment, String message) {
        finishWithError(fragment, "WBFaceErrorDomainNativeProcess", "41002", "camera error", message);
    }

    // ---- detection

    public static String getLiveTypes(FaceVerifyFragment fragment) {
        return fragment.liveTypes;
    }

    public static int getLightState(FaceVerifyFragment fragment) {
        return fragment.lightState;
    }

    public static void setLightState(FaceVerifyFragment fragment, int lightState) {
        fragment.lightState = lightState;
    }

    public static void setLightLux(FaceVerifyFragment fragment, String lux) {
        fragment.lightLux = lux;
    }

    public static float getReflectBrightness(FaceVerifyFragment fragment) {
        return fragment.reflectBrightness;
    }

    /** Preview frames are handed to the recorder once the preview shows. */
    public static boolean isRecording(FaceVerifyFragment fragment) {
        return fragment.recording;
    }

    public static void startRecording(FaceVerifyFragment fragment) {
        fragment.recording = true;
    }

    public static ExecutorService getRecordExecutor(FaceVerifyFragment fragment) {
        return fragment.recordExecutor;
    }

    public static void setLatestFrame(FaceVerifyFragment fragment, PreviewFrame frame) {
        fragment.latestFrame = frame;
    }

    /** The face was lost: the frame kept for the face found so far is dropped. */
    public static void resetFaceState(FaceVerifyFragment fragment) {
        fragment.latestFrame = null;
    }

    public static FaceTracker getFaceTracker(FaceVerifyFragment fragment) {
        return fragment.faceTracker;
    }

    public static void setFaceTracker(FaceVerifyFragment fragment, FaceTracker tracker) {
        fragment.faceTracker = tracker;
    }

    /** A retry of the light-sequence request is under way. */
    public static void setFlashRetry(FaceVerifyFragment fragment, boolean retry) {
        fragment.flashRetry = retry;
    }

    // ---- Turing (anti-fraud) result

    public static void startTuringCheck(FaceVerifyFragment fragment) {
        fragment.turingStartTime = System.currentTimeMillis();
    }

    public static boolean isTuringResultGot(FaceVerifyFragment fragment) {
        return fragment.turingResultGot;
    }

    public static void setTuringResultGot(FaceVerifyFragment fragment, boolean got) {
        fragment.turingResultGot = got;
    }

    public static String getTuringResult(FaceVerifyFragment fragment) {
        return fragment.turingResult;
    }

    public static void setTuringResult(FaceVerifyFragment fragment, String result) {
        fragment.turingResult = result;
    }

    /** The result that goes with the upload. */
    public static void reportTuringResult(FaceVerifyFragment fragment, String result) {
        fragment.reportedTuringResult = result;
        WLogger.d(TAG, "turing result after " + (System.currentTimeMillis() - fragment.turingStartTime) + " ms");
    }

    // ---- upload and result

    public static Uploader getUploader(FaceVerifyFragment fragment) {
        return fragment.uploader;
    }

    public static void setEncodedPack(FaceVerifyFragment fragment, String pack) {
        fragment.encodedPack = pack;
    }

    /** The upload is next: the page shows its fifth step. */
    public static void prepareUpload(FaceVerifyFragment fragment) {
        fragment.status.setCurrentStep(5);
    }

    public static boolean isDeleteVideoEnabled(FaceVerifyFragment fragment) {
        return fragment.deleteVideoEnabled;
    }

    /** Shows the light state on the page: the mask is shown only while the light sequence runs (state 1 to 3). */
    public static void updateState(FaceVerifyFragment fragment) {
        final FaceVerifyFragment page = fragment;
        ThreadOperate.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (page.maskView != null) {
                    page.maskView.setVisibility(page.lightState >= 1 && page.lightState <= 3 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    public static String getFaceCode(FaceVerifyFragment fragment) {
        return fragment.faceCode;
    }

    public static String getFaceMsg(FaceVerifyFragment fragment) {
        return fragment.faceMsg;
    }

    public static void setErrorCode(FaceVerifyFragment fragment, String code) {
        fragment.faceCode = code;
    }

    public static void setErrorMsg(FaceVerifyFragment fragment, String msg) {
        fragment.faceMsg = msg;
    }

    /** The error's domain is set last, so the failure is reported with it. */
    public static void setErrorDomain(FaceVerifyFragment fragment, String domain) {
        fragment.errorDomain = domain;
        finishWithError(fragment, domain, fragment.faceCode, fragment.faceMsg, fragment.faceMsg);
    }

    public static void setSign(FaceVerifyFragment fragment, String sign) {
        fragment.sign = sign;
    }

    public static void setRiskInfo(FaceVerifyFragment fragment, RiskInfo riskInfo) {
        fragment.riskInfo = riskInfo;
    }

    public static String getLiveRate(FaceVerifyFragment fragment) {
        return fragment.liveRate;
    }

    public static void setLiveRate(FaceVerifyFragment fragment, String liveRate) {
        fragment.liveRate = liveRate;
    }

    public static String getSimilarity(FaceVerifyFragment fragment) {
        return fragment.similarity;
    }

    public static void setSimilarity(FaceVerifyFragment fragment, String similarity) {
        fragment.similarity = similarity;
    }

    public static void setRetry(FaceVerifyFragment fragment, String retry) {
        fragment.retry = retry;
    }

    public static void onVerifySuccess(FaceVerifyFragment fragment) {
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.setIsSuccess(true);
        result.setSign(fragment.sign);
        result.setLiveRate(fragment.liveRate);
        result.setSimilarity(fragment.similarity);
        fragment.sendResult(result);
    }

    /** Asks whether to quit the verification; the reason goes with the quit report. */
    public static void showExitDialog(FaceVerifyFragment fragment, String reason) {
        Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (fragment.exitDialog == null) {
            fragment.exitDialog = new TipDialog(activity).setTitle(fragment.getStringById(R.string.wbcf_quit_verify))
                    .setConfirmText(fragment.getStringById(R.string.wbcf_quit_verify))
                    .setCancelText(activity.getString(android.R.string.cancel));
        }
        fragment.exitDialog.setOnButtonClickListener(new ExitConfirmListener(fragment, reason));
        fragment.exitDialog.show();
    }

    /** A request failed: the user is asked whether to try again; quitting reports the failure given. */
    public static void showRetryDialog(FaceVerifyFragment fragment, String title, String message, String domain,
                                       String code, String reason) {
        ThreadOperate.runOnUiThread(new RetryDialogTask(fragment, title, message, domain, code, reason));
    }

    /** Ends the verification with a failure and closes the page. */
    public static void finishWithError(FaceVerifyFragment fragment, String domain, String code, String desc, String reason) {
        WLogger.e(TAG, domain + "," + code + "," + desc + "," + reason);
        WbFaceVerifyResult result = new WbFaceVerifyResult();
        result.setIsSuccess(false);
        result.setError(new WbFaceError(domain, code, desc, reason));
        fragment.sendResult(result);
    }

    private void sendResult(WbFaceVerifyResult result) {
        if (resultSent) {
            return;
        }
        resultSent = true;
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        result.setOrderNo(sdk.getOrderId());
        result.setRiskInfo(riskInfo);
        sdk.setVerifyFinished(true);
        WbCloudFaceVerifyResultListener listener = sdk.getResultListener();
        if (listener != null) {
            listener.onFinish(result);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Keeps a line of the page's log (native and tracker messages) for the error report. */
    public static void appendLog(FaceVerifyFragment fragment, String tag, String message) {
        fragment.log.append(tag).append(": ").append(message).append('\n');
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordExecutor.shutdownNow();
    }

    /** The camera's start, as reported to the page: a code (0 success) and a message. */
    public static class CameraStartResult {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /** The face tracker of the reflection check. */
    public interface FaceTracker {
        void destroy();
    }

    /** Sends the check's pack and video to the compare server. */
    public interface Uploader {
        void upload();
    }
}
