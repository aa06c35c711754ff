package com.yy.mobile.ui.im;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.common.NoDataFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertTrue;

/** The invite notifications with nobody invited and no recommended users: the screen says it has nothing to show. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class InviteFansActivityTest extends StartedAppTestBase {

    @Test
    public void withNoInvitesNorRecommendedUsersShowsTheNoDataPage() {
        FragmentActivity invites = (FragmentActivity) startAfterConsent(InviteFansActivity.class);
        assertTrue(!invites.isFinishing());
        assertTrue(invites.getSupportFragmentManager().findFragmentByTag(BaseActivity.STATUS_TAG) instanceof NoDataFragment);
    }
}
