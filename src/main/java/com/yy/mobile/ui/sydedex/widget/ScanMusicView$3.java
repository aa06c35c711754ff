package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class ScanMusicView$3 implements View.OnClickListener {
  public final ScanMusicView outer;

  public ScanMusicView$3(ScanMusicView outer) {
    this.outer = outer;
  }

  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
    ClickEventHook hook = ClickEventHook.aspectOf();
    Object[] thisAndArgs = {this, view, joinPoint};
    hook.clickFilterHook(view,
        new ScanMusicView$3$AjcClosure1(thisAndArgs)
            .linkClosureAndJoinPoint(69648));
  }
  public static final void onClick_aroundBody0(ScanMusicView$3 ajc$this, View view,
      JoinPoint thisJoinPoint) {
    ajc$this.outer.stopscan();
  }

  static {
    ajc$preClinit();
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("ScanMusicView.java", ScanMusicView$3.class);
    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
        factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ScanMusicView$3",
            "android.view.View", "view", "", "void"), 75);
  }
  public static JoinPoint.StaticPart ajc$tjp_0;
}
