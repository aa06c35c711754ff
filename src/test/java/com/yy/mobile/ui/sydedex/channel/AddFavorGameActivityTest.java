package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.common.NetworkErrorFragment;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Following games: the favourite-games page opens the game picker, which searches the server's game list by pinyin;
 * a picked game enables confirm, and a guest who confirms is sent to log in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AddFavorGameActivityTest extends StartedAppTestBase {

    @Test
    public void theFavouritePageOpensThePickerWhoseSearchedPickAsksAGuestToLogIn() throws InterruptedException {
        Activity favourites = startAfterConsent(TempActivity.class);
        RouteStart.click(favourites.findViewById(R.id.iv_add_favor_prompt));
        Intent next = RouteStart.nextStarted();
        assertEquals(AddFavorGameActivity.class.getName(), next.getComponent().getClassName());
        AddFavorGameActivity picker = (AddFavorGameActivity) startAfterConsent(next);

        ArrayList<GameNewInfo> games = new ArrayList<>();
        games.add(game("1", "王者荣耀", "wangzherongyao"));
        games.add(game("2", "和平精英", "hepingjingying"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(ISydeDexClient.class, "updateAllGame", games));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) picker.findViewById(R.id.edit_search)).setText("heping"));
        RouteStart.tap(picker.findViewById(R.id.tv_search));
        ListView results = picker.findViewById(R.id.listview_search);
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("和平精英", ((GameNewInfo) results.getAdapter().getItem(0)).gameName);

        SimpleRightTextTitleBar titleBar = picker.findViewById(R.id.title_bar);
        assertFalse(titleBar.getRightText().isEnabled());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> results.performItemClick(null, 0, 0));
        assertTrue(titleBar.getRightText().isEnabled());

        RouteStart.tap(titleBar.getRightText());
        assertEquals(LoginActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aSearchWithoutMatchesEmptiesTheResultsAndDisablesConfirm() throws InterruptedException {
        Activity favourites = startAfterConsent(TempActivity.class);
        RouteStart.click(favourites.findViewById(R.id.iv_add_favor_prompt));
        AddFavorGameActivity picker = (AddFavorGameActivity) startAfterConsent(RouteStart.nextStarted());
        ArrayList<GameNewInfo> games = new ArrayList<>();
        games.add(game("2", "和平精英", "hepingjingying"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(ISydeDexClient.class, "updateAllGame", games));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        EditText query = picker.findViewById(R.id.edit_search);
        ListView results = picker.findViewById(R.id.listview_search);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> query.setText("heping"));
        RouteStart.tap(picker.findViewById(R.id.tv_search));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> results.performItemClick(null, 0, 0));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> query.setText("wangzhe"));
        RouteStart.tap(picker.findViewById(R.id.tv_search));
        assertEquals(0, results.getAdapter().getCount());
        assertFalse(((SimpleRightTextTitleBar) picker.findViewById(R.id.title_bar)).getRightText().isEnabled());
    }

    @Test
    public void thePickerShowsItsLoadingThenTheNetworkErrorWhenTheGameListFails() throws InterruptedException {
        Activity favourites = startAfterConsent(TempActivity.class);
        RouteStart.click(favourites.findViewById(R.id.iv_add_favor_prompt));
        AddFavorGameActivity picker = (AddFavorGameActivity) startAfterConsent(RouteStart.nextStarted());
        assertTrue(picker.getSupportFragmentManager().findFragmentByTag(BaseActivity.STATUS_TAG) instanceof LoadingFragment);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(ISydeDexClient.class, "updateAllGameFail"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Fragment error = picker.getSupportFragmentManager().findFragmentByTag(BaseActivity.STATUS_TAG);
        assertTrue(error instanceof NetworkErrorFragment);
        assertTrue(error.getView().isShown());
    }

    private static GameNewInfo game(String id, String name, String pinyin) {
        GameNewInfo game = new GameNewInfo(id);
        game.gameName = name;
        game.pingyin = pinyin;
        return game;
    }
}
