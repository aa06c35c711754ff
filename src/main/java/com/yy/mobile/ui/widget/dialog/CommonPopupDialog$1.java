package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class CommonPopupDialog$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final CommonPopupDialog dialog;
    public final ButtonItem bottomButton;

    static {
        ajc$preClinit();
    }

    /**
     * bottom may be null; the click body checks it before use.
     */
    public CommonPopupDialog$1(CommonPopupDialog dialog, ButtonItem bottom) {
        this.dialog = dialog;
        this.bottomButton = bottom;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommonPopupDialog.java", CommonPopupDialog$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.CommonPopupDialog$1", "android.view.View", "v", "",
                "void"), 49);
    }

    /**
     * Runs the bottom item's listener only when both the item and its listener are set, then
     * always dismisses, so the dialog closes even with no listener.
     */
    public static final void onClick_aroundBody0(CommonPopupDialog$1 listener, View v, JoinPoint point) {
        ButtonItem bottomButton = listener.bottomButton;
        if (bottomButton != null) {
            ButtonItem.OnClickListener clickListener = bottomButton.mClickListener;
            if (clickListener != null) {
                clickListener.onClick();
            }
        }
        listener.dialog.dismiss();
    }

    // 点击经由ClickEventHook过滤后再执行
    @Override
    public void onClick(View v) {
        // The order {this, v, point} matches the indices read by
        // CommonPopupDialog$1$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, point};
        hook.clickFilterHook(v, new CommonPopupDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
