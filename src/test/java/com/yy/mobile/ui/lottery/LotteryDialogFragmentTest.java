package com.yy.mobile.ui.lottery;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.lottery.ILotteryCore;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.strategy.service.lottery.LotteryJoinInfo;
import com.garvato.business.strategy.service.resp.BaseLotteryResp;
import com.garvato.business.sydedex.IChanActivityClient;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.common.core.ICoreClient;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.widget.CountDownText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A lottery started in the room shows its entry, whose tap opens the lottery dialog with the guest's sign-up button;
 * the starter's requests that fail, as the lottery server is unreachable or the core has dropped the lottery, are told.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LotteryDialogFragmentTest extends StartedAppTestBase {

    @Test
    public void theRoomsLotteryEntryOpensTheDialogWithTheSignUpButton() {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        LotteryInfo lottery = new LotteryInfo();
        lottery.status = 1;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(IChanActivityClient.class, "onLotteryStart", lottery));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        RouteStart.click(room.findViewById(R.id.lottery_layout));

        DialogFragment dialog = (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentByTag("LotteryDialogFragment");
        assertNotNull(dialog);
        assertNotNull(dialog.getView());
        View start = dialog.getView().findViewById(R.id.lottery_start);
        assertTrue(start instanceof CountDownText);
        assertEquals("参加抽奖", ((CountDownText) start).getText().toString());
    }

    /** The lottery server answers neither the starter's end of the sign-up nor, once it has ended, the draw: each is told as failed. */
    @Test
    public void theStartersRequestsThatTheServerLeavesUnansweredAreToldAsFailed() throws InterruptedException {
        LotteryDialogFragment dialog = openAsStarter();
        assertEquals("结束报名", dialog.mStartBtn.getText().toString());

        RouteStart.click(dialog.mStartBtn);
        timeOut();
        assertEquals("结束报名名失败", ShadowToast.getTextOfLatestToast());

        notifyClients(ILotteryClient.class, "onSignLotteryEnd", true, new BaseLotteryResp(LOTTERY));
        assertEquals("开始抽奖", dialog.mStartBtn.getText().toString());
        RouteStart.tap(dialog.mStartBtn);
        timeOut();
        assertEquals("抽奖失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    /** The core drops its lottery as the room's channel is left, the dialog still showing it: the starter's end of the sign-up is told as failed. */
    @Test
    public void endingTheSignUpOfALotteryTheCoreDroppedIsToldAsFailed() {
        LotteryDialogFragment dialog = openAsStarter();
        notifyClients(ISydeDexClient.class, "onLeaveChannel");

        RouteStart.click(dialog.mStartBtn);
        assertEquals("结束报名名失败", ShadowToast.getTextOfLatestToast());
    }

    /** The same once the sign-up has ended: the starter's draw of the lottery the core dropped is told as failed. */
    @Test
    public void drawingALotteryTheCoreDroppedIsToldAsFailed() {
        LotteryDialogFragment dialog = openAsStarter();
        notifyClients(ILotteryClient.class, "onSignLotteryEnd", true, new BaseLotteryResp(LOTTERY));
        notifyClients(ISydeDexClient.class, "onLeaveChannel");

        RouteStart.click(dialog.mStartBtn);
        assertEquals("抽奖失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    /** A guest joins the starter's lottery, which no one had joined yet: the core's joined names, which the draw rolls through, hold the guest. */
    @Test
    public void aGuestJoiningALotteryNoOneHadJoinedIsAmongItsMembers() {
        openAsStarter();
        LotteryJoinInfo join = new LotteryJoinInfo(LOTTERY);
        join.joinNumber = 1;
        join.updateJoinNick = "[\"Ann\"]";
        notifyClients(ILotteryClient.class, "onJoinLotteryPush", true, join);

        assertEquals(Collections.singletonList("Ann"), CoreManager.getCore(ILotteryCore.class).getJoinMembers());
    }

    /** The JVM keeps the app's one reused toast, and the text it last showed, from the last test's app: a new process has none. */
    @Before
    public void noToastYet() {
        SingleToastUtil.toast = null;
        SingleToastUtil.oldMsg = null;
    }

    private static final long ME = 777;
    private static final long LOTTERY = 42;

    /** A logged-in user starts a lottery in the room (the server's answer to the start) and opens its dialog from the room's entry. */
    private static LotteryDialogFragment openAsStarter() {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        logIn(ME);
        LotteryInfo lottery = new LotteryInfo(LOTTERY);
        lottery.topSid = CoreManager.getSydeDexCore().getCurrentTopSid();
        lottery.subSid = CoreManager.getSydeDexCore().getCurrentSubSid();
        lottery.startUid = ME;
        notifyClients(ILotteryClient.class, "startLotterySuccess", lottery);
        RouteStart.click(room.findViewById(R.id.lottery_layout));
        return (LotteryDialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("LotteryDialogFragment");
    }

    private static void notifyClients(Class<? extends ICoreClient> client, String method, Object... args) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.notifyClients(client, method, args));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** The requests' timers run out, the retry's too. */
    private static void timeOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
