/*
 * Toggles the guide screen's protocol checkbox from a click count kept in the activity, not from
 * the box's own checked state. onClick sends the click through ClickEventHook inside a
 * GuideCheckboxClickAspect closure. handleCheckboxClick acts only while the box is not GONE: it
 * bumps the count and then sets the checked state from the count's parity.
 */
package app.evretro.ui.handlers;

import android.view.View;

import com.webank.facelight.ui.FaceGuideActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuideCheckboxClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final FaceGuideActivity activity;

    static {
        initJoinPoint();
    }

    public GuideCheckboxClickListener(FaceGuideActivity faceGuideActivity) {
        this.activity = faceGuideActivity;
    }

    public static void initJoinPoint() {
        Factory joinPointFactory = new Factory("<Unknown>", GuideCheckboxClickListener.class);
        // Records FaceGuideActivity$4.onClick(View) as the join point signature, prepared once
        // from the static block.
        joinPointStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.webank.facelight.ui.FaceGuideActivity$4", "android.view.View", "arg0", "", "void"), 0);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new GuideCheckboxClickAspect(args).linkClosureAndJoinPoint(69648));
    }

    public static final void handleCheckboxClick(GuideCheckboxClickListener guideCheckboxClickListener, View view, JoinPoint joinPoint) {
        // While the box is GONE, clicks are ignored and the count is left as it is, so the parity
        // is frozen until the box shows again.
        if (FaceGuideActivity.getProtocolCheckBox(guideCheckboxClickListener.activity).getVisibility() != View.GONE) {
            // Example: from 0, the first click makes 1 and checks the box, the second makes 2 and
            // unchecks it, and the third makes 3 and checks it again. If the box is changed any
            // other way, the count no longer matches it.
            FaceGuideActivity.increaseCheckClickCount(guideCheckboxClickListener.activity);
            // An odd number of clicks means the box is checked.
            if (FaceGuideActivity.getCheckClickCount(guideCheckboxClickListener.activity) % 2 == 1) {
                FaceGuideActivity.getProtocolCheckBox(guideCheckboxClickListener.activity).setChecked(true);
            } else {
                FaceGuideActivity.getProtocolCheckBox(guideCheckboxClickListener.activity).setChecked(false);
            }
        }
    }
}
