package com.yy.mobile.ui.sydedex.template.amuse;

import android.app.Activity;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.MobservBc;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The room's seats as the channel service lists them: with the first seats empty and the user on none, the room
 * points a newcomer at an empty seat with its tip.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class EmptySeatTipsTest extends StartedAppTestBase {

    @Test
    public void anEmptySeatInTheServicesMicListGetsTheEmptySeatTip() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        // a logged-in user (a guest's id 0 is an empty seat's, so a guest counts as seated)
        logIn(777);

        SubChannelSettingsFromRoomTest.answer(MobservBc.MobservGetChannelMicListResp.newBuilder().build(),
                "MobservGetChannelMicListReq-");

        View tip = room.findViewById(R.id.iv_empty_seat_tips);
        assertNotNull(tip);
        assertTrue(tip.isShown());
    }
}
