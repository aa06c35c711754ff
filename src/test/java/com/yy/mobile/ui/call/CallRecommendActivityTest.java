package com.yy.mobile.ui.call;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.link.YypLink;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The recommended voice cards: the screen asks the link service for cards and shows them in its carousel, the centred
 * card's channel opening the room button; a user without a voice card of their own who asks to call is told to make one.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallRecommendActivityTest extends StartedAppTestBase {

    @Test
    public void theServicesCardsShowAndCallingWithoutAnOwnCardAsksForOne() throws InterruptedException {
        Activity login = startAfterConsent(LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CallRecommendActivity.launch(login));
        Activity screen = startAfterConsent(RouteStart.nextStarted());
        assertTrue(RouteStart.shows(screen.findViewById(R.id.title_bar), "遇见缘分好声音"));

        YypLink.PbLinkCardInfo card = YypLink.PbLinkCardInfo.newBuilder().setId(7).setUid(4242).setTopSid(8888).setSubSid(8889)
                .setSex("1").setDuration(12).setCardInfo("夜猫子找队友").setPlayGames("王者荣耀,和平精英").build();
        SubChannelSettingsFromRoomTest.answer(YypLink.PbLinkRecommendCardInfoResp.newBuilder().addRecommneds(card).build(),
                "PbLinkRecommendCardInfoReq-");

        RecyclerView cards = screen.findViewById(R.id.rv_call_cards);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertTrue(RouteStart.shows(cards, "夜猫子找队友"));
        assertTrue(RouteStart.shows(cards, "和平精英"));
        assertTrue(screen.findViewById(R.id.btn_enter_channel).isEnabled());

        View call = RouteStart.find(cards, "申请连麦");
        assertNotNull(call);
        RouteStart.tap(call);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(RouteStart.shows(ask.getWindow().getDecorView(), "申请连麦需要先创建连麦卡片哦~"));
    }

    @Test
    public void swipingToACardWithoutAChannelTurnsTheRoomButtonOff() throws InterruptedException {
        Activity login = startAfterConsent(LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CallRecommendActivity.launch(login));
        Activity screen = startAfterConsent(RouteStart.nextStarted());
        YypLink.PbLinkCardInfo inRoom = YypLink.PbLinkCardInfo.newBuilder().setId(1).setUid(11).setTopSid(8888).setSex("1").build();
        YypLink.PbLinkCardInfo noRoom = YypLink.PbLinkCardInfo.newBuilder().setId(2).setUid(22).setSex("0").build();
        SubChannelSettingsFromRoomTest.answer(YypLink.PbLinkRecommendCardInfoResp.newBuilder()
                .addRecommneds(inRoom).addRecommneds(noRoom).build(), "PbLinkRecommendCardInfoReq-");
        View enter = screen.findViewById(R.id.btn_enter_channel);
        assertTrue(enter.isEnabled());

        RecyclerView cards = screen.findViewById(R.id.rv_call_cards);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> cards.smoothScrollBy(cards.getWidth() / 2, 0));
        waitFor(() -> !enter.isEnabled());
    }
}
