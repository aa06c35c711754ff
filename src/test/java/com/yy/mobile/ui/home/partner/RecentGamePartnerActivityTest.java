package com.yy.mobile.ui.home.partner;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.RecentGameFriendsView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.ui.webview.JsSupportWebActivityTest.find;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The recent game partners open with their title and ask for the list; no server answers here, so after the list's
 * five-second timeout the page says there is nothing to show.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RecentGamePartnerActivityTest extends StartedAppTestBase {

    @Test
    public void partnersOpenAndShowNothingWhenTheListTimesOut() throws InterruptedException {
        Activity partners = startAfterConsent(RecentGamePartnerActivity.class);
        assertFalse(partners.isFinishing());
        assertTrue(shows(partners.getWindow().getDecorView(), "最近开黑好友"));
        waitFor(() -> shows(partners.getWindow().getDecorView(), "暂无数据"));
        assertTrue(shows(partners.getWindow().getDecorView(), "暂无数据"));
    }

    /** A pull to refresh without a network closes the refresh header again. */
    @Test
    public void aPullWithoutNetworkEnds() throws InterruptedException {
        Activity partners = startAfterConsent(RecentGamePartnerActivity.class);
        RecentGameFriendsView friends = find(partners.getWindow().getDecorView(), RecentGameFriendsView.class);
        // the first query has timed out, so only the pull can end the refresh
        waitFor(() -> shows(partners.getWindow().getDecorView(), "暂无数据"));
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // as a pull past the header starts the refresh
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> friends.mListView.setRefreshing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertFalse(friends.mListView.isRefreshing());
    }
}
