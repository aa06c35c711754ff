/*
 * Reload action for the fragment's no-data placeholder. Each click goes to ClickEventHook's filter
 * wrapped in a ReloadClickClosure, whose run calls onClickBody to request the fragment's list
 * again from page 1. onClickBody reads and writes the fragment's package-private mTvArea, curPage,
 * gameId and serverAreaId directly, so those fields must stay visible within this package.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.sydedex.api.MobileChannelApi;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReloadClickListener implements View.OnClickListener {
    final FavorGameMobileChannelFragment fragment;

    ReloadClickListener(FavorGameMobileChannelFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new JoinPoint is built per click, and listener, view and join point are packed in the
     * order ReloadClickClosure.run unpacks them.
     */
    @Override
    public void onClick(View arg0) {
        // 点击先交给 ClickEventHook 过滤，再执行 onClickBody
        ClickEventHook.aspectOf().clickFilterHook(arg0, new ReloadClickClosure(new Object[]{this, arg0, Factory.makeJP(clickJoinPoint, this, this, arg0)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Filled by the static initializer and reused for every onClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static final void onClickBody(com.yy.mobile.ui.sydedex.channel.ReloadClickListener dspClickListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        // Uses the same label rule as the fragment: "全部区服" means an empty area id. It resets the
        // fragment's curPage to the first page and asks for it, marked as a
        // first page.
        String serverArea = dspClickListener.fragment.mTvArea.getText().toString();
        dspClickListener.fragment.curPage = 1;
        if ("全部区服".equals(serverArea)) {
            CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(dspClickListener.fragment.gameId, "", dspClickListener.fragment.curPage, true);
        } else {
            CoreManager.getCore(MobileChannelApi.class).queryMobileChannelListByGameId(dspClickListener.fragment.gameId, dspClickListener.fragment.serverAreaId, dspClickListener.fragment.curPage, true);
        }
    }

    /**
     * Called once from the static block, so clickJoinPoint is set before any instance can receive
     * a click.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FavorGameMobileChannelFragment.java", ReloadClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameMobileChannelFragment$7", "android.view.View", "v", "", "void"), 333);
    }

    static {
        initJoinPoints();
    }
}
