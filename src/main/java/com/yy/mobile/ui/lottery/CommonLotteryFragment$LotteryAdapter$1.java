package com.yy.mobile.ui.lottery;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Delete-button listener for one gift row. It is created by getView with the row position at bind
 * time.
 */
public class CommonLotteryFragment$LotteryAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final CommonLotteryFragment.LotteryAdapter this$1;
    public final int val$position;

    static {
        ajc$preClinit();
    }

    public CommonLotteryFragment$LotteryAdapter$1(CommonLotteryFragment.LotteryAdapter adapter, int position) {
        this.this$1 = adapter;
        this.val$position = position;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommonLotteryFragment.java", CommonLotteryFragment$LotteryAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.lottery.CommonLotteryFragment$LotteryAdapter$1", "android.view.View", "v", "", "void"), 301);
    }

    @Override
    public void onClick(View view) {
        // Clicks pass through ClickEventHook, which runs onClick_aroundBody0 unless it filters the
        // click.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, point};
        hook.clickFilterHook(view, new CommonLotteryFragment$LotteryAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(CommonLotteryFragment$LotteryAdapter$1 listener, View v, JoinPoint joinPoint) {
        // The position was captured at bind time. This check skips the removal when the list has
        // since shrunk to that size or below, e.g. position 3 with only 2 rows left.
        if (!FP.empty(listener.this$1.mData) && listener.val$position < listener.this$1.mData.size()) {
            listener.this$1.mData.remove(listener.val$position);
            // Redraws the rows and re-evaluates gift layout visibility, hiding it when one row or
            // none remains.
            listener.this$1.notifyDataSetChanged();
        }
    }
}
