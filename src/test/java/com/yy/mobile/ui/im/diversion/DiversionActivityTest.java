package com.yy.mobile.ui.im.diversion;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.common.NetworkErrorFragment;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The officially recommended users: the page asks the server for them and lists them, and a user's avatar opens the profile;
 * when no server answers, the request times out and the page shows its network error page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class DiversionActivityTest extends StartedAppTestBase {

    @Test
    public void asksForTheUsersAndShowsTheNetworkErrorWhenNoServerAnswers() throws InterruptedException {
        FragmentActivity screen = (FragmentActivity) startAfterConsent(DiversionActivity.class);
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(page instanceof DiversionFragment);
        waitFor(() -> status(page) instanceof NetworkErrorFragment);
    }

    /** The users the service recommends to the logged-in user are listed, each with its tag and its greeting button. */
    @Test
    public void listsTheRecommendedUsers() throws InterruptedException {
        logIn(1234L);
        FragmentActivity screen = (FragmentActivity) startAfterConsent(DiversionActivity.class);
        SubChannelSettingsFromRoomTest.answer(MobservDiversion.YypNewDiversionRecommendUserResp.newBuilder()
                .addNewDiversionRecommendUser(MobservDiversion.NewDiversionRecommendUser.newBuilder()
                        .setRecommendUid(42L).setNick("singer one").setTag("likes to sing")).build(),
                "YypNewDiversionRecommendUserReq-");
        View list = screen.findViewById(R.id.recyclerView);
        waitFor(() -> RouteStart.shows(list, "singer one"));
        assertTrue(RouteStart.shows(list, "likes to sing"));
        assertTrue(RouteStart.shows(list, "打招呼"));

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the avatar's tap
        }
        RouteStart.click(list.findViewById(R.id.iv_avatar));
        Intent profile = RouteStart.nextStarted();
        assertNotNull("the avatar's tap opened no profile", profile);
        assertEquals(42L, Long.parseLong(profile.getStringExtra("uid")));
    }

    /** The status page the list's fragment shows over its list. */
    static Fragment status(Fragment page) {
        return page.getChildFragmentManager().findFragmentByTag(BaseFragment.STATUS_TAG);
    }
}
