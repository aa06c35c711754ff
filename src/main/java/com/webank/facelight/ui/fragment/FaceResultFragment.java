/*
 * Shows the outcome of a face verification and reports it once to the result listener of the
 * WbCloudFaceVerifySdk singleton. onCreate reads the outcome from the fragment arguments, and
 * initViews inflates the layout and picks one of three views: local failure, server success or
 * server failure. A button click passes through a click-filter hook into onClick_aroundBody0. That
 * method either reopens the live page for a retry, or builds a WbFaceVerifyResult, hands it to the
 * listener and finishes the activity. The shared clicked flag makes the buttons act only once and
 * keeps onStop from reporting again; if the fragment stops with no click, onStop sends the report
 * itself.
 */
package com.webank.facelight.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.WBAnalytics;
import app.evretro.callback.BackKeyListener2;
import app.evretro.callback.CaptureClickAdvice;

import com.webank.facelight.R;
import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.net.model.result.RiskInfo;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.normal.tools.WLogger;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 刷脸验证结果页
 */
public class FaceResultFragment extends BaseFragment2 {

    /**
     * Log tag used by every WLogger call in this class, including the static click handler.
     */
    private static final String TAG = "FaceResultFragment";

    /**
     * Taken from WbCloudFaceVerifySdk.getInstance() in onCreate; it supplies the retry count,
     * order id and result listener, and is marked finished before each report.
     */
    public WbCloudFaceVerifySdk faceController;

    public ImageView successImage;
    public ImageView failImage;
    public TextView tipText;

    public LinearLayout reasonLayout;
    public TextView reasonText;
    public TextView reasonText2;
    public TextView reasonText3;

    public TextView completeButton;
    public TextView retryButton;
    public TextView exitButton;

    public boolean uploadVerifySuccess;    //上传服务器比对结果
    public boolean localError;             //是否是本地错误
    /**
     * Read from the arguments in onCreate but not read anywhere else in this class.
     */
    public int errorCode;
    public String faceCode;
    public String faceMsg;
    public String showMsg;
    public String sign;
    public String liveRate;
    public String similarity;
    /**
     * Compared only against "0", which hides the retry button; any other value, including null,
     * defers to the retry count.
     */
    public String isRetry;
    public String userImage;
    public RiskInfo riskInfo;

    /**
     * Set by the first click on any button, after which every button is ignored; onStop also skips
     * its report when this is set.
     */
    public boolean clicked = false;
    /**
     * Set only by the retry click, so onStop can tell a hand-off to the live page from the user
     * leaving the page.
     */
    public boolean retrying = false;

    /**
     * Static join point for the onClick execution; it is built once in the static block and reused
     * by every call to Factory.makeJP in onClick.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", FaceResultFragment.class);
        // The signature describes a public void method taking one View argument; the declaring
        // type string is kept exactly as written.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick","com.webank.facelight.ui.fragment.c","android.view.View","arg0","","void"),0);
    }

    /**
     * Static accessors that read or write fields of a given fragment instance; none of them do any
     * work beyond the field access.
     */
    public static WbCloudFaceVerifySdk getFaceController(FaceResultFragment fragment) {
        return fragment.faceController;
    }

    public static String getSign(FaceResultFragment fragment) {
        return fragment.sign;
    }

    public static RiskInfo getRiskInfo(FaceResultFragment fragment) {
        return fragment.riskInfo;
    }

    public static String getLiveRate(FaceResultFragment fragment) {
        return fragment.liveRate;
    }

    public static String getSimilarity(FaceResultFragment fragment) {
        return fragment.similarity;
    }

    public static String getFaceCode(FaceResultFragment fragment) {
        return fragment.faceCode;
    }

    public static String getFaceMsg(FaceResultFragment fragment) {
        return fragment.faceMsg;
    }

    public static boolean isClicked(FaceResultFragment fragment) {
        return fragment.clicked;
    }

    /**
     * Stores the flag and returns the value passed in, so a caller can set and test the flag in
     * one expression.
     */
    public static boolean setClicked(FaceResultFragment fragment, boolean clicked) {
        fragment.clicked = clicked;
        return clicked;
    }

    public static boolean isUploadVerifySuccess(FaceResultFragment fragment) {
        return fragment.uploadVerifySuccess;
    }

    @Override
    public void initViews() {
        // The layout must be inflated before initViews2 runs, because initViews2 looks up every
        // view by id.
        inflateAndAdd(R.layout.wbcf_verify_result_layout);
        hideTitleBar();
        initViews2();
    }

