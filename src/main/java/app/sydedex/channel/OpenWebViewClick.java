/*
 * Click listener that passes each click to ClickEventHook with an OpenWebViewClosure. When the
 * closure runs, openWebView builds an OpenViewBC message that describes a web view and queues it
 * as an OpenViewTask on the app-scope show task manager. The join point static part is created in
 * the static initializer, before any instance exists.
 */
package app.sydedex.channel;

import android.view.View;

import app.showtask.AppScopeShowTaskManager;
import app.showtask.OpenViewTask;

import com.test.TestActivity;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.lorranex.common.proto.YypView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class OpenWebViewClick implements View.OnClickListener {

    public final TestActivity activity;

    public OpenWebViewClick(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click is filtered by ClickEventHook, which runs the body through the closure
        JoinPoint joinPoint = Factory.makeJP(OpenWebViewClick.joinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The element order in the state array must match the casts in OpenWebViewClosure.run.
        hook.clickFilterHook(v, new OpenWebViewClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TestActivity.java", OpenWebViewClick.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.test.TestActivity$5", "android.view.View", "v", "", "void"), 185);
    }

    /**
     * The Web message is serialized with toByteString and stored in the outer message's data
     * field, so a reader must parse it back as a Web. All values are fixed: origin 0,0; size 100
     * by 100; timeout 5000 with close on timeout; scrolling enabled; and a small JSON data string.
     */
    public static final void openWebView(OpenWebViewClick thiz, View v, JoinPoint joinPoint) {
        YypView.OpenViewBC params = YypView.OpenViewBC.newBuilder()
                .setViewType(3)
                .setViewScene(1)
                .setData(YypView.Web.newBuilder()
                        .setX(0)
                        .setY(0)
                        .setWidth(100)
                        .setHeight(100)
                        .setType("globalWeb")
                        .setTimeOut(5000)
                        .setTimeOutClose(true)
                        .setScrollEnabled(true)
                        .setData("{\"reward\":250,\"days\":4}")
                        .setUrl("http://203.0.113.10/shouyou19/policyWin/X")
                        .build().toByteString())
                .build();
        // This only queues the task and does not open the view directly.
        AppScopeShowTaskManager.getInstance().addTask(new OpenViewTask(params));
    }

}
