package com.yy.mobile.ui.gift;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.router.Router;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The first-recharge page's link carries where the charge was opened from, encoded twice; no link stays none. The
 * charge dialog opened by its route gets the route's price.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChargeDialogTest extends StartedAppTestBase {

    @Test
    public void firstRechargeLinkCarriesTheOpeningPlace() {
        assertEquals("https://h5.example/first?a=1%2526fromType%253D3",
                ChargeDialog.getWrapFirstRechargeJumpUrl("https://h5.example/first?a=1", 3));
        assertEquals("", ChargeDialog.getWrapFirstRechargeJumpUrl("", 3));
        assertNull(ChargeDialog.getWrapFirstRechargeJumpUrl(null, 3));
    }

    @Test
    public void routeWithAPriceShowsTheDialogForThatPrice() throws InterruptedException {
        FragmentActivity front = (FragmentActivity) startAfterConsent(LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> Router.go("/GVJump/Dialog/charge?price=260"));
        ChargeDialog[] dialog = new ChargeDialog[1];
        waitFor(() -> (dialog[0] = (ChargeDialog) front.getSupportFragmentManager().findFragmentByTag("ChargeDialog")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        assertEquals(260, dialog[0].targetPrice);
    }
}
