package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the add entry. It asks the callback to create a nickname and does nothing
 * without a callback.
 */
public class GameNickListMenu$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final /* synthetic */ GameNickListMenu this$0;

    static {
        ajc$preClinit();
    }

    public GameNickListMenu$1(GameNickListMenu gameNickListMenu) {
        this.this$0 = gameNickListMenu;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("GameNickListMenu.java", GameNickListMenu$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.GameNickListMenu$1", "android.view.View", "v", "", "void"), 43);
    }

    @Override
    public void onClick(View view) {
        // The body runs only if ClickEventHook invokes the closure. The dialog is not dismissed
        // here.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new GameNickListMenu$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final /* synthetic */ void onClick_aroundBody0(GameNickListMenu$1 self, View view, JoinPoint joinPoint) {
        if (self.this$0.mCallback != null) {
            self.this$0.mCallback.createCallBack();
        }
    }
}
