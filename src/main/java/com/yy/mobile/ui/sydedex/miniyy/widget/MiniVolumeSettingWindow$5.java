package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the game minus button. onClick only hands the body to ClickEventHook, which
 * decides whether it runs.
 */
public class MiniVolumeSettingWindow$5 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final MiniVolumeSettingWindow this$0;

    static {
        ajc$preClinit();
    }

    public MiniVolumeSettingWindow$5(MiniVolumeSettingWindow outer) {
        this.this$0 = outer;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("MiniVolumeSettingWindow.java", MiniVolumeSettingWindow$5.class);
        // The static join-point descriptor for onClick is built once at class load, so it exists
        // before any click.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.widget.MiniVolumeSettingWindow$5", "android.view.View", "view", "", "void"), 106);
    }

    public static final void onClick_aroundBody0(MiniVolumeSettingWindow$5 listener, View view, JoinPoint joinPoint) {
        // Drops game volume to zero, the seek bar's lower bound; the listener passes 0 to
        // setVirtualVolume.
        listener.this$0.gameVolume.setProgress(0);
    }

    @Override
    public void onClick(View view) {
        // the click runs through the click filter aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        hook.clickFilterHook(view, new MiniVolumeSettingWindow$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
