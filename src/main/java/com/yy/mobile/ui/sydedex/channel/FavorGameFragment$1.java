package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.garvato.business.sydedex.api.GameNewInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the add-favor prompt and the adapter's add button.
 */
class FavorGameFragment$1 implements View.OnClickListener {
    final FavorGameFragment outer;
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once from the static initializer and builds the static join point that every click
     * reuses.
     */
    private static void ajc$preClinit() {
        Factory aspectFactory = new Factory("FavorGameFragment.java", FavorGameFragment$1.class);
        ajc$tjp_0 = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.FavorGameFragment$1", "android.view.View", "view", "", "void"), 48);
    }

    FavorGameFragment$1(FavorGameFragment favorGameFragment) {
        this.outer = favorGameFragment;
    }

    static final void onClickBody(FavorGameFragment$1 outer, View view, JoinPoint joinPoint) {
        // Every current item's gamesLibraryId goes into "selectedGames", so AddFavorGameActivity
        // receives the games already listed. An empty adapter sends an empty list.
        List<GameNewInfo> gameNewInfos = outer.outer.favorGameAdapter.getData();
        ArrayList<String> gamesLibraryIds = new ArrayList<>();
        for (int i = 0; i < gameNewInfos.size(); i++) {
            gamesLibraryIds.add(gameNewInfos.get(i).gamesLibraryId);
        }
        Intent intent = new Intent(outer.outer.getContext(), AddFavorGameActivity.class);
        intent.putStringArrayListExtra("selectedGames", gamesLibraryIds);
        NavigationUtils.slideStartActivity(outer.outer.getContext(), intent);
    }

    @Override
    public void onClick(View view) {
        // The body never runs directly. It runs only if ClickEventHook.clickFilterHook invokes the
        // closure, so that hook controls it.
        JoinPoint joinPointDefaultConstructor = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = new Object[]{this, view, joinPointDefaultConstructor};
        aspectOf.clickFilterHook(view, new FavorGameFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }
}
