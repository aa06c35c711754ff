package com.yy.mobile.ime;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Help text on the title bar. It opens the add-keyboard guide and sets bJumpGuide, so a return to
 * onStart with the IME still inactive finishes the screen instead of opening the guide again.
 */
class KeyboardExampleActivity$10 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final  KeyboardExampleActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("KeyboardExampleActivity.java", KeyboardExampleActivity$10.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.KeyboardExampleActivity$10", "android.view.View", "view", "",
                "void"), 339);
    }

    KeyboardExampleActivity$10(KeyboardExampleActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(KeyboardExampleActivity$10 listener, View v, JoinPoint joinPoint) {
        NavigationUtils.toAddKeyboard(listener.activity);
        listener.activity.bJumpGuide = true;
    }

    // Clicks are filtered by the click aspect before the body runs.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        hook.clickFilterHook(v, new KeyboardExampleActivity$10$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
