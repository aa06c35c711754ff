/*
 * Top-left back click listener: each click is wrapped in an AspectJ join point and closure and
 * handed to ClickEventHook, and the closure runs handleLeftClick, which logs and opens the
 * fragment's exit dialog.
 */
package app.evretro.callback;

import android.view.View;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class LeftClickListener implements View.OnClickListener {
    public final FaceVerifyFragment fragment;
    /**
     * Static description of the advised onClick, filled by the static initializer before any click
     * builds a join point from it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    public LeftClickListener(FaceVerifyFragment fragment) {
        this.fragment = fragment;
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        // The handler body runs only if the hook invokes the closure's run; 69648 is passed
        // unchanged as the closure's link flags.
        aspect.clickFilterHook(view, new LeftClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", LeftClickListener.class);
        // Describes a public void onClick with one View parameter named arg0; the declaring type
        // string is recorded as given.
        joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.webank.facelight.ui.fragment.b$35",
                        "android.view.View",
                        "arg0",
                        "",
                        "void"
                ),
                0
        );
    }

    public static final void handleLeftClick(LeftClickListener self, View view, JoinPoint joinPoint) {
        WLogger.d(FaceVerifyFragment.TAG, "onLeftClick() ");
        FaceVerifyFragment.showExitDialog(self.fragment, "左上角返回键：用户验证中取消");
    }
}
