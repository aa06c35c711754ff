package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the title-bar back button. It closes the screen without setting any result here.
 */
class SelectFavorMobileChannelServerAreaActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SelectFavorMobileChannelServerAreaActivity activity;

    SelectFavorMobileChannelServerAreaActivity$2(SelectFavorMobileChannelServerAreaActivity this$0) {
        this.activity = this$0;
    }

    /**
     * The body is in onClickAround and runs only if ClickEventHook.clickFilterHook proceeds the
     * closure.
     */
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new SelectFavorMobileChannelServerAreaActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAround(SelectFavorMobileChannelServerAreaActivity$2 ajc$this, View v, JoinPoint joinPoint) {
        ajc$this.activity.finish();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", SelectFavorMobileChannelServerAreaActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity$2", "android.view.View", "v", "", "void"), 107);
    }

    static {
        ajc$preClinit();
    }
}
