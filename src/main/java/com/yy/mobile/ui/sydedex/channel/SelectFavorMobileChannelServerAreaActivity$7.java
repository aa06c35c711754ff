package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.sydedex.api.MobileChannelApi;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This is the retry listener handed to the no-data page.
 */
class SelectFavorMobileChannelServerAreaActivity$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SelectFavorMobileChannelServerAreaActivity activity;

    SelectFavorMobileChannelServerAreaActivity$7(SelectFavorMobileChannelServerAreaActivity this$0) {
        this.activity = this$0;
    }

    /**
     * The body is in onClickAround and runs only if ClickEventHook.clickFilterHook proceeds the
     * closure.
     */
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, joinPoint};
        hook.clickFilterHook(view, new SelectFavorMobileChannelServerAreaActivity$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAround(SelectFavorMobileChannelServerAreaActivity$7 ajc$this, View view, JoinPoint joinPoint) {
        // Re-requests the current curPage with false, where the first load and pull-down pass
        // true.
        CoreManager.getCore(MobileChannelApi.class).queryGameServerZone(ajc$this.activity.gameId, "", ajc$this.activity.curPage, false, 100);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", SelectFavorMobileChannelServerAreaActivity$7.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity$7", "android.view.View", "view", "", "void"), 298);
    }

    static {
        ajc$preClinit();
    }
}
