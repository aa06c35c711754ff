package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class CommonPopupDialog$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final CommonPopupDialog dialog;
    public final ButtonItem buttonItem;

    static {
        ajc$preClinit();
    }

    /**
     * item.mClickListener may be null, in which case the click only dismisses the dialog.
     */
    public CommonPopupDialog$2(CommonPopupDialog dialog, ButtonItem item) {
        this.dialog = dialog;
        this.buttonItem = item;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommonPopupDialog.java", CommonPopupDialog$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.CommonPopupDialog$2", "android.view.View", "v", "",
                "void"), 108);
    }

    /**
     * The item's listener runs while the dialog is still open; dismiss follows.
     */
    public static final void onClick_aroundBody0(CommonPopupDialog$2 listener, View view, JoinPoint point) {
        if (listener.buttonItem.mClickListener != null) {
            listener.buttonItem.mClickListener.onClick();
        }
        listener.dialog.dismiss();
    }

    // 点击经由ClickEventHook过滤后再执行
    @Override
    public void onClick(View view) {
        // The order {this, view, point} matches the indices read by
        // CommonPopupDialog$2$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, point};
        hook.clickFilterHook(view, new CommonPopupDialog$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
