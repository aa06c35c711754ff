/*
 * Handles the guide screen's top-left back button by ending verification as a user cancellation.
 * onClick sends the click through ClickEventHook inside a GuideBackClickAspect closure.
 * handleBackClick marks the SDK's verification finished. If a result listener is registered, it
 * builds a failed WbFaceVerifyResult with error code 41000 in the native-process domain, records
 * it in analytics and delivers it. The activity is finished in every case.
 */
package app.evretro.ui.handlers;

import android.view.View;

import app.analytics.WBAnalytics;

import com.webank.facelight.api.result.WbFaceError;
import com.webank.facelight.api.result.WbFaceVerifyResult;
import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.normal.tools.WLogger;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import java.util.Properties;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuideBackClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final FaceGuideActivity activity;

    static {
        initJoinPoint();
    }

    public GuideBackClickListener(FaceGuideActivity faceGuideActivity) {
        this.activity = faceGuideActivity;
    }

    public static void initJoinPoint() {
        Factory joinPointFactory = new Factory("<Unknown>", GuideBackClickListener.class);
        // Records FaceGuideActivity$1.onClick(View) as the join point signature the hook receives.
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.webank.facelight.ui.FaceGuideActivity$1", "android.view.View", "arg0", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new GuideBackClickAspect(args).linkClosureAndJoinPoint(69648));
    }

    public static final void handleBackClick(GuideBackClickListener guideBackClickListener, View view, JoinPoint joinPoint) {
        WLogger.d("FaceGuideActivity", "\u5de6\u4e0a\u89d2\u8fd4\u56de\u952e\uff0c\u65e0\u4e0a\u4e00\u9875\uff0c\u9000\u51fa\u6388\u6743sdk");
        WBAnalytics.init(guideBackClickListener.activity.getApplicationContext(), "authpage_exit_self", "\u5de6\u4e0a\u89d2\u8fd4\u56de", null);
        // Marked finished before any result is built, so the SDK state is already final when the
        // listener's onFinish runs.
        FaceGuideActivity.getVerifySdk(guideBackClickListener.activity).setVerifyFinished(true);
        // With no listener, no result is built, but the activity is still finished below.
        if (FaceGuideActivity.getVerifySdk(guideBackClickListener.activity).getResultListener() != null) {
            WbFaceVerifyResult authResult = new WbFaceVerifyResult();
            authResult.setIsSuccess(false);
            // The result carries the SDK's order id and a null signature.
            authResult.setOrderNo(FaceGuideActivity.getVerifySdk(guideBackClickListener.activity).getOrderId());
            authResult.setSign(null);
            WbFaceError authErrorInfo = new WbFaceError();
            authErrorInfo.setDomain("WBFaceErrorDomainNativeProcess");
            authErrorInfo.setCode("41000");
            authErrorInfo.setDesc("用户取消");
            authErrorInfo.setReason("左上角返回键：用户授权中取消");
            authResult.setError(authErrorInfo);
            // The error's toString goes into the analytics properties under errorDesc. The event's
            // value is 41000, the same code set on the error.
            Properties properties = new Properties();
            properties.setProperty("errorDesc", authErrorInfo.toString());
            WBAnalytics.init(guideBackClickListener.activity.getApplicationContext(), "facepage_returnresult", "41000", properties);
            FaceGuideActivity.getVerifySdk(guideBackClickListener.activity).getResultListener().onFinish(authResult);
        }
        // This runs whether or not a listener existed, so the back button always closes this
        // screen.
        guideBackClickListener.activity.finish();
    }
}
