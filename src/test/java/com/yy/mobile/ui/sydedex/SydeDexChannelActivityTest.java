package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.strategy.model.ChannelConfig;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.mobile.RouteStart;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.sydedex.channelmsg.JoinShowViewModel;
import com.yy.mobile.ui.sydedex.channelview.ChannelChatDialog;
import com.yy.mobile.ui.sydedex.widget.ChannelBottomBar;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.channel.config.ChannelConfigCoreImpl;
import app.channel.mapper.BaseTemplateCoreImpl;
import app.channel.repo.ChannelReenterObserver;
import app.core.CoreManager;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import tv.athena.live.channel.biz.IAthChannelBiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice room under the started app, as on a device without network: a join by channel id gets no answer from the
 * channel service and, after its timeout, opens the room of that id (so does a channel link); the room shows its seats,
 * online users and chat; its chat button opens the chat input, and a user without a bound phone is asked to bind one
 * before speaking, and so is one who taps an empty seat of a 1+8 room; its online count opens the room's online users (OnSiteUsersTest); its more button opens the bottom menu with the functions the user's privileges allow; a failed reenter of the channel
 * asks the room to close; a switch of sub-channel sends one join report.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SydeDexChannelActivityTest extends StartedAppTestBase {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(null);
    }

    @Test
    public void joiningByIdWithNoAnswerOpensThatChannelsRoomAfterTheTimeout() {
        Activity login = startAfterConsent(LoginActivity.class);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);

        Intent room = join(clock, () -> NavigationUtils.toSydeDexChannel(login, 12345L));

        assertEquals(SydeDexChannelActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("12345", room.getStringExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SID));
        assertEquals("12345", room.getStringExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SSID));
    }

    @Test
    public void aChannelLinkJoinsItsChannelAndSubChannel() {
        Activity login = startAfterConsent(LoginActivity.class);
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);

        Intent room = join(clock, () -> NavigationUtils.navTo(login, "yygamevoice://channel/12345/678"));

        assertEquals(SydeDexChannelActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("12345", room.getStringExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SID));
        assertEquals("678", room.getStringExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SSID));
    }

    /** Runs the join on the main thread; the channel service does not answer, so nothing opens until the join's 25 s timeout. */
    private static Intent join(TestScheduler clock, Runnable join) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(join);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertNull(shadowOf(app).getNextStartedActivity());
        clock.advanceTimeBy(25, TimeUnit.SECONDS);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Intent room = shadowOf(app).getNextStartedActivity();
        assertNotNull(room);
        return room;
    }

    /** A switch to another sub-channel sends the room's join report once, a second after the switch. */
    @Test
    public void aSubChannelSwitchSendsItsJoinReportOnce() {
        SydeDexChannelActivity room = (SydeDexChannelActivity) openRoom(12345L);
        JoinShowViewModel joinShow = ((VoiceChannelFragment) room.getChannelFragment()).joinShowBC;
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ShadowLog.setLoggable("WellatoSDK", Log.DEBUG);
        long before = joinReports();

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> joinShow.onChangeSubChannel(12345L, 678L));
        clock.advanceTimeBy(5, TimeUnit.SECONDS);

        assertEquals(before + 1, joinReports());
    }

    private static long joinReports() {
        return ShadowLog.getLogsForTag("WellatoSDK").stream().filter(l -> l.msg.contains(" id=reportJoinShow ")).count();
    }

    @Test
    public void roomShowsItsSeatsOnlineUsersAndChatWithoutAnAnsweredJoin() {
        Activity room = openRoom(12345L);

        assertFalse(room.isFinishing());
        assertTrue(room.findViewById(R.id.speaker_list) instanceof RecyclerView);
        assertEquals(8, ((RecyclerView) room.findViewById(R.id.speaker_list)).getChildCount());
        assertTrue(room.findViewById(R.id.injection_chair).isShown());
        assertTrue(room.findViewById(R.id.channel_top_online_user_v3).isShown());
        assertTrue(room.findViewById(R.id.chatListView).isShown());
    }

    @Test
    public void chatButtonOpensTheInputAndSendingWithoutABoundPhoneAsksToBindOne() {
        Activity room = openRoom(12345L);

        clickBottomItem(room, 0);

        Dialog input = ShadowDialog.getLatestDialog();
        assertTrue(input instanceof ChannelChatDialog);
        assertTrue(input.isShowing());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((EditText) input.findViewById(R.id.ed_chat_content)).setText("hello room");
            input.findViewById(R.id.tv_chat_send).performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("绑定手机号后才可以频道公屏发言哟～", ((TextView) prompt.findViewById(R.id.message)).getText().toString());
        assertEquals(0, ((RecyclerView) room.findViewById(R.id.chatListView)).getAdapter().getItemCount());
    }

    @Test
    public void anEmptySeatOfAOnePlusEightRoomAsksAGuestToBindAPhoneBeforeTakingIt() {
        Activity room = openOnePlusEightRoom();

        View seat = ((RecyclerView) room.findViewById(R.id.speaker_list)).getChildAt(1);
        RouteStart.click(seat.findViewById(R.id.channel_seat_empty_gra));

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("绑定手机号后才可以上麦发言哟～", ((TextView) prompt.findViewById(R.id.message)).getText().toString());
    }

    /** The empty seats of a 1+8 room show their empty-seat image, and its free boss seat its take-seat image and background, not the lock. */
    @Test
    public void emptySeatsOfAOnePlusEightRoomShowTheirEmptyImagesAndAFreeBossSeatIsNotLocked() {
        Activity room = openOnePlusEightRoom();

        RecyclerView seats = room.findViewById(R.id.speaker_list);
        assertTrue(seats.getChildAt(1).findViewById(R.id.channel_seat_empty_gra).isShown());
        View boss = seats.getChildAt(8);
        assertTrue(boss.findViewById(R.id.empty_seat_bg).isShown());
        assertTrue(boss.findViewById(R.id.boss_bg).isShown());
        assertFalse(boss.findViewById(R.id.allowangle_img).isShown());
    }

    /** Opens a room whose channel, as the config service says, plays the 1+8 template (play type 1). */
    public static Activity openOnePlusEightRoom() {
        startAfterConsent(LoginActivity.class);
        ChannelConfig d = ChannelConfig.DEFAULT;
        ((ChannelConfigCoreImpl) CoreManager.getCore(IChannelConfigCore.class)).upgradeChannel(new ChannelConfig(0,
                CoreManager.getSydeDexCore().getCurrentTopSid(), CoreManager.getSydeDexCore().getCurrentSubSid(), 0, 0,
                d.mediaQuality, "", "", "", d.dispSwitch, d.modifyIntroSwitch, d.channelTheme, d.batSongRole, d.isSendGift,
                d.channelType, d.micQueueNum, 0, "", d.enterRoomChatMsgNoticeType, d.exitRoomChatMsgNoticeType,
                d.heartbeatInterval, d.adminLimit, 1, d.micLimit, false));
        return openRoom(12345L);
    }

    @Test
    public void moreMenuOffersMusicToAUserAllowedItAndAsksAGuestToLogIn() throws InterruptedException {
        Activity room = openRoom(12345L);
        // the privileges the channel service gives a user who may play music
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(YypTemplateUser.ChannelUserPrivileges.newBuilder().setAbleMusic(true).build());

        clickBottomItem(room, ChannelBottomBar.ITEM_TYPE_SHOW_MORE);

        DialogFragment menu = (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("ChannelBottomMenuDialog");
        View music = RouteStart.find(menu.getView(), "音乐");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        RouteStart.click((View) music.getParent());
        assertEquals(LoginActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());
    }

    @Test
    public void chatItemOpensTheRoomsMessagesAtTheBottomOverMoreThanHalfTheScreen() {
        Activity room = openRoom(12345L);

        clickBottomItem(room, ChannelBottomBar.ITEM_TYPE_CHAT);

        DialogFragment messages = (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("ChannelInnerChatDialog");
        assertTrue(messages.getDialog().isShowing());
        android.view.WindowManager.LayoutParams window = messages.getDialog().getWindow().getAttributes();
        assertEquals(android.view.Gravity.BOTTOM, window.gravity);
        assertEquals((int) (ResolutionUtils.getScreenHeight(room) * 0.55f), window.height);
    }

    @Test
    public void aFailedReenterTellsTheRoomWhichOffersToClose() {
        Activity room = openRoom(12345L);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ChannelReenterObserver.INSTANCE.onChanged(IAthChannelBiz.ChannelNotifyType.REENTER_FAIL));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertNotNull(RouteStart.find(prompt.getWindow().getDecorView(), room.getString(R.string.str_multi_voice_rejoinfaile)));
    }

    @Test
    public void anImageThatCannotBeSentIsReportedInTheRoom() {
        Activity room = openRoom(12345L);
        logIn(777);
        Fragment chat = null;
        for (Fragment f : ((FragmentActivity) room).getSupportFragmentManager().getFragments()) {
            if (f instanceof VoiceChannelFragment) {
                chat = f;
            }
        }
        Fragment picked = chat;
        // the picker hands back a clipped image; the logged-in user's info has not been fetched yet
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> picked.onActivityResult(2010, Activity.RESULT_OK,
                new Intent().putExtra("portrait_clip_key", "/sdcard/clip.jpg")));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        String told = ShadowToast.getTextOfLatestToast();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.getAuthCore().logout());

        assertEquals("发送图片失败，请重试!", told);
    }

    /** Opens the room as the join does once it is answered or has timed out: the channel ids as text extras. */
    public static Activity openRoom(long sid) {
        startAfterConsent(LoginActivity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SydeDexChannelActivity.class);
        intent.putExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SID, String.valueOf(sid));
        intent.putExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SSID, String.valueOf(sid));
        Activity[] room = new Activity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> room[0] = Robolectric.buildActivity(SydeDexChannelActivity.class, intent).setup().get());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        return room[0];
    }

    /** Taps the room's bottom bar item of the given type. */
    public static void clickBottomItem(Activity room, int type) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ViewGroup bar = room.findViewById(R.id.ll_bottom_bar);
            for (int i = 0; i < bar.getChildCount(); i++) {
                View item = bar.getChildAt(i);
                if (item.getTag() instanceof ChannelBottomBar.BottomImageItem
                        && ((ChannelBottomBar.BottomImageItem) item.getTag()).mItemType == type) {
                    item.performClick();
                    return;
                }
            }
            throw new AssertionError("no bottom item " + type);
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
