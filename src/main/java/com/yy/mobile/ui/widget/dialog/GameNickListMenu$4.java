package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.strategy.model.GameNickInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Copy listener on the nickname text itself. It behaves the same as the copy icon: it copies, then
 * dismisses.
 */
public class GameNickListMenu$4 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final /* synthetic */ GameNickListMenu this$0;

    static {
        ajc$preClinit();
    }

    public GameNickListMenu$4(GameNickListMenu gameNickListMenu) {
        this.this$0 = gameNickListMenu;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("GameNickListMenu.java", GameNickListMenu$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.GameNickListMenu$4", "android.view.View", "v", "", "void"), 135);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new GameNickListMenu$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Dismiss sits inside the null check, so without a callback the dialog stays open. The tag
     * must be a GameNickInfo.
     */
    public static final /* synthetic */ void onClick_aroundBody0(GameNickListMenu$4 self, View view, JoinPoint joinPoint) {
        if (self.this$0.mCallback != null) {
            self.this$0.mCallback.copyCallBack((GameNickInfo) view.getTag());
            self.this$0.dismiss();
        }
    }
}