    public final void initViews2(){

        // The views start in the state the layout gives them; each show method only turns on the
        // image, text and buttons its outcome needs.
        successImage = (ImageView) findView(R.id.verify_result_sucess);
        failImage = (ImageView) findView(R.id.verify_result_fail);

        tipText = (TextView) findView(R.id.tip_type);

        reasonLayout = (LinearLayout) findView(R.id.reasonLl);
        reasonText = (TextView) findView(R.id.reason);
        reasonText2 = (TextView) findView(R.id.reason2);
        reasonText3 = (TextView) findView(R.id.reason3);


        completeButton = (TextView) findClickableView(R.id.complete_button);
        retryButton = (TextView) findClickableView(R.id.retry_button);
        exitButton = (TextView) findClickableView(R.id.exit_button);

        // A local error wins over the upload flag, so uploadVerifySuccess is only checked when no
        // local error was recorded.
        if (localError) {
            showLocalFailView();
        }else{
            if(uploadVerifySuccess){
                showSuccessView();
            }else{
                showRemoteFailView();
            }
        }

    }
    public final void showSuccessView(){
        tipText.setText(R.string.wbcf_verify_success);
        successImage.setVisibility(View.VISIBLE);
        reasonLayout.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);

    }
    public final void showLocalFailView(){
        tipText.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);

        // With isRetry "0" the only way out is the exit button, so it is restyled with white text
        // and the filled button background.
        if("0".equals(isRetry)){
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorById(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        }else{
            // The retry button appears only while fewer than 3 retries have been counted; each
            // retry click adds one, so after three retries these views hide it.
            int retryCount = faceController.getRetryCount();
            if(retryCount<3){
                retryButton.setVisibility(View.VISIBLE);
            }else{
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);

        WLogger.d(TAG, "本地错误！errorCode=" + faceCode + "; errorMsg=" +
                faceMsg+"; showMsg="+showMsg);
        // showMsg holds up to three reasons split by ';'. For example "a;b;c;d" gives reason1 "a",
        // temp "b;c;d", reason2 "b" and temp2 "c;d".
        if(showMsg.contains(";")){
            int i = showMsg.indexOf(";");
            String reason1 = showMsg.substring(0,i);
            String temp = showMsg.substring(i+1);
            WLogger.d(TAG, "i="+i+" ;reason1=" + reason1+" ;temp="+temp);
            if(temp.contains(";")){
                int j = temp.indexOf(";");
                String reason2 = temp.substring(0,j);
                String temp2 = temp.substring(j+1);
                WLogger.d(TAG, "i="+j+" ;reason2=" + reason2+" ;temp="+temp2);
                // Any further separators are removed instead of split, so the trailing "c;d" above
                // shows as "cd" on the third line.
                String reason3 = temp2.replaceAll(";","");
                WLogger.d(TAG, "i="+j+" ;reason3=" + reason3);
                reasonText.setText(reason1);
                reasonText2.setText(reason2);
                reasonText3.setText(reason3);
                // The early return keeps the third line visible; the two shorter paths fall
                // through to hide it.
                return;
            }else{
                // With one separator, as in "a;b", only two lines show: "a" and "b".
                WLogger.d(TAG, "no more msg! reason2="+temp);
                reasonText.setText(reason1);
                reasonText2.setText(temp);
            }
        }else{
            // With no separator the whole message goes on the first line, and the second and third
            // lines are hidden.
            reasonText.setText(showMsg);
            reasonText2.setVisibility(View.GONE);
        }
        // Reached by the one- and two-reason paths, since neither fills the third line.
        reasonText3.setVisibility(View.GONE);
    }

    public final void showRemoteFailView(){
        tipText.setText(R.string.wbcf_verify_failed);
        failImage.setVisibility(View.VISIBLE);

        // The button rules match showLocalFailView: isRetry "0" removes retry, otherwise the same
        // limit of 3 retries applies.
        if("0".equals(isRetry)){
            retryButton.setVisibility(View.GONE);
            exitButton.setText(R.string.wbcf_quit_verify);
            exitButton.setTextColor(getColorById(R.color.wbcf_white));
            exitButton.setBackgroundResource(R.drawable.wbcf_button_bg);
        }else{
            int retryCount = faceController.getRetryCount();
            if(retryCount<3){
                retryButton.setVisibility(View.VISIBLE);
            }else{
                retryButton.setVisibility(View.GONE);
            }
        }
        exitButton.setVisibility(View.VISIBLE);


        // A missing faceCode shows the generic error text rather than any server message.
        if (faceCode != null) {
            // Codes 51100 and 51200 show the localized request-failure text instead of faceMsg;
            // the exit handler and onStop treat the same two codes as network errors.
            if (faceCode.equals("51100") || faceCode.equals("51200")) {
                WLogger.d(TAG, "faceCode=" + faceCode + ";faceMsg=" + faceMsg);
                reasonText.setText(getStringById(R.string.wbcf_request_fail));
                reasonText2.setVisibility(View.GONE);
            } else {
                if (faceMsg != null) {
                    WLogger.d(TAG, "faceMsg=" + faceMsg);
                    // faceMsg is split into up to three lines with the same ';' rules used for
                    // showMsg in showLocalFailView.
                    if(faceMsg.contains(";")){
                        int i = faceMsg.indexOf(";");
                        String reason1 = faceMsg.substring(0,i);
                        String temp = faceMsg.substring(i+1);
                        WLogger.d(TAG, "i="+i+" ;reason1=" + reason1+" ;temp="+temp);
                        if(temp.contains(";")){
                            int j = temp.indexOf(";");
                            String reason2 = temp.substring(0,j);
                            String temp2 = temp.substring(j+1);
                            WLogger.d(TAG, "i="+j+" ;reason2=" + reason2+" ;temp="+temp2);
                            String reason3 = temp2.replaceAll(";","");
                            WLogger.d(TAG, "i="+j+" ;reason3=" + reason3);
                            reasonText.setText(reason1);
                            reasonText2.setText(reason2);
                            reasonText3.setText(reason3);
                            return;
                        }else{
                            WLogger.d(TAG, "no more msg! reason2="+temp);
                            reasonText.setText(reason1);
                            reasonText2.setText(temp);
                        }
                    }else{
                        reasonText.setText(faceMsg);
                        reasonText2.setVisibility(View.GONE);
                    }
                } else {
                    // A null faceMsg with a non-network code also falls back to the generic error
                    // text.
                    WLogger.e(TAG, "faseMsg is null！");
                    reasonText.setText(getStringById(R.string.wbcf_error_msg));
                    reasonText2.setVisibility(View.GONE);
                }
            }
        }else{
            WLogger.e(TAG, "FaceResultView showFailView,faceCode is null！");
            reasonText.setText(getStringById(R.string.wbcf_error_msg));
            reasonText2.setVisibility(View.GONE);
        }
        // Hidden on every path except the three-reason one, which returns before reaching this
        // line.
        reasonText3.setVisibility(View.GONE);
    }

    // the click is passed through the click filter aspect, which runs onClick_aroundBody0
    @Override
    public void onClick(View view) {
        // The join point, the fragment and the view are packed into the closure state so the
        // filter hook can run the handler body later with those same values.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, joinPoint};
        hook.clickFilterHook(view, new CaptureClickAdvice(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Handles the three buttons by view id, reading and writing the fragment's fields directly,
     * since it is a static method.
     */
    public static final void onClick_aroundBody0(FaceResultFragment fragment, View view, JoinPoint joinPoint) {
        Bundle bundle = new Bundle();

        int id = view.getId();
        if (id == R.id.complete_button) {
            WLogger.d(TAG, "complete_button click:" + fragment.clicked);
            // A second tap, or a tap after another button was used, returns here so the listener
            // receives at most one result.
            if(fragment.clicked) {
                return;
            }
            fragment.clicked = true;
            //最终回调脸上质量检测的结果
            fragment.faceController.setVerifyFinished(true);
            if (fragment.faceController.getResultListener() != null) {
                WbFaceVerifyResult authResult = new WbFaceVerifyResult();
                authResult.setIsSuccess(true);
                authResult.setOrderNo(fragment.faceController.getOrderId());
                authResult.setSign(fragment.sign);
                authResult.setRiskInfo(fragment.riskInfo);
                authResult.setLiveRate(fragment.liveRate);
                authResult.setSimilarity(fragment.similarity);
                authResult.setUserImage(fragment.userImage);
                authResult.setError(null);
                fragment.faceController.getResultListener().onFinish(authResult);
            }
            // With no activity attached it returns; otherwise control falls through to the finish
            // call at the end of the method.
            if(fragment.getActivity()==null){
                return;
            }
        } else if (id == R.id.retry_button) {
            WLogger.d(TAG, "retry_button click:" + fragment.clicked);
            if(!fragment.clicked){
                fragment.clicked = true;
                fragment.retrying = true;
                // The retry count is kept on the SDK instance, so it carries across pages; for
                // example a count of 2 becomes 3, and the retry button is hidden from then on.
                int oldRetryCount = fragment.faceController.getRetryCount();
                WLogger.d(TAG, "origin retryCount="+oldRetryCount);
                int retryCount = oldRetryCount+1;
                WLogger.d(TAG, "after click retryCount="+retryCount);
                fragment.faceController.setRetryCount(retryCount);
                // Reports a retry event that carries the new count.
                WBAnalytics.init(fragment.getActivity(),"resultpage_retry_clicked","retryCount="+retryCount,null);

                // The live page receives isTryAgain=true; this path returns without finishing the
                // activity, and retrying keeps onStop from reporting a result.
                bundle.putBoolean("isTryAgain",true);
                ((FaceVerifyActivity) fragment.getActivity()).switchFragment(FaceVerifyActivity.Page.FaceLiveFragment, bundle);
            }
            return;
        } else if (id == R.id.exit_button) {
            WLogger.d(TAG, "exit_button click:" + fragment.clicked);
            if(fragment.clicked) {
                return;
            }
            fragment.clicked = true;
            // Unlike the complete path, the activity check comes before setVerifyFinished, so a
            // detached fragment neither marks the verification finished nor reports.
            if(fragment.getActivity()==null){
                return;
            }
            fragment.faceController.setVerifyFinished(true);
            // Local failures are reported in the native-process domain, with showMsg as the
            // description and faceMsg as the reason.
            if (fragment.localError) {
                if (fragment.faceController.getResultListener() != null) {
                    WbFaceVerifyResult authResult = new WbFaceVerifyResult();
                    authResult.setIsSuccess(false);
                    authResult.setOrderNo(fragment.faceController.getOrderId());
                    authResult.setSign(fragment.sign);
                    authResult.setRiskInfo(fragment.riskInfo);
                    authResult.setLiveRate(fragment.liveRate);
                    authResult.setSimilarity(fragment.similarity);
                    WbFaceError errorInfo = new WbFaceError();
                    errorInfo.setDomain("WBFaceErrorDomainNativeProcess");
                    errorInfo.setCode(fragment.faceCode);
                    errorInfo.setDesc(fragment.showMsg);
                    errorInfo.setReason(fragment.faceMsg);
                    authResult.setError(errorInfo);
                    fragment.faceController.getResultListener().onFinish(authResult);
                }else{
                    // With no listener there is nothing to report, so the activity is finished at
                    // once.
                    fragment.getActivity().finish();
                    return;
                }

            } else {
                if (fragment.faceController.getResultListener() != null) {
                    WbFaceVerifyResult authResult = new WbFaceVerifyResult();
                    authResult.setIsSuccess(false);
                    authResult.setOrderNo(fragment.faceController.getOrderId());
                    authResult.setSign(fragment.sign);
                    authResult.setRiskInfo(fragment.riskInfo);
                    authResult.setLiveRate(fragment.liveRate);
                    authResult.setSimilarity(fragment.similarity);
                    WbFaceError errorInfo = new WbFaceError();
                    // The two network codes get the network domain and the localized
                    // request-failure text; every other code is reported in the server domain with
                    // faceMsg as the description.
                    if ("51100".equals(fragment.faceCode) || "51200".equals(fragment.faceCode)) {
                        errorInfo.setDomain("WBFaceErrorDomainCompareNetwork");
                        errorInfo.setCode(fragment.faceCode);
                        errorInfo.setDesc(fragment.getStringById(R.string.wbcf_request_fail));
                    }else{
                        errorInfo.setDomain("WBFaceErrorDomainCompareServer");
                        errorInfo.setCode(fragment.faceCode);
                        errorInfo.setDesc(fragment.faceMsg);
                    }
                    // The reason is faceMsg in both domains, even when the description is the
                    // localized text.
                    errorInfo.setReason(fragment.faceMsg);
                    authResult.setError(errorInfo);
                    fragment.faceController.getResultListener().onFinish(authResult);
                }else{
                    fragment.getActivity().finish();
                    return;
                }
            }
        } else {
            // Clicks on any other view do nothing and do not finish the activity.
            return;
        }
        // Reached only by the complete and exit paths, after their reports have been sent.
        fragment.getActivity().finish();
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument keys must match what the sender put in the bundle; a missing key leaves the
        // default value, so both booleans fall back to false and each string stays null.
        if(getArguments()!= null) {
            Bundle extras= getArguments();
            uploadVerifySuccess= extras.getBoolean("FACE_UPLOAD_VERIFY_SUCCESS");
            localError= extras.getBoolean("faceLocalError");
            showMsg= extras.getString("faceShowMsg");
            errorCode= extras.getInt("errorCode");
            faceCode= extras.getString("faceCode");
            faceMsg= extras.getString("faceMsg");
            sign= extras.getString("sign");

            riskInfo= (RiskInfo) extras.getSerializable("riskInfo");
            liveRate= extras.getString("liveRate");
            // The similarity value is read under the key "similiraty", so the sender has to use
            // that exact spelling.
            similarity= extras.getString("similiraty");
            isRetry= extras.getString("isRetry");
            userImage= extras.getString("userImage");

        }
        // The SDK singleton is taken even when there are no arguments, because every view and
        // click path uses it.
        faceController= WbCloudFaceVerifySdk.getInstance();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        WLogger.d(TAG, "onDestroy");
    }
    
    @Override
    public void onPause() {
        super.onPause();
        WLogger.d(TAG, "onPause");
    }
    
    @Override
    public void onResume() {
        super.onResume();
        WLogger.d(TAG, "onResume");
        
        // The back-key listener is bound again on each resume, so it stays attached after the page
        // returns to the foreground.
        bindBackKey();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        WLogger.d(TAG, "onStop");

        // A retry hands control to the live page, and a button or back-key click has already
        // reported the result, so nothing is reported here.
        if(retrying || clicked){
            WLogger.d(TAG, "click retry,no onStop");
            return;
        }
        //最终回调脸上质量检测的结果
        faceController.setVerifyFinished(true);
        if (localError) {
            if (faceController.getResultListener() != null) {
                WbFaceVerifyResult authResult = new WbFaceVerifyResult();
                authResult.setIsSuccess(false);
                authResult.setOrderNo(faceController.getOrderId());
                authResult.setSign(sign);
                authResult.setRiskInfo(riskInfo);
                authResult.setLiveRate(liveRate);
                authResult.setSimilarity(similarity);
                WbFaceError errorInfo = new WbFaceError();
                errorInfo.setDomain("WBFaceErrorDomainNativeProcess");
                errorInfo.setCode(faceCode);
                errorInfo.setDesc(showMsg);
                errorInfo.setReason(faceMsg);
                authResult.setError(errorInfo);
                faceController.getResultListener().onFinish(authResult);
            }

        } else {
            if(uploadVerifySuccess){
                if (faceController.getResultListener() != null) {
                    WbFaceVerifyResult authResult = new WbFaceVerifyResult();
                    authResult.setIsSuccess(true);
                    authResult.setOrderNo(faceController.getOrderId());
                    authResult.setSign(sign);
                    authResult.setRiskInfo(riskInfo);
                    authResult.setLiveRate(liveRate);
                    authResult.setSimilarity(similarity);
                    // Only the success report carries userImage; none of the failure reports set
                    // it.
                    authResult.setUserImage(userImage);
                    authResult.setError(null);
                    faceController.getResultListener().onFinish(authResult);
                }
            }else{
                if (faceController.getResultListener() != null) {
                    WbFaceVerifyResult authResult = new WbFaceVerifyResult();
                    authResult.setIsSuccess(false);
                    authResult.setOrderNo(faceController.getOrderId());
                    authResult.setSign(sign);
                    authResult.setRiskInfo(riskInfo);
                    authResult.setLiveRate(liveRate);
                    authResult.setSimilarity(similarity);
                    WbFaceError errorInfo = new WbFaceError();
                    // The same network codes as the exit handler, so both paths report an
                    // identical error for the same outcome.
                    if ("51100".equals(faceCode) || "51200".equals(faceCode)) {
                        errorInfo.setDomain("WBFaceErrorDomainCompareNetwork");
                        errorInfo.setCode(faceCode);
                        errorInfo.setDesc(getStringById(R.string.wbcf_request_fail));
                    }else{
                        errorInfo.setDomain("WBFaceErrorDomainCompareServer");
                        errorInfo.setCode(faceCode);
                        errorInfo.setDesc(faceMsg);
                    }
                    errorInfo.setReason(faceMsg);
                    authResult.setError(errorInfo);
                    faceController.getResultListener().onFinish(authResult);
                }
            }
        }

        // The activity is finished after the report whichever branch ran, but only when the
        // fragment is still attached.
        if(getActivity()!=null) {
            getActivity().finish();
        }
    }
    
    public final void bindBackKey() {
        // The root view must be focusable in touch mode and hold focus, or its key listener
        // receives no key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener2(this));
    }


}
