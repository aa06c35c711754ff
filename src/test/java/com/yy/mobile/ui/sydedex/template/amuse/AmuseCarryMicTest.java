package com.yy.mobile.ui.sydedex.template.amuse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.MobservBc;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.channel.mapper.BaseTemplateCoreImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An empty seat's "take someone up" lists the room's users not on a mic, as the channel service answers them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AmuseCarryMicTest extends StartedAppTestBase {

    @After
    public void resetPrivileges() {
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(null);
    }

    @Test
    public void takingSomeoneUpListsTheUsersNotOnAMic() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openOnePlusEightRoom();
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(YypTemplateUser.ChannelUserPrivileges.newBuilder()
                .setAbleOperate(true).setAbleHugMic(true).build());
        View seat = ((RecyclerView) room.findViewById(R.id.speaker_list)).getChildAt(1);
        RouteStart.click(seat.findViewById(R.id.channel_seat_empty_gra));
        Dialog operations = ShadowDialog.getLatestDialog();

        // the sheet's second entry (binding_3) takes someone up
        RouteStart.click(((ViewGroup) operations.getWindow().getDecorView().findViewById(R.id.btn_close).getParent()).getChildAt(2));
        DialogFragment carry = (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("AmuseCarryMicDialog");
        assertNotNull(carry);
        SubChannelSettingsFromRoomTest.answer(MobservBc.MobservGetDownMicChannelUserListResp.newBuilder()
                .addChannelUser(YypTemplateUser.ChannelUser.newBuilder().setUid(4242L).setNick("小明")).build(),
                "MobservGetDownMicChannelUserListReq-");

        RecyclerView users = carry.getView().findViewById(R.id.recyclerView);
        assertEquals(1, users.getAdapter().getItemCount());
        assertTrue(RouteStart.shows(users, "小明"));
    }
}
