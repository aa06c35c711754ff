/*
 * Opens the protocol detail screen from the guide screen. onClick sends the click through
 * ClickEventHook inside a GuideProtocolClickAspect closure. handleProtocolClick sets a flag on the
 * activity saying it jumped to the protocol, then starts FaceProtocalActivity with an explicit
 * intent. It also turns off the transition animation and finishes the guide, so the guide is
 * replaced rather than kept underneath.
 */
package app.evretro.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.facelight.ui.FaceProtocalActivity;
import com.webank.normal.tools.WLogger;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuideProtocolClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final FaceGuideActivity activity;

    static {
        initJoinPoint();
    }

    public GuideProtocolClickListener(FaceGuideActivity faceGuideActivity) {
        this.activity = faceGuideActivity;
    }

    public static void initJoinPoint() {
        Factory joinPointFactory = new Factory("<Unknown>", GuideProtocolClickListener.class);
        // Records FaceGuideActivity$2.onClick(View) as the join point signature the hook receives.
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.webank.facelight.ui.FaceGuideActivity$2", "android.view.View", "arg0", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new GuideProtocolClickAspect(args).linkClosureAndJoinPoint(69648));
    }

    public static final void handleProtocolClick(GuideProtocolClickListener guideProtocolClickListener, View view, JoinPoint joinPoint) {
        WLogger.d("FaceGuideActivity", "\u70b9\u51fb\u8df3\u8f6c\u534f\u8bae\u8be6\u60c5\u9875\u9762");
        // The flag is set before finish is called, so it is already true when the activity's
        // finishing lifecycle callbacks run.
        FaceGuideActivity.setJumpedToProtocol(guideProtocolClickListener.activity, true);
        Intent intent = new Intent();
        intent.setClass(guideProtocolClickListener.activity, FaceProtocalActivity.class);
        guideProtocolClickListener.activity.startActivity(intent);
        // Passing 0 for both the enter and the exit animation makes the switch between screens
        // instant.
        guideProtocolClickListener.activity.overridePendingTransition(0, 0);
        guideProtocolClickListener.activity.finish();
    }
}
