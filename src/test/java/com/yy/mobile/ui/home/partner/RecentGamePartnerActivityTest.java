package com.yy.mobile.ui.home.partner;

import android.app.Activity;

import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
}
