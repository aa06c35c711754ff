/*
 * Handles taps on the add-music button. onClick packs the listener, the view and a join point into
 * an OnClickClosure and passes it to ClickEventHook.clickFilterHook, which may run it. Running the
 * closure calls onClickBody, which reports the click statistic and, when the fragment's activity
 * is a PlayMusicActivity, opens the add-music screen. The shared static join-point part is built
 * in the static initializer, before any click.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.statistic.IWellatoStatisticCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class AddMusicClickListener implements View.OnClickListener {
    /**
     * Shared by every instance and filled by initJoinPoints when the class loads, so it is set
     * before makeJP reads it.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;
    public final BaseMusicFragment fragment;

    static {
        initJoinPoints();
    }

    public AddMusicClickListener(BaseMusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // The order matters: OnClickClosure.run reads index 0 as the listener, 1 as the view and 2
        // as the join point.
        Object[] state = {this, v, joinPoint};
        // the click filter aspect decides whether the body runs
        hook.clickFilterHook(v, new OnClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(AddMusicClickListener addMusicClickListener, View v, JoinPoint joinPoint) {
        CoreManager.getCore(IWellatoStatisticCore.class).reportClickAddMusicBtn();
        // The instanceof check guards the cast. With any other host activity the statistic is
        // still reported, but nothing opens.
        if (addMusicClickListener.fragment.getActivity() instanceof PlayMusicActivity) {
            ((PlayMusicActivity) addMusicClickListener.fragment.getActivity()).navToAddMusicAct();
        }
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("BaseMusicFragment.java", AddMusicClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.BaseMusicFragment$4", "android.view.View", "view", "", "void"), 150);
    }

    public static class OnClickClosure extends AroundClosure {
        public OnClickClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] state){
            AddMusicClickListener.onClickBody((AddMusicClickListener)this.state[0],(View)this.state[1],(JoinPoint)this.state[2]);
            return null;
        }
    }
}
