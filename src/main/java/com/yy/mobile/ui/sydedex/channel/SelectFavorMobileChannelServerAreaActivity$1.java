package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the search-bar click. It opens the search screen for the same game and waits for its
 * result.
 */
class SelectFavorMobileChannelServerAreaActivity$1 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SelectFavorMobileChannelServerAreaActivity activity;

    SelectFavorMobileChannelServerAreaActivity$1(SelectFavorMobileChannelServerAreaActivity this$0) {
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
        hook.clickFilterHook(v, new SelectFavorMobileChannelServerAreaActivity$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAround(SelectFavorMobileChannelServerAreaActivity$1 ajc$this, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(ajc$this.activity, SearchFavorMobileChannelServerAreaActivity.class);
        intent.putExtra("gameId", ajc$this.activity.gameId);
        // 210 must equal REQUEST_CODE_SEARCH_SERVER_AERA, or onActivityResult ignores the search
        // screen's answer.
        NavigationUtils.slideStartActivityForResult(ajc$this.activity.getContext(), intent, 210);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", SelectFavorMobileChannelServerAreaActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity$1", "android.view.View", "v", "", "void"), 67);
    }

    static {
        ajc$preClinit();
    }
}
