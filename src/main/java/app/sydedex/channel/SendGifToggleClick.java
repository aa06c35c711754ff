/*
 * Click listener for TestSendGifFragment that hands each click to ClickEventHook with a
 * SendGifToggleClosure. When the closure runs, toggleGifSend sets the fragment's sending flag to
 * false. The static initializer prepares the join point static part before onClick can run.
 */
package app.sydedex.channel;

import android.view.View;

import com.test.TestSendGifFragment;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SendGifToggleClick implements View.OnClickListener {

    public final TestSendGifFragment fragment;

    public SendGifToggleClick(TestSendGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The click is filtered by ClickEventHook, which runs the body through the closure
        JoinPoint joinPoint = Factory.makeJP(SendGifToggleClick.joinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The state order (listener, view, join point) matches the casts in
        // SendGifToggleClosure.run.
        hook.clickFilterHook(v, new SendGifToggleClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("TestSendGifFragment.java", SendGifToggleClick.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.test.TestSendGifFragment$1", "android.view.View", "v", "", "void"), 116);
    }

    /**
     * This writes false on every call, whatever the flag's current value.
     */
    public static final void toggleGifSend(SendGifToggleClick thiz, View v, JoinPoint joinPoint) {
        thiz.fragment.sending = false;
    }

}
