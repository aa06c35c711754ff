/*
 * Listener for the protocol text on the guide screen. Its handler only writes a debug log and
 * changes no state. onClick still builds the join point and passes a GuideProtocolTextClickAspect
 * closure to ClickEventHook.clickFilterHook, so the log line appears only when the hook lets the
 * closure run.
 */
package app.evretro.ui.handlers;

import android.view.View;

import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.normal.tools.WLogger;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuideProtocolTextClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final FaceGuideActivity activity;

    static {
        initJoinPoint();
    }

    public GuideProtocolTextClickListener(FaceGuideActivity faceGuideActivity) {
        this.activity = faceGuideActivity;
    }

    public static void initJoinPoint() {
        Factory joinPointFactory = new Factory("<Unknown>", GuideProtocolTextClickListener.class);
        // Records FaceGuideActivity$6.onClick(View) as the join point signature, prepared once
        // from the static block.
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.webank.facelight.ui.FaceGuideActivity$6", "android.view.View", "arg0", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new GuideProtocolTextClickAspect(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The view and the join point are accepted to match the closure's fixed call shape, but they
     * are not used.
     */
    public static final void handleProtocolTextClick(GuideProtocolTextClickListener guideProtocolTextClickListener, View view, JoinPoint joinPoint) {
        WLogger.d("FaceGuideActivity", "protocalCb OnClickListener");
    }
}
