package com.yy.mobile.ui.painpad;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.core.ent.sydedex.GmJSONResponse;
import com.garvato.core.strategy.gameservice.DrawUserInOutResp;
import com.garvato.core.strategy.gameservice.DrawUserScoreResp;
import com.garvato.core.strategy.model.UserInOutArrayInfo;
import com.garvato.core.strategy.model.UserInOutInfo;
import com.garvato.core.strategy.model.UserScoreArrayInfo;
import com.garvato.core.strategy.model.UserScoreInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.discovery.DiscoveryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import java.util.ArrayList;

import app.core.CoreManager;
import app.galvilio.config.ServiceApiCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Draw and guess: a room number typed on the game entry opens the paint room for it; when a round's scores come, the
 * paint room opens the score panel, which lists each player's score.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UserScoreActivityTest extends StartedAppTestBase {

    @Test
    public void theRoundsScoresOpenTheScorePanel() throws InterruptedException {
        Activity entry = startAfterConsent(DiscoveryActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((EditText) entry.findViewById(R.id.enter_game_id)).setText("123"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RouteStart.click(entry.findViewById(R.id.enter_game_btn));
        Intent room = RouteStart.nextStarted();
        assertEquals(PaintActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("123", room.getStringExtra("sydedex_channel_sid"));
        startAfterConsent(room);
        UserInOutArrayInfo players = new UserInOutArrayInfo();
        players.users = new ArrayList<>();
        players.users.add(player("5", 1));
        players.users.add(player("6", 2));
        receive(new DrawUserInOutResp(), players);

        UserScoreArrayInfo scores = new UserScoreArrayInfo();
        scores.users = new ArrayList<>();
        scores.users.add(score("5", 30));
        scores.users.add(score("6", 10));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        receive(new DrawUserScoreResp(), scores);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the panel opens five seconds after the scores
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        Intent panel = RouteStart.nextStarted();
        assertEquals(UserScoreActivity.class.getName(), panel.getComponent().getClassName());

        Activity shown = startAfterConsent(panel);
        View list = shown.findViewById(R.id.paint_user_score_recyclerview);
        assertTrue(RouteStart.shows(list, "30分"));
        assertTrue(RouteStart.shows(list, "10分"));
    }

    private static <T> void receive(GmJSONResponse<T> reply, T data) {
        ReflectionHelpers.setField(reply, "rescode", "0");
        reply.setData(data);
        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> service.onReceive((IGmProtocol) reply));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    private static UserInOutInfo player(String uid, int type) {
        UserInOutInfo player = new UserInOutInfo();
        player.uid = uid;
        player.type = type;
        return player;
    }

    private static UserScoreInfo score(String uid, int points) {
        UserScoreInfo score = new UserScoreInfo();
        score.uid = uid;
        score.score = points;
        return score;
    }
}
