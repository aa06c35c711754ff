package com.yy.mobile.ui.gift;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The first-recharge page's link carries where the charge was opened from, encoded twice; no link stays none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChargeDialogTest {

    @Test
    public void firstRechargeLinkCarriesTheOpeningPlace() {
        assertEquals("https://h5.example/first?a=1%2526fromType%253D3",
                ChargeDialog.getWrapFirstRechargeJumpUrl("https://h5.example/first?a=1", 3));
        assertEquals("", ChargeDialog.getWrapFirstRechargeJumpUrl("", 3));
        assertNull(ChargeDialog.getWrapFirstRechargeJumpUrl(null, 3));
    }
}
