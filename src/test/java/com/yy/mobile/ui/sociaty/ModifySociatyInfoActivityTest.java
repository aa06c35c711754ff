package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.vo.SociatyInfoResult;
import com.garvato.core.sydedex.api.GameNewInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.platform.loginlite.YYInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import app.auth.LoginManager;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guild's edit page, opened by the edit button of the guild's page, shows the guild's name, alias id and games;
 * a user who does not manage the guild cannot edit them.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ModifySociatyInfoActivityTest extends StartedAppTestBase {

    @Test
    public void editButtonOpensTheGuildsInfoForEditing() throws InterruptedException {
        Activity page = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SociatyInfoActivity.class)
                .putExtra("key_groupid", 42L));
        logIn();
        SociatyInfoResult.SociatyInfoEntity info = new SociatyInfoResult.SociatyInfoEntity();
        info.groupId = "42";
        info.aliasId = "9";
        info.guildAliasId = "9001";
        info.groupName = "Wolves";
        info.authMode = "1";
        info.logoIndex = "0";
        info.games = new ArrayList<>();
        notifyInfo(info);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the edit button's
        }
        RouteStart.click(page.findViewById(R.id.edit_btn));
        Intent editIntent = RouteStart.nextStarted();
        assertNotNull(editIntent);

        Activity edit = startAfterConsent(editIntent);
        assertEquals(ModifySociatyInfoActivity.class, edit.getClass());
        for (String name : new String[]{"Go", "Chess"}) {
            GameNewInfo game = new GameNewInfo();
            game.gameName = name;
            game.gamesLibraryId = name.toLowerCase();
            info.games.add(game);
        }
        notifyInfo(info);
        View root = edit.getWindow().getDecorView();
        assertTrue(RouteStart.shows(root, "Wolves"));
        assertTrue(RouteStart.shows(root, "9001"));
        assertTrue(RouteStart.shows(root, "Go、Chess"));
        assertTrue(((com.yy.mobile.ui.widget.switchbutton.Switch) edit.findViewById(R.id.guild_modify_authed_switch)).isChecked());
        assertEquals(View.INVISIBLE, edit.findViewById(R.id.right_icon_name).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.guild_quit).getVisibility());
    }

    @Test
    public void gamesRowOpensTheGuildsEditScreenWhichAnswersIschange() throws InterruptedException {
        Activity page = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SociatyInfoActivity.class)
                .putExtra("key_groupid", 42L));
        logIn();
        SociatyInfoResult.SociatyInfoEntity info = new SociatyInfoResult.SociatyInfoEntity();
        info.groupId = "42";
        info.groupName = "Wolves";
        info.games = new ArrayList<>();
        notifyInfo(info);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the games row's
        }
        RouteStart.click(page.findViewById(R.id.info_games));
        Intent editIntent = RouteStart.nextStarted();
        assertNotNull(editIntent);

        Activity edit = startAfterConsent(editIntent);
        assertEquals(ModifySociatyInfoActivity.class, edit.getClass());
        assertTrue(RouteStart.shows(edit.getWindow().getDecorView(), "Wolves"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((ModifySociatyInfoActivity) edit).finishWithResult());
        assertTrue(shadowOf(edit).getResultIntent().hasExtra("ischange"));
    }

    /** The app's own login success, as the login SDK reports it for a password login. */
    private static void logIn() {
        YYInfo user = new YYInfo();
        user.mUid = 777;
        user.mCredit = "credit";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                LoginManager.getInstance().loginSuc(user, "password", "tester", "ACCOUNT_PWD").subscribe());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(CoreManager.getAuthCore().isLogined());
    }

    private static void notifyInfo(SociatyInfoResult.SociatyInfoEntity info) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(ISociatyApiClient.class, "onGetSociatyInfo", info));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
