package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.core.sociaty.ISociatyApiClient;
import com.garvato.core.sociaty.SociatyCoreApi;
import com.garvato.core.sociaty.SociatyCoreApiImpl;
import com.garvato.core.sociaty.SociatyInfo;
import com.garvato.core.sociaty.vo.SociatyMemberRole;
import com.garvato.core.sociaty.vo.SociatyInfoResult;
import com.garvato.core.sydedex.api.GameNewInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.core.CoreLocator;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guild's edit page, opened by the edit button of the guild's page, shows the guild's name, alias id and games;
 * a user who does not manage the guild cannot edit them; a manager renames it through the name editor.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ModifySociatyInfoActivityTest extends StartedAppTestBase {

    private SociatyInfoResult.SociatyInfoEntity info;

    @Test
    public void editButtonOpensTheGuildsInfoForEditing() throws InterruptedException {
        Activity edit = startAfterConsent(openEditPage());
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
        logIn(777);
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

    @Test
    public void aManagerRenamesTheGuildThroughTheNameEditor() throws InterruptedException {
        Map<Class<?>, Object> cores = ReflectionHelpers.getStaticField(CoreLocator.class, "instances");
        List<SociatyInfo> sent = new ArrayList<>();
        // The stand-in group server knows no manager: this one manages every guild and keeps what it is sent.
        Object standIn = cores.put(SociatyCoreApi.class, new SociatyCoreApiImpl() {
            @Override
            public SociatyMemberRole getMemberRole(long groupId, long uid) {
                return SociatyMemberRole.OWNER;
            }

            @Override
            public void updateSociatyInfo(SociatyInfo info) {
                sent.add(info);
                super.updateSociatyInfo(info);
            }
        });
        try {
            Activity edit = startAfterConsent(openEditPage());
            RouteStart.click(edit.findViewById(R.id.rl_name));
            Intent naming = RouteStart.nextStarted();
            assertNotNull("the name row opened no editor", naming);
            assertEquals("Wolves", naming.getStringExtra("value"));
            Activity editor = startAfterConsent(naming);
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                    ((EditText) editor.findViewById(R.id.edit_value)).setText(" Wolf pack "));
            RouteStart.click(((SimpleRightTextTitleBar) editor.findViewById(R.id.title_bar)).getRightText());
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                    shadowOf(edit).receiveResult(naming, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent()));

            assertTrue(RouteStart.shows(edit.getWindow().getDecorView(), "Wolf pack"));
            assertEquals(1, sent.size());
            assertEquals("Wolf pack", sent.get(0).getGroupName());
            assertEquals(42L, sent.get(0).getGroupId());
        } finally {
            cores.put(SociatyCoreApi.class, standIn);
        }
    }

    /** The guild page of a guild that needs verification, its info loaded; its edit button's intent. */
    private Intent openEditPage() throws InterruptedException {
        Activity page = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SociatyInfoActivity.class)
                .putExtra("key_groupid", 42L));
        logIn(777);
        info = new SociatyInfoResult.SociatyInfoEntity();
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
        return editIntent;
    }

    private static void notifyInfo(SociatyInfoResult.SociatyInfoEntity info) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(ISociatyApiClient.class, "onGetSociatyInfo", info));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
