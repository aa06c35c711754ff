/*
 * Click listener that passes each click to ClickEventHook with an UploadLogsClosure. If the hook
 * proceeds, uploadLogs writes a debug log and calls SuggestUtil.randomSampleFeedBack. The static
 * initializer builds the join point static part when the class loads, so onClick always has it
 * ready.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.SuggestUtil;
import com.yy.mobile.util.log.MLog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class UploadLogsClick implements View.OnClickListener {

    public final TestActivity activity;

    public UploadLogsClick(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is filtered by ClickEventHook, which runs the body through the closure
        JoinPoint joinPoint = Factory.makeJP(UploadLogsClick.joinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The state array order (listener, view, join point) must match the casts in
        // UploadLogsClosure.run.
        hook.clickFilterHook(v, new UploadLogsClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TestActivity.java", UploadLogsClick.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.test.TestActivity$8", "android.view.View", "view", "", "void"), 216);
    }

    /**
     * The view and join point are ignored. The log is tagged with the listener, and
     * randomSampleFeedBack gets fixed arguments, including 1.0 as its last value.
     */
    public static final void uploadLogs(UploadLogsClick thiz, View view, JoinPoint joinPoint) {
        MLog.debug(thiz, "click upload logs");
        SuggestUtil.randomSampleFeedBack("test", "wo", 1.0);
    }

}
