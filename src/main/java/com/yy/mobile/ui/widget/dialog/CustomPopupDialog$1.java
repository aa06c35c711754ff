package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

public class CustomPopupDialog$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final CustomPopupDialog dialog;
    public final ButtonItem buttonItem;

    static {
        ajc$preClinit();
    }

    /**
     * Created only by addItem when item.mClickListener is non-null, so the click body can call it
     * unchecked.
     */
    public CustomPopupDialog$1(CustomPopupDialog dialog, ButtonItem buttonItem) {
        this.dialog = dialog;
        this.buttonItem = buttonItem;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CustomPopupDialog.java", CustomPopupDialog$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.CustomPopupDialog$1", "android.view.View", "v", "",
                "void"), 81);
    }

    /**
     * Dismisses first, then runs the listener, the reverse of the order used by CommonPopupDialog
     * items.
     */
    public static final void onClick_aroundBody0(CustomPopupDialog$1 listener, View view, JoinPoint point) {
        listener.dialog.dismiss();
        listener.buttonItem.mClickListener.onClick();
    }

    // 点击经由ClickEventHook过滤后再执行
    @Override
    public void onClick(View view) {
        // The order {this, view, point} matches the indices read by
        // CustomPopupDialog$1$AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, point};
        hook.clickFilterHook(view, new CustomPopupDialog$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
