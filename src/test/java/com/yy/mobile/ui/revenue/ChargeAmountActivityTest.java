package com.yy.mobile.ui.revenue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.nextStarted;
import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The charge-by-amount page opens with its title and amount list; Alipay is chosen first, and a tap on WeChat chooses WeChat instead. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChargeAmountActivityTest extends StartedAppTestBase {

    @Test
    public void chargePageOpensAndSwitchesThePayChannel() throws InterruptedException {
        Activity front = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ChargeAmountActivity.launch(front));
        Intent launched = nextStarted();
        assertNotNull(launched);
        Activity charge = startAfterConsent(launched);
        assertFalse(charge.isFinishing());
        assertTrue(shows(charge.findViewById(R.id.title_bar), charge.getString(R.string.charge_amount)));
        ChargeAmountFragment amounts = (ChargeAmountFragment) ((FragmentActivity) charge).getSupportFragmentManager().findFragmentByTag(ChargeAmountActivity.TAG);
        assertNotNull(amounts);
        assertEquals("Zfb", amounts.payChannel);
        assertTrue(amounts.aliPayBtn.isSelected());

        click(amounts.getView().findViewById(R.id.pay_by_wechat));
        assertEquals("Weixin", amounts.payChannel);
        assertFalse(amounts.aliPayBtn.isSelected());
        assertTrue(amounts.getView().findViewById(R.id.pay_by_wechat).isSelected());
    }
}
