package com.yy.mobile.ui.call;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.strategy.YypResponse;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.channel.stub.CallMemberInfo;
import app.core.CoreManager;
import app.galvilio.config.YypRequestCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The call room, opened by its route (as the call state and the floating window open it), closes itself when no call is in
 * progress; during a call its emoji panel reopens on the page last chosen and closes with the room.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallRoomActivityTest extends StartedAppTestBase {

    @Test
    public void theCallRoomWithNoCallInProgressCloses() throws InterruptedException {
        Activity room = RouteStart.startByRoute("/GVJump/Jump/link/mic_hold");

        assertTrue(room instanceof CallRoomActivity);
        assertTrue(room.isFinishing());
    }

    /** Opens a call room with 4242 and its emoji panel, answered with 13 emojis (two pages); gives the panel's pager. */
    private static ViewPager openEmojiPanel() throws InterruptedException {
        Activity room = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), CallRoomActivity.class).putExtra("toUid", 4242L));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> room.findViewById(R.id.btn_emoji).performClick());
        String[] asked = new String[1];
        waitFor(() -> (asked[0] = YypRequestCenter.getInstance().pendingRequests.keySet().stream()
                .filter(context -> context.startsWith("PlayHouseEmojisReq-")).findFirst().orElse(null)) != null);
        List<EmojiInfo> emojis = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            EmojiInfo emoji = new EmojiInfo();
            emoji.id = i;
            emojis.add(emoji);
        }
        YypResponse<List<EmojiInfo>> answer = new YypResponse<List<EmojiInfo>>() { };
        answer.context = asked[0];
        answer.rescode = "0";
        answer.data = emojis;
        YypRequestCenter.getInstance().dispatchResponse(answer);
        ViewPager[] pager = new ViewPager[1];
        waitFor(() -> (pager[0] = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.emoji_pager)) != null);
        return pager[0];
    }

    /** The JVM keeps the call core: the call ends, as the process's end would end it. */
    @After
    public void endCall() {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.getCore(ITalreLorCore.class).setIdle());
    }

    @Test
    public void theEmojiPanelReopensOnThePageLastChosen() throws InterruptedException {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.getCore(ITalreLorCore.class)
                .setCalling(new CallMemberInfo(0, CoreManager.getAuthCore().getUserId(), 0, 4242L)));
        ViewPager first = openEmojiPanel();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> first.setCurrentItem(1));

        ViewPager again = openEmojiPanel();

        assertEquals(2, again.getAdapter().getCount());
        assertEquals(1, again.getCurrentItem());
    }

    @Test
    public void theEmojiPanelClosesWithTheRoom() throws InterruptedException {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.getCore(ITalreLorCore.class)
                .setCalling(new CallMemberInfo(0, CoreManager.getAuthCore().getUserId(), 0, 4242L)));
        CallRoomActivity room = (CallRoomActivity) openEmojiPanel().getContext();
        Dialog panel = ShadowDialog.getLatestDialog();

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> room.mEmojiManger.onDestroy());

        assertFalse(panel.isShowing());
    }
}
