package com.yy.mobile.ui.home;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * The retry listener for the load or no-data view. A click sends the call through
 * ClickEventHook.clickFilterHook, and the request runs only when the hook invokes the closure.
 */
class HotChannelFragment$3 implements View.OnClickListener {
  private static JoinPoint.StaticPart clickJoinPoint;
  final HotChannelFragment fragment;

  static  {
    // The static join point must exist before the first onClick builds a join point from it.
    ajc$preClinit();
  }

   HotChannelFragment$3(HotChannelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Nothing here calls requestData directly. It runs only if the hook runs the closure.
    ClickEventHook.aspectOf().clickFilterHook(view, new HotChannelFragment$3$AjcClosure1(new Object[]{ this, view, Factory.makeJP(clickJoinPoint, this, this, view) }).linkClosureAndJoinPoint(69648));
  }

  private static void ajc$preClinit() {
    Factory factory = new Factory("HotChannelFragment.java", HotChannelFragment$3.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.HotChannelFragment$3", "android.view.View", "view", "", "void"), 145);
  }

  static final void onClick_aroundBody0(HotChannelFragment$3 loadListener, View view, JoinPoint joinPoint) {
    // The actual click body: ask for the hot channel list again.
    loadListener.fragment.requestData();
  }
}
