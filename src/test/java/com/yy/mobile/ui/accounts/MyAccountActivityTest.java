package com.yy.mobile.ui.accounts;

import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The gift panel's pink-diamond entry opens my account by route on the pink diamond page, beside diamonds and profit. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MyAccountActivityTest extends StartedAppTestBase {

    @Test
    public void accountRouteOpensOnTheTabItNames() throws InterruptedException {
        MyAccountActivity account = (MyAccountActivity) startByRoute("/GVJump/Jump/user/real_account?tab=1&from=2");
        assertFalse(account.isFinishing());
        assertTrue(shows(account.findViewById(R.id.navigation_tab), account.getString(R.string.my_diamond)));
        assertTrue(shows(account.findViewById(R.id.navigation_tab), account.getString(R.string.pink_diamond)));
        assertTrue(shows(account.findViewById(R.id.navigation_tab), account.getString(R.string.my_profit)));
        ViewPager pager = account.findViewById(R.id.pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(account.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyPinkDiamondFragment));
    }
}
