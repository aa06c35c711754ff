package com.yy.mobile.ui.sydedex.template.amuse.viewmodel;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.ent.pb.IPbServiceCore;
import com.google.protobuf.InvalidProtocolBufferException;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGame;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGameChangeBC;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGameListInfo;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelGameName;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.core.CoreManager;

/** The room's channel games: a game-change broadcast after the game list has loaded adds the new game to that list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelGameViewModelTest extends StartedAppTestBase {

    @Test
    public void aGameChangeBroadcastAfterTheListLoadedAddsTheGame() throws InterruptedException, InvalidProtocolBufferException {
        startAfterConsent(LoginActivity.class);
        ChannelGameViewModel[] games = new ChannelGameViewModel[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            games[0] = new ChannelGameViewModel();
            games[0].getCurrentGameList().setValue(ChannelGameListInfo.newBuilder()
                    .addGames(ChannelGame.newBuilder().setName(ChannelGameName.THUNDER).build()).build());
        });
        // the broadcast carries its game in field 1, as a one-game list does
        ChannelGameChangeBC pk = ChannelGameChangeBC.parseFrom(ChannelGameListInfo.newBuilder()
                .addGames(ChannelGame.newBuilder().setName(ChannelGameName.PK).build()).build().toByteArray());
        // the model subscribes on a worker thread, so the broadcast is sent until it has arrived
        waitFor(() -> {
            CoreManager.getCore(IPbServiceCore.class).testPush(ChannelGameChangeBC.class, pk);
            return games[0].getCurrentGameList().getValue().getGamesCount() == 2;
        });
    }
}
