/*
 * Click listener that passes each click to ClickEventHook with a VideoJumpClosure. If the hook
 * proceeds, logVideoJump writes one debug log line. The join point static part is created in the
 * static initializer, before onClick can run.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class VideoJumpClick implements View.OnClickListener {

    public final TestActivity activity;

    public VideoJumpClick(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is filtered by ClickEventHook, which runs the body through the closure
        JoinPoint joinPoint = Factory.makeJP(VideoJumpClick.joinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The state array order must match the casts in VideoJumpClosure.run.
        hook.clickFilterHook(v, new VideoJumpClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TestActivity.java", VideoJumpClick.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.test.TestActivity$9", "android.view.View", "view", "", "void"), 224);
    }

    /**
     * This only writes a debug log tagged with the listener; no navigation happens here.
     */
    public static final void logVideoJump(VideoJumpClick thiz, View view, JoinPoint joinPoint) {
        MLog.debug(thiz, "click jump video player");
    }

}
