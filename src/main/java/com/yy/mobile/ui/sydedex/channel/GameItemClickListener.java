/*
 * Handles taps on game cells. onClick wraps the call in a join point and a GameItemClickClosure
 * for ClickEventHook; if the hook proceeds, onClickBody acts on the tapped game. It reads the
 * game's id and displayed name from the GameViewHolder kept in the cell's tag, then branches on
 * the adapter's edit mode.
 */
package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.sydedex.api.MobileChannelApi;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GameItemClickListener implements View.OnClickListener {

    final FavorGameAdapter adapter;

    GameItemClickListener(FavorGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);

        // The click goes through ClickEventHook, which decides whether onClickBody runs.
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, v, joinPoint};
        aspectOf.clickFilterHook(v, new GameItemClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    static final void onClickBody(GameItemClickListener listener, View view, JoinPoint joinPoint) {
        // The view must be a game cell bound by getViewForGameInfo, whose tag is the holder this
        // cast expects.
        FavorGameAdapter.GameViewHolder holder = (FavorGameAdapter.GameViewHolder) view.getTag();
        String gameId = holder.gameId;
        // The name comes from the displayed text, so it matches what the cell showed.
        String gameName = holder.gameName.getText().toString();
        if (listener.adapter.isEditMode) {
            // This branch only asks MobileChannelApi to remove the game; the adapter's list is not
            // changed here.
            CoreManager.getCore(MobileChannelApi.class).removeFavorGame(gameId);
        } else {
            // Outside edit mode, the tap opens the channel page with the id and name passed as the
            // gameId and gameName extras.
            Intent intent = new Intent(listener.adapter.mContext, FavorGameMobileChannelActivity.class);
            intent.putExtra("gameId", gameId);
            intent.putExtra("gameName", gameName);
            NavigationUtils.slideStartActivity(listener.adapter.mContext, intent);
        }
    }

    private static JoinPoint.StaticPart joinPointStaticPart;

    static {
        // The static part must be ready before any onClick, since makeJP reads it.
        initJoinPointStaticPart();
    }

    private static void initJoinPointStaticPart() {
        Factory factory = new Factory("FavorGameAdapter.java", GameItemClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameAdapter$2", "android.view.View", "view", "", "void"), 182);
    }
}
