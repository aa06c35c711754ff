/*
 * Click listener for the guide screen's agree button. onClick builds an AspectJ join point from
 * the static part prepared once in the class initializer. It packs this listener, the view and the
 * join point into a GuideAgreeClickAspect and hands that to ClickEventHook.clickFilterHook, which
 * decides whether the closure runs. When the closure runs, handleAgreeClick logs, records an
 * analytics event and tells the activity the protocol was agreed.
 */
package app.evretro.ui.handlers;

import android.view.View;

import app.analytics.WBAnalytics;

import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.normal.tools.WLogger;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuideAgreeClickListener implements View.OnClickListener {
    /**
     * Set once from the static block by initJoinPoint, and read by every onClick call.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final FaceGuideActivity activity;

    static {
        initJoinPoint();
    }

    public GuideAgreeClickListener(FaceGuideActivity faceGuideActivity) {
        this.activity = faceGuideActivity;
    }

    public static void initJoinPoint() {
        Factory joinPointFactory = new Factory("<Unknown>", GuideAgreeClickListener.class);
        // The recorded signature names the nested class FaceGuideActivity$3 and its onClick(View)
        // method, not this class. That is what the hook sees through the join point.
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.webank.facelight.ui.FaceGuideActivity$3", "android.view.View", "arg0", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        // The order this, view, join point must match the casts in GuideAgreeClickAspect.run.
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new GuideAgreeClickAspect(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The view and the join point are not used. Only the listener's activity matters here.
     */
    public static final void handleAgreeClick(GuideAgreeClickListener guideAgreeClickListener, View view, JoinPoint joinPoint) {
        WLogger.d("FaceGuideActivity", "user agreed protocal!");
        // The analytics event is recorded before onProtocolAgreed is called.
        WBAnalytics.init(guideAgreeClickListener.activity.getApplicationContext(), "authpage_confirm", null, null);
        FaceGuideActivity.onProtocolAgreed(guideAgreeClickListener.activity);
    }
}
