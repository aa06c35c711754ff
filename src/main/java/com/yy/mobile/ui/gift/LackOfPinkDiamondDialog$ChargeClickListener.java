package com.yy.mobile.ui.gift;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LackOfPinkDiamondDialog$ChargeClickListener implements View.OnClickListener {
      public static JoinPoint.StaticPart onClickJoinPoint = null;
      public final LackOfPinkDiamondDialog dialog;

      public LackOfPinkDiamondDialog$ChargeClickListener(LackOfPinkDiamondDialog dialog) {
          this.dialog = dialog;
      }

      /**
       * The static part is built once in the static block, so each click only creates the per-call
       * join point.
       */
      public static void initJoinPoint() {
        Factory factory = new Factory("LackOfPinkDiamondDialog.java", LackOfPinkDiamondDialog$ChargeClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.gift.LackOfPinkDiamondDialog$1", "android.view.View", "v", "", "void"), 70);
      }

      static {
        initJoinPoint();
      }

      /**
       * The page is opened before the dialog is dismissed, so getActivity() is read while the
       * dialog is still showing.
       */
      public static final void onClickImpl(LackOfPinkDiamondDialog$ChargeClickListener listener, View v, JoinPoint joinPoint) {
        listener.dialog.toMyPinkDiamondPage();
              listener.dialog.dismiss();
      }

      @Override
      public void onClick(View v) {
        // onClick never calls onClickImpl itself. ClickEventHook receives a closure and decides
        // whether it runs.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        View view = v;
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        // This order must match the casts in OnClickClosure.run.
        Object[] closureState = new Object[]{this, view, linkClosureAndJoinPoint};
        clickEventHook.clickFilterHook(view, new LackOfPinkDiamondDialog$ChargeClickListener$OnClickClosure(closureState).linkClosureAndJoinPoint(69648));
      }

}
