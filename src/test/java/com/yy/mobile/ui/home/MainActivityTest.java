package com.yy.mobile.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.common.NavigationActivity;
import com.yy.mobile.ui.home.amuse.AmuseChannelFragment;
import com.yy.mobile.ui.home.amuse.NewAmuseTabFragment;
import com.yy.mobile.ui.home.me.MeFragment;
import com.yy.mobile.ui.home.moment.IndexMomentFragment;
import com.yy.mobile.ui.home.square.IndexFragment;
import com.yy.mobile.ui.im.MyChatFragment;
import com.yy.mobile.ui.im.MyFriendListFragment;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.notify.NotifyInfo;
import com.yy.mobile.ui.setting.SettingActivity;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen opens under the started app on its entertainment tab (rooms by category), and its bottom tabs switch the shown page (messages, me with its settings, the party square with its team dialog); it opens the app's links (<scheme>://) once logged in, and an in-app link handed over from a non-screen context through the navigation screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MainActivityTest extends StartedAppTestBase {

    @Test
    public void opensOnEntertainmentTabAndTappingMessagesShowsConversationsAndFriends() {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        assertFalse(main.isFinishing());
        assertEquals(4, main.tabContainer.getLastIndex());
        assertTrue(((View) main.tabContainer.childTabs.get(4)).isSelected());
        Fragment amuse = shown(main, "mAmuseFragment");
        assertTrue(amuse instanceof NewAmuseTabFragment);
        // no server answers the room categories: the page shows the default category with its room list page
        assertTrue(RouteStart.find(amuse.getView(), "发现") != null);
        assertTrue(amuse.getChildFragmentManager().getFragments().get(0) instanceof AmuseChannelFragment);
        // nobody is logged in and no account is saved: the main screen sends the user to log in
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        tap(main, 2);
        assertEquals(2, main.tabContainer.getLastIndex());
        assertFalse(((View) main.tabContainer.childTabs.get(4)).isSelected());
        Fragment chat = shown(main, "msgFragment");
        assertTrue(chat instanceof MyChatFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("mAmuseFragment").isHidden());
        assertTrue(RouteStart.find(chat.getView(), MyChatFragment.MSG_TAB) != null);
        // its friends title turns its pager to the friend list
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> RouteStart.find(chat.getView(), MyChatFragment.FRIEND_TAB).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        ViewPager pager = chat.getView().findViewById(R.id.im_vp_container);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(chat.getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":1") instanceof MyFriendListFragment);
    }

    @Test
    public void tabIndexOfANewIntentOpensThatTabWhileTargetTabKeyWaitsForTheConfiguredTab() {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        // nobody has logged in: each resume logs out, which re-arms the configured first tab, and that wins over the asked one
        newIntent(main, new Intent(main, MainActivity.class).putExtra("TARGET_TAB_KEY", 2));
        assertEquals(4, main.tabContainer.getLastIndex());
        newIntent(main, new Intent(main, MainActivity.class).putExtra("tab_index", "1"));
        assertEquals(1, main.tabContainer.getLastIndex());
        assertTrue(shown(main, "mIndexMomentFragment") instanceof IndexMomentFragment);
    }

    @Test
    public void targetTabKeyOfANewIntentOpensThatTabForASavedAccount() {
        saveAccount();
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        assertEquals(4, main.tabContainer.getLastIndex());
        newIntent(main, new Intent(main, MainActivity.class).putExtra("TARGET_TAB_KEY", 2));
        assertEquals(2, main.tabContainer.getLastIndex());
        assertTrue(shown(main, "msgFragment") instanceof MyChatFragment);
    }

    @Test
    public void aPrivateMessageNotificationStartsMainOnTheMessagesTab() {
        saveAccount();
        // the notice a new private message posts: the tap on it starts the main screen with it
        NotifyInfo info = new NotifyInfo();
        info.imtype = "yy3_0";
        info.skiplink = "garvato://IM/Message";
        info.skiptype = -1;
        info.uid = 888;
        MainActivity main = (MainActivity) startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("info", info));
        // past the 100 ms after which a start that names no tab goes to the entertainment tab
        SystemClock.sleep(500);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(2, main.tabContainer.getLastIndex());
        assertTrue(shown(main, "msgFragment") instanceof MyChatFragment);
    }

    @Test
    public void meAndSquareTabsShowTheirPagesWithTheSettingsAndTheStartTeamDialog() {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        tap(main, 3);
        assertEquals(3, main.tabContainer.getLastIndex());
        Fragment me = shown(main, "myFragment");
        assertTrue(me instanceof MeFragment);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RouteStart.click(me.getView().findViewById(R.id.iv_setting));
        assertEquals(SettingActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        tap(main, 0);
        assertEquals(0, main.tabContainer.getLastIndex());
        Fragment square = shown(main, "mIndexFragment");
        assertTrue(square instanceof IndexFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("myFragment").isHidden());
        // the square's start-team button opens the team dialog; quick match asks for a game first
        RouteStart.click(square.getView().findViewById(R.id.iv_start_team));
        Dialog team = ShadowDialog.getLatestDialog();
        assertTrue(team.isShowing());
        RouteStart.click(team.findViewById(R.id.btn_match_team));
        assertEquals("请选择游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(team.isShowing());
    }

    @Test
    public void schemeLinkWaitsForTheLoginThenMainOpensItsScreen() {
        String link = "yygamevoice://GVJump/Jump/0/com.yy.mobile.ui.setting.AboutActivity/" + Uri.encode("{}");
        startAfterConsent(new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity.class));
        // the link is checked 250 ms after the start; nobody is logged in, so the login screen gets it
        SystemClock.sleep(500);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Intent login;
        do {
            login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (login.getStringExtra(LoginActivity.KEY_NOTIFY_DATA) == null);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(link, login.getStringExtra(LoginActivity.KEY_NOTIFY_DATA));

        startAfterConsent(login);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        logIn(777);
        // the login hands the link on by itself: the system finds the main screen by the link's scheme
        Intent byLink = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(link, byLink.getDataString());
        assertEquals(MainActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(byLink, 0).activityInfo.name);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        startAfterConsent(new Intent(byLink).setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        SystemClock.sleep(500);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("com.yy.mobile.ui.setting.AboutActivity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anInAppLinkFromTheAppContextGoesThroughTheNavigationScreen() throws InterruptedException {
        startAfterConsent(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        NavigationUtils.navTo(RuntimeEnvironment.getApplication(), "yygamevoice://Common/MainTab/3");
        Intent nav = RouteStart.nextStarted();
        assertEquals(NavigationActivity.class.getName(), nav.getComponent().getClassName());
        Activity navigation = startAfterConsent(nav);
        Intent tab = RouteStart.nextStarted();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(3, tab.getIntExtra("TARGET_TAB_KEY", -1));
        assertTrue(navigation.isFinishing());
    }

    /** The account the last login saved: the main screen tries to log it in again instead of logging out. */
    private static void saveAccount() {
        RuntimeEnvironment.getApplication().getSharedPreferences("AccountInfo_UDB", 0).edit()
                .putLong("userId", 12345L).putString("name", "someone").putString("passport", "someone").putString("credit", "c").commit();
    }

    private static void newIntent(MainActivity main, Intent intent) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, intent));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** A tap on the bottom tab of that index, a second after the last one (two taps within 380 ms count as a double tap). */
    private static void tap(Activity main, int index) {
        SystemClock.sleep(1000);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((View) ((MainActivity) main).tabContainer.childTabs.get(index)).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** The tab page under that tag, checked to be the one shown. */
    private static Fragment shown(MainActivity main, String tag) {
        Fragment page = main.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(page != null && page.isAdded() && !page.isHidden() && page.getView() != null);
        return page;
    }
}
