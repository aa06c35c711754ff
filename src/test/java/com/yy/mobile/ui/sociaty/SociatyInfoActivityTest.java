package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.search.ISearchClient;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.SociatyInfo;
import com.garvato.core.sociaty.vo.SociatyInfoResult;
import com.garvato.core.sydedex.api.GameNewInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.common.NetworkErrorFragment;
import com.yy.mobile.ui.utils.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A guild's page, opened from the guild search, shows the guild's info as the guild server gives it; without network it
 * shows the network-error page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SociatyInfoActivityTest extends StartedAppTestBase {

    @Test
    public void foundGuildsPageShowsItsInfo() throws InterruptedException {
        Activity search = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SearchSociatyActivity.class));
        View root = search.getWindow().getDecorView();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) search.findViewById(R.id.search_input)).setText("wolves"));
        RouteStart.click(RouteStart.find(root, "搜索"));
        SociatyInfo found = new SociatyInfo(42L, "Wolves", "9", 0, 9L, null, 0, null, new ArrayList<>());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.notifyClients(ISearchClient.class,
                "onGetSearchResult", null, new ArrayList<>(Collections.singletonList(found))));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        RouteStart.click(RouteStart.find(root, "加入"));
        Intent pageIntent = RouteStart.nextStarted();
        assertNotNull(pageIntent);

        Activity page = startAfterConsent(pageIntent);
        assertEquals(SociatyInfoActivity.class, page.getClass());
        SociatyInfoResult.SociatyInfoEntity info = new SociatyInfoResult.SociatyInfoEntity();
        info.groupId = "42";
        info.aliasId = "9";
        info.guildAliasId = "9";
        info.groupName = "Wolves";
        info.authMode = "1";
        info.logoIndex = "0";
        info.games = new ArrayList<>();
        for (String name : new String[]{"Go", "Chess", "Bridge", "Poker"}) {
            GameNewInfo game = new GameNewInfo();
            game.gameName = name;
            info.games.add(game);
        }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(ISociatyApiClient.class, "onGetSociatyInfo", info));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        View pageRoot = page.getWindow().getDecorView();
        assertTrue(RouteStart.shows(pageRoot, "Wolves"));
        assertTrue(RouteStart.shows(pageRoot, "9"));
        assertTrue(RouteStart.shows(pageRoot, "Go、Chess、Bridge"));
        assertTrue(RouteStart.shows(pageRoot, "申请加入"));
    }

    @Test
    public void applyTappedBeforeTheInfoArrivesWaitsForTheGuildsAuthMode() throws InterruptedException {
        Activity login = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(7L);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ActivityNavigator.toSociatyGroup(login, 42L, 0L, false));
        Activity page = startAfterConsent(RouteStart.nextStarted());
        RouteStart.tap(page.findViewById(R.id.apply_btn));
        assertFalse(page.isFinishing());

        SociatyInfoResult.SociatyInfoEntity info = new SociatyInfoResult.SociatyInfoEntity();
        info.groupId = "42";
        info.aliasId = "9";
        info.authMode = "1";
        info.games = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(ISociatyApiClient.class, "onGetSociatyInfo", info));
        RouteStart.tap(page.findViewById(R.id.apply_btn));
        assertEquals(SociatyValidateActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheGuildsPageShowsTheNetworkErrorPage() throws InterruptedException {
        Activity login = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        ConnectivityManager connectivity = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ActivityNavigator.toSociatyGroup(login, 42L, 0L, false));

        FragmentActivity page = (FragmentActivity) startAfterConsent(RouteStart.nextStarted());
        Fragment error = page.getSupportFragmentManager().findFragmentByTag(BaseActivity.STATUS_TAG);
        assertTrue(error instanceof NetworkErrorFragment);
        assertTrue(error.getView().isShown());
    }
}
