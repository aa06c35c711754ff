package com.yy.mobile.ui.sydedex.template.amuse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.channel.mapper.BaseTemplateCoreImpl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A user who may operate the seats taps an empty seat of a 1+8 room: the seat's operations open, and close again. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class EmptySeatOperationTest extends StartedAppTestBase {

    @After
    public void resetPrivileges() {
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(null);
    }

    @Test
    public void anEmptySeatOpensItsOperationsForAUserWhoMayOperateSeats() {
        Activity room = SydeDexChannelActivityTest.openOnePlusEightRoom();
        // the privileges the channel service gives a user who may operate the seats
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(YypTemplateUser.ChannelUserPrivileges.newBuilder()
                .setAbleOperate(true).setAbleHugMic(true).build());

        View seat = ((RecyclerView) room.findViewById(R.id.speaker_list)).getChildAt(1);
        RouteStart.click(seat.findViewById(R.id.channel_seat_empty_gra));

        Dialog operations = ShadowDialog.getLatestDialog();
        assertTrue(operations.isShowing());
        RouteStart.click(operations.findViewById(R.id.btn_close));
        assertFalse(operations.isShowing());
    }
}
