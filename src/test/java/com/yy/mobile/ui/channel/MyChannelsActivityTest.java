package com.yy.mobile.ui.channel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.common.ReloadFragment;
import com.yy.mobile.ui.profile.user.UserChannelTabFragment;
import com.yy.mobile.ui.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member-channels route (from a profile's honour header) opens the channels of the user it names, titled as another user's. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MyChannelsActivityTest extends StartedAppTestBase {

    @Test
    public void routeOpensTheNamedUsersChannels() throws InterruptedException {
        startAfterConsent(SettingActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> Router.go("/GVJump/Jump/user/member_channels?uid=123456"));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(MyChannelsActivity.class.getName(), next[0].getComponent().getClassName());

        Activity screen = startAfterConsent(next[0]);
        assertNotNull(RouteStart.find(screen.findViewById(R.id.title_bar), screen.getString(R.string.str_mine)));
        Fragment channels = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(UserChannelTabFragment.class, channels.getClass());
        assertEquals(123456L, channels.getArguments().getLong("key_yyuid"));
        // the list shows its loading page while it asks, its reload page once the request failed
        Fragment status = channels.getChildFragmentManager().findFragmentByTag(BaseFragment.STATUS_TAG);
        assertTrue(status instanceof LoadingFragment || status instanceof ReloadFragment);
    }
}
