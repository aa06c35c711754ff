package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon;
import com.garvato.business.revenue.UsedMessage;
import com.garvato.common.utils.IConnectivityCore;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.follow.ChannelFollowGuideFragment;
import com.yy.mobile.ui.follow.FollowAdapter;
import com.yy.mobile.ui.sydedex.channelmsg.model.TopAdModel;
import com.yy.mobile.ui.sydedex.channelmsg.view.TopAdView;
import com.yy.mobile.ui.sydedex.widget.ChannelHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.channel.permission.EmojiInfoManager;
import app.core.CoreManager;
import com.garvato.business.prop.IPropCore;
import app.prop.PropCoreImpl;
import android.util.Pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * What shows over the room: a received gift's banner names its sender, receiver and count; the emoji button opens
 * the emoji panel with its pages; a red envelope's countdown opens the envelope; the follow guide lists the speakers to follow, each selected until tapped;
 * a love-wall ad whose animation cannot be loaded ends, so the ads behind it can show.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelRoomOverlaysTest extends StartedAppTestBase {

    @Test
    public void aReceivedGiftShowsItsBannerOverTheRoom() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        // the room's gift catalog: gift 5 at 10 diamonds
        PropInfo info = new PropInfo();
        info.propsId = 5;
        info.usable = true;
        info.visible = true;
        info.desc = new PropInfo.PropDesc();
        PropInfo.PropPrice price = new PropInfo.PropPrice();
        price.currencyType = 35;
        price.currencyAmount = 10;
        info.pricingList = List.of(price);
        UsedMessage gift = new UsedMessage();
        gift.propsId = 5;
        gift.propsCount = 3;
        gift.uid = 1;
        gift.recvUid = 2;
        gift.userNickName = "alice";
        gift.recvNickName = "bob";
        PropCoreImpl props = (PropCoreImpl) CoreManager.getCore(IPropCore.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            props.setPropList(new ArrayList<>(List.of(new PropsModel(info, null))));
            props.onReceiveGift(gift);
        });
        View banner = room.findViewById(R.id.gift_effect);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);

        assertTrue(RouteStart.shows(banner, "alice"));
        assertTrue(RouteStart.shows(banner, "bob"));
        assertTrue(RouteStart.shows(banner, "x3"));
    }

    @Test
    public void aLoveWallAdWhoseAnimationCannotBeLoadedEnds() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        MobservActivityCommon.ChannelLoveWallUser user = MobservActivityCommon.ChannelLoveWallUser.getDefaultInstance();
        boolean[] ended = new boolean[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            TopAdView ad = new TopAdView(room);
            ad.addAdModel(new TopAdModel(2, true, "", "", 5, "love", user, user, 1, ""));
            ad.addFinishCallBack(() -> ended[0] = true);
        });
        waitFor(() -> ended[0]);
    }

    @Test
    public void theEmojiButtonOpensThePanelWithItsPages() {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        List<EmojiInfo> emojis = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            EmojiInfo emoji = new EmojiInfo();
            emoji.id = i;
            emoji.name = "e" + i;
            emojis.add(emoji);
        }
        EmojiInfoManager.INSTANCE.setLastEmojiResult(new Pair<>(CoreManager.getSydeDexCore().getCurrentTopSid(), emojis));

        SydeDexChannelActivityTest.clickBottomItem(room, 5);

        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        ViewPager pages = panel.findViewById(R.id.emoji_pager);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(2, ((android.view.ViewGroup) panel.findViewById(R.id.emoji_indicator)).getChildCount());
    }

    @Test
    public void aRedEnvelopesCountdownOpensTheEnvelope() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        ChannelHeaderView header = room.findViewById(R.id.header_view);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> header.startRedEnvelopeCountDown(5000L, 7L));

        RouteStart.click(header.redEnvelopeCountDownContainer);
        View envelope = room.findViewById(R.id.redEnvelopeView);
        waitFor(() -> envelope.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, envelope.getVisibility());
        assertTrue(envelope.findViewById(R.id.channel_red_envelope_waiting_container).isShown());
        assertTrue(envelope.findViewById(R.id.channel_red_envelope_waiting_btn).isShown());
    }

    @Test
    public void theSeatPointsForAGiftsAnimationAreLookedUpInTheRoom() {
        SydeDexChannelActivity room = (SydeDexChannelActivity) SydeDexChannelActivityTest.openRoom(12345L);
        VoiceChannelFragment fragment = (VoiceChannelFragment) room.getChannelFragment();
        List<?>[] points = new List<?>[1];
        // uid 42 sits on no seat
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> points[0] = fragment.getUserSeatPoints(List.of(42L)));
        assertTrue(points[0].isEmpty());
    }

    @Test
    public void theNetworkErrorLayerTakesATap() {
        SydeDexChannelActivity room = (SydeDexChannelActivity) SydeDexChannelActivityTest.openRoom(12345L);
        VoiceChannelFragment fragment = (VoiceChannelFragment) room.getChannelFragment();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> fragment.onConnectivityChange(
                IConnectivityCore.ConnectivityState.ConnectedViaWifi, IConnectivityCore.ConnectivityState.NetworkUnavailable));
        // the tap goes to the system's network settings, which this host cannot open
        RouteStart.click(fragment.networkError);
        assertTrue(fragment.networkError.isShown());
    }

    @Test
    public void theFollowGuideListsTheSpeakersSelectedAndATapLeavesOneOut() {
        SydeDexChannelActivity room = (SydeDexChannelActivity) SydeDexChannelActivityTest.openRoom(12345L);
        ChannelFollowGuideFragment guide = ((VoiceChannelFragment) room.getChannelFragment()).mChannelFollowGuideFragment;
        ChannelUserInfo speaker = new ChannelUserInfo();
        speaker.userId = 42;
        // the speakers the guide's check found not followed yet
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> guide.show$sydedex(List.of(speaker)));
        RecyclerView list = guide.getView().findViewById(R.id.recycle_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(1, adapter.getItemCount());

        // the speaker's row as the list lays it out
        View[] row = new View[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
            adapter.bindViewHolder(holder, 0);
            row[0] = holder.itemView;
        });
        CheckBox box = row[0].findViewById(R.id.check_box);
        assertTrue(box.isChecked());
        RouteStart.click(row[0]);
        assertFalse(box.isChecked());
        assertTrue(((FollowAdapter) adapter).getSelectUid().isEmpty());
    }
}
