package com.yy.mobile.ui.profile.user;

import android.app.Activity;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.blackList.IImBlackListCore;
import com.yy.mobile.RouteStart;
import com.yy.mobile.router.Router;

import app.core.CoreManager;
import tv.athena.live.hmr.blacklist.AthBlacklistListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

/**
 * A profile link opens another user's profile page by route, with its about/moments/honour tabs and, at the bottom, the
 * follow button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UserInfoActivityTest extends StartedAppTestBase {

    @Test
    public void anotherUsersProfileOpensByRouteWithItsTabsAndFollowButton() throws InterruptedException {
        Activity profile = startByRoute("/GVJump/Jump/user/user_info?uid=123");
        assertFalse(profile.isFinishing());
        View root = profile.getWindow().getDecorView();
        assertTrue(shows(root, "关于我"));
        assertTrue(shows(root, "动态"));
        assertTrue(shows(root, "荣誉"));
        // another user's page: the bottom menu with the follow button (the menu stays hidden on my own page)
        assertEquals(View.VISIBLE, profile.findViewById(R.id.ll_bottom_container).getVisibility());
        assertTrue(shows(profile.findViewById(R.id.ll_bottom_container), "关注"));
    }

    /**
     * A logged-in user taps follow on another user's page: the follow goes out with no prompt, but for a user that I
     * have blocked it asks to unblock first.
     */
    @Test
    public void followTapFollowsUnlessTheUserIsBlocked() throws InterruptedException {
        StartedAppTestBase.startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(777);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> Router.go("/GVJump/Jump/user/user_info?uid=123"));
        Activity profile = StartedAppTestBase.startAfterConsent(RouteStart.nextStarted());
        View follow = profile.findViewById(R.id.tv_follow);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(follow::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertNull(ShadowToast.getTextOfLatestToast());

        // the IM SDK reports the block to the blacklist core, its listener
        ((AthBlacklistListener) CoreManager.getCore(IImBlackListCore.class)).onBlockUser(123L);
        Thread.sleep(600); // taps closer than the click filter's 500 ms (wall clock) count as one
        InstrumentationRegistry.getInstrumentation().runOnMainSync(follow::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("你已经把该用户拉黑，请先解除拉黑", ShadowToast.getTextOfLatestToast());
        CoreManager.getAuthCore().logout();
    }
}
