package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.prop.PropInfo;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.UsedMessage;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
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
import static org.junit.Assert.assertTrue;

/**
 * What shows over the room: a received gift's banner names its sender, receiver and count; the emoji button opens
 * the emoji panel with its pages; a red envelope's countdown opens the envelope.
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
        for (int i = 0; i < 30 && banner.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        }

        assertTrue(RouteStart.shows(banner, "alice"));
        assertTrue(RouteStart.shows(banner, "bob"));
        assertTrue(RouteStart.shows(banner, "x3"));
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
        for (int i = 0; i < 30 && envelope.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        }

        assertEquals(View.VISIBLE, envelope.getVisibility());
        assertTrue(envelope.findViewById(R.id.channel_red_envelope_waiting_container).isShown());
        assertTrue(envelope.findViewById(R.id.channel_red_envelope_waiting_btn).isShown());
    }
}
