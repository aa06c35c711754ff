package com.yy.mobile.ui.widget.dialog;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.strategy.model.GameNickInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Edit listener that passes the row's GameNickInfo to the callback. The dialog stays open
 * afterwards.
 */
public class GameNickListMenu$2 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final /* synthetic */ GameNickListMenu this$0;

    static {
        ajc$preClinit();
    }

    public GameNickListMenu$2(GameNickListMenu gameNickListMenu) {
        this.this$0 = gameNickListMenu;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("GameNickListMenu.java", GameNickListMenu$2.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.GameNickListMenu$2", "android.view.View", "v", "", "void"), 116);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPoint};
        aspectOf.clickFilterHook(view, new GameNickListMenu$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * The view's tag must be a GameNickInfo or the cast fails. The constructor sets one on every
     * edit view.
     */
    public static final /* synthetic */ void onClick_aroundBody0(GameNickListMenu$2 self, View view, JoinPoint joinPoint) {
        if (self.this$0.mCallback != null) {
            self.this$0.mCallback.editCallBack((GameNickInfo) view.getTag());
        }
    }
}
