package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.channel.ChannelInfo;
import com.google.protobuf.ByteString;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBanner;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBannerResp;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityName;
import com.yy.lorranex.common.proto.Common;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.channel.permission.SydeDexCoreImpl2;
import app.core.CoreManager;
import app.ixroto.PbServiceCoreImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The channel's activities, as the activity service lists them for the room: a running "send to all on the mic" task
 * shows the one-key gift view with the number of users on the mic; a tap with nobody else on the mic says that no
 * gift can go to oneself.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class OneKeyMultiGiftInRoomTest extends StartedAppTestBase {

    @Test
    public void aRunningSendToAllTaskShowsTheOneKeyGiftViewWhoseTapNeedsOthersOnTheMic() throws InterruptedException {
        Activity room = openRoomWithItsChannelInfo();
        ChannelActivityBanner task = sendToAllTask();
        // field 1 of the answer: the room's banners
        ByteString banners = ByteString.copyFrom(new byte[]{10, (byte) task.getSerializedSize()}).concat(task.toByteString());
        answer(banners);

        waitFor(() -> room.findViewById(R.id.one_key_multi_gift_view) != null && room.findViewById(R.id.one_key_multi_gift_view).isShown());
        View gift = room.findViewById(R.id.one_key_multi_gift_view);
        assertNotNull(gift);
        assertTrue(gift.isShown());
        assertTrue(RouteStart.shows(gift, "0人"));
        RouteStart.click(gift.findViewById(R.id.one_key_multi_gift_container));
        assertEquals("无法给自己送礼", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRunningSendToAllTaskBesideASharedBannerStillShowsTheOneKeyGiftView() throws InterruptedException {
        Activity room = openRoomWithItsChannelInfo();
        ChannelActivityBanner task = sendToAllTask();
        ChannelActivityBanner bounty = ChannelActivityBanner.newBuilder().setId(2)
                .setName(ChannelActivityName.BOUNTY_TASK).setData("{\"totalGold\":5}").build();
        // field 1: the room's banners, field 2: its shared banners; two banners make a pager of two pages
        answer(ByteString.copyFrom(new byte[]{10, (byte) task.getSerializedSize()}).concat(task.toByteString())
                .concat(ByteString.copyFrom(new byte[]{18, (byte) bounty.getSerializedSize()})).concat(bounty.toByteString()));

        waitFor(() -> room.findViewById(R.id.one_key_multi_gift_view) != null && room.findViewById(R.id.one_key_multi_gift_view).isShown());
    }

    /** Opens the room, with the channel's info as the channel service gives it after the join. */
    private static Activity openRoomWithItsChannelInfo() {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        ChannelInfo channel = new ChannelInfo();
        channel.topSid = 12345L;
        channel.subSid = 12345L;
        SydeDexCoreImpl2 core = (SydeDexCoreImpl2) CoreManager.getSydeDexCore();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            core.channelInfo = channel;
            core.updateMobileChannel$sydedex();
        });
        return room;
    }

    /** A running "send to all on the mic" task, as the activity service lists it. */
    private static ChannelActivityBanner sendToAllTask() {
        return ChannelActivityBanner.newBuilder().setId(1)
                .setName(ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP)
                .setData("{\"diversionId\":1,\"propId\":5,\"status\":1}").build();
    }

    /** Answers the room's query of the channel's activities as the activity service would. */
    private static void answer(ByteString data) throws InterruptedException {
        String[] asked = new String[1];
        waitFor(() -> (asked[0] = PbServiceCoreImpl.pending.keySet().stream().filter(ctx -> ctx.startsWith("ChannelActivityBannerReq-")).findFirst().orElse(null)) != null);
        assertNotNull("no activity query", asked[0]);
        byte[] reply = Common.PbMobVoiceResp.newBuilder().setContext(asked[0]).setCode(0)
                .setClzName(ChannelActivityBannerResp.class.getName()).setData(data).build().toByteArray();
        PbServiceCoreImpl.handleResponse(0, reply.length, reply, "trace");
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
