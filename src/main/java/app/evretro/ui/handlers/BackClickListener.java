/*
 * Top-left back click listener for FaceProtocalActivity. Each click is wrapped in an AspectJ join
 * point and closure for ClickEventHook. When the hook proceeds, handleBackClick goes back one page
 * in the object returned by FaceProtocalActivity.a, or, when no page is left, records an exit
 * event and finishes the activity.
 */
package app.evretro.ui.handlers;

import android.view.View;

import app.analytics.WBAnalytics;

import com.webank.facelight.ui.FaceProtocalActivity;
import com.webank.normal.tools.WLogger;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class BackClickListener implements android.view.View.OnClickListener {
    public final FaceProtocalActivity activity;
    /**
     * Filled by the static initializer before any click, since onClick builds each join point from
     * it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    public BackClickListener(FaceProtocalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook aspect = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        // The back action happens only if the hook invokes the closure; 69648 is passed unchanged
        // as the link flags.
        aspect.clickFilterHook(view, new BackClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", BackClickListener.class);
        joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                        "1",
                        "onClick",
                        "com.webank.facelight.ui.FaceProtocalActivity$1",
                        "android.view.View",
                        "arg0",
                        "",
                        "void"
                ),
                0
        );
    }

    static {
        initJoinPoints();
    }

    public static final void handleBackClick(BackClickListener self, View view, JoinPoint joinPoint) {
        if (FaceProtocalActivity.a(self.activity).canGoBack()) {
            WLogger.d("FaceProtocalActivity", "左上角返回键，回到上一页");
            FaceProtocalActivity.a(self.activity).goBack();
        } else {
            WLogger.d("FaceProtocalActivity", "左上角返回键，无上一页，退出授权sdk");
            WBAnalytics.init(self.activity.getApplicationContext(), "authpage_detailpage_exit_self", "左上角返回",
                    null);
            // FaceProtocalActivity.b runs before finish(), and only on the no-previous-page path.
            FaceProtocalActivity.b(self.activity);
            self.activity.finish();
        }
    }
}
