package com.yy.mobile.ui.call.callrecommend;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;

/**
 * Call button listener. It sends the card owner's uid to onCallClick.
 */
class CallRecommendAdapter$3 implements View.OnClickListener {
  private static JoinPoint.StaticPart clickJoinPoint;

  final CallRecommendAdapter adapter;

  final CallRecommendItemViewModel
      itemViewModel;

  CallRecommendAdapter$3(CallRecommendAdapter adapter,
      CallRecommendItemViewModel itemViewModel) {
    this.adapter = adapter;
    this.itemViewModel = itemViewModel;
  }

  static {
    initJoinPoints();
  }

  private static void initJoinPoints() {
    org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("CallRecommendAdapter.java", CallRecommendAdapter$3.class);
    clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.call.callrecommend.CallRecommendAdapter$3",
        "android.view.View", "view", "", "void"), 119);
  }

  static final void handleClick(CallRecommendAdapter$3 closure,
      View v,
      JoinPoint jp) {
    // When no listener was given the click does nothing.
    if (closure.adapter.mClickListener != null) {
      closure.adapter.mClickListener.onCallClick(closure.itemViewModel.uid.get());
    }
  }


  @Override
  public void onClick(View v) {
    JoinPoint jp = org.aspectj.runtime.reflect.Factory.makeJP(clickJoinPoint, this, this, v);
    ClickEventHook aspectOf = ClickEventHook.aspectOf();
    // The order listener, view, join point must match the casts in AjcClosure1.run.
    Object[] objArr = new Object[]{this, v, jp};
    aspectOf.clickFilterHook(v, new CallRecommendAdapter$3$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
  }
}
