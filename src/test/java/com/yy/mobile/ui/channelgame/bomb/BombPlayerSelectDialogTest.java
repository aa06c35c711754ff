package com.yy.mobile.ui.channelgame.bomb;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.MobservBc;
import com.yy.lorranex.common.proto.YypTemplateMic;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.mobile.ui.sydedex.VoiceChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The thunder game's player picker lists the room's users on a mic, each with their name and seat. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class BombPlayerSelectDialogTest extends StartedAppTestBase {

    @Test
    public void thePlayerPickerListsTheUsersOnAMic() throws InterruptedException {
        Activity room = openRoom(12345L);
        SubChannelSettingsFromRoomTest.answer(MobservBc.MobservGetChannelMicListResp.newBuilder()
                .addMic(YypTemplateMic.Mic.newBuilder().setMid(1).setUid(4242L).setUserName("小明")).build(),
                "MobservGetChannelMicListReq-");
        Fragment channel = null;
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof VoiceChannelFragment) {
                channel = f;
            }
        }
        Fragment voice = channel;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ReflectionHelpers.callInstanceMethod(voice, "jumpBombPlayerSelect"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        DialogFragment picker = (DialogFragment) voice.getChildFragmentManager().findFragmentByTag("BombPlayerSelectDialog");
        RecyclerView players = picker.getDialog().findViewById(R.id.rv_bombPlayer);
        assertEquals(1, players.getAdapter().getItemCount());
        assertTrue(RouteStart.shows(players, "小明"));
        assertTrue(RouteStart.shows(players, "主"));
    }
}
