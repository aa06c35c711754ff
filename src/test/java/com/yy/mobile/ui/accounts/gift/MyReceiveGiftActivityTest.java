package com.yy.mobile.ui.accounts.gift;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.common.NetworkErrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A profile's honour row opens that user's received gifts by route: "TA的详情", by gift count, with no ordering switch. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MyReceiveGiftActivityTest extends StartedAppTestBase {

    @Test
    public void anotherUsersReceivedGiftsOpenByRoute() throws InterruptedException {
        MyReceiveGiftActivity gifts = (MyReceiveGiftActivity) startByRoute("/GVJump/Jump/user/receive_gift_list?uid=123");
        assertFalse(gifts.isFinishing());
        assertTrue(shows(gifts.findViewById(R.id.my_gift_title_bar), "TA的详情"));
        assertEquals(View.GONE, gifts.findViewById(R.id.select_bar).getVisibility());
        assertTrue(gifts.myGiftCountFragment.isAdded());
        assertEquals(gifts.myGiftCountFragment, gifts.getSupportFragmentManager().findFragmentByTag("MyGiftCountFragment"));
        // the gift list shows its loading page while it asks, its network error page once no server answered
        Fragment status = gifts.myGiftCountFragment.getChildFragmentManager().findFragmentByTag(BaseFragment.STATUS_TAG);
        assertTrue(status instanceof LoadingFragment || status instanceof NetworkErrorFragment);
    }
}
