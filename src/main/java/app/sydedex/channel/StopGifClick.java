/*
 * Click listener for TestSendGifFragment that routes each click through ClickEventHook with a
 * StopGifClosure. If the hook proceeds, stopGifShow shows a toast and tells the fragment to stop
 * sending enter shows. The static initializer sets up the join point static part before any click.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestSendGifFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import app.util2.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class StopGifClick implements View.OnClickListener {

    public final TestSendGifFragment fragment;

    public StopGifClick(TestSendGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The click is filtered by ClickEventHook, which runs the body through the closure
        JoinPoint joinPoint = Factory.makeJP(StopGifClick.joinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The state array order must match the casts in StopGifClosure.run.
        hook.clickFilterHook(v, new StopGifClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TestSendGifFragment.java", StopGifClick.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.test.TestSendGifFragment$3", "android.view.View", "v", "", "void"), 130);
    }

    /**
     * Only thiz is used. The toast is requested first, then stopSendingEnterShows is called.
     */
    public static final void stopGifShow(StopGifClick thiz, View v, JoinPoint joinPoint) {
        ToastUtil.show("停止进场秀");
        thiz.fragment.stopSendingEnterShows();
    }

}
