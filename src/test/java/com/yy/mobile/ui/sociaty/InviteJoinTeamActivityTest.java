package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.sociaty.vo.SociatyTeam;
import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.SociatyInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.CoreManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Inviting guilds into a team: the user's guilds are listed, the invite is enabled only while one is picked, and
 * inviting closes the list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class InviteJoinTeamActivityTest extends StartedAppTestBase {

    @Test
    public void pickedGuildsAreInvited() {
        SociatyTeam team = new SociatyTeam();
        team.teamName = "Night run";
        team.teamTopSid = 88L;
        Activity invite = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), InviteJoinTeamActivity.class)
                .putExtra("TEAM_INFO_KEY", team));
        View root = invite.getWindow().getDecorView();
        run(() -> CoreManager.notifyClients(ISociatyGroupClient.class, "onGetSociatyList", true, new ArrayList<>(Arrays.asList(
                new SociatyInfo(1L, "Wolves", "1", 0, 1L, null, 0, null, null),
                new SociatyInfo(2L, "Bears", "2", 0, 2L, null, 0, null, null)))));
        assertTrue(RouteStart.shows(root, "Bears"));
        View inviteButton = ((SimpleRightTextTitleBar) invite.findViewById(com.duowan.sydedex.R.id.title_bar)).getRightText();
        assertFalse(inviteButton.isEnabled());

        run(() -> RouteStart.find(root, "Wolves").performClick());
        assertTrue(inviteButton.isEnabled());
        run(() -> RouteStart.find(root, "Wolves").performClick());
        assertFalse(inviteButton.isEnabled());
        run(() -> RouteStart.find(root, "Wolves").performClick());

        run(inviteButton::performClick);
        assertTrue(invite.isFinishing());
    }

    private static void run(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
