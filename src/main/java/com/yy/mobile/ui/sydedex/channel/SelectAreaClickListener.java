/*
 * Opens the server-area picker for the fragment's game. The click passes through ClickEventHook's
 * filter as a SelectAreaClickClosure whose run calls onClickBody. The picker is started from the
 * fragment with REQUEST_CODE_SELECT_AREA, so its answer reaches the fragment's onActivityResult,
 * which applies the chosen area.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SelectAreaClickListener implements View.OnClickListener {
    final FavorGameMobileChannelFragment fragment;

    SelectAreaClickListener(FavorGameMobileChannelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View arg0) {
        // 点击先交给 ClickEventHook 过滤，再执行 onClickBody
        ClickEventHook.aspectOf().clickFilterHook(arg0, new SelectAreaClickClosure(new Object[]{this, arg0, Factory.makeJP(clickJoinPoint, this, this, arg0)}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Set once in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static final void onClickBody(com.yy.mobile.ui.sydedex.channel.SelectAreaClickListener dspClickListener, View v, org.aspectj.lang.JoinPoint joinPoint) {
        Intent intent = new Intent(dspClickListener.fragment.getContext(), SelectFavorMobileChannelServerAreaActivity.class);
        intent.putExtra("gameId", dspClickListener.fragment.gameId);
        // Starting from the fragment, not its activity, routes the result to the fragment's own
        // onActivityResult; the game is passed as the "gameId" extra.
        dspClickListener.fragment.startActivityForResult(intent, FavorGameMobileChannelFragment.REQUEST_CODE_SELECT_AREA);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FavorGameMobileChannelFragment.java", SelectAreaClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameMobileChannelFragment$1", "android.view.View", "v", "", "void"), 87);
    }

    static {
        initJoinPoints();
    }
}
