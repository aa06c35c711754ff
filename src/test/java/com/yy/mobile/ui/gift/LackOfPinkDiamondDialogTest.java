package com.yy.mobile.ui.gift;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.webview.JsSupportWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The low pink-diamond dialog that the gift panel shows over the room: its charge button opens the "my pink diamonds" web page and closes it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LackOfPinkDiamondDialogTest extends StartedAppTestBase {

    @Test
    public void chargeButtonOpensThePinkDiamondPageAndCloses() throws InterruptedException {
        FragmentActivity room = (FragmentActivity) openRoom(12345L);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                LackOfPinkDiamondDialog.newInstance().show(room.getSupportFragmentManager(), "ChargeDialog"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        LackOfPinkDiamondDialog dialog = (LackOfPinkDiamondDialog) room.getSupportFragmentManager().findFragmentByTag("ChargeDialog");
        assertTrue(dialog.getDialog().isShowing());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        RouteStart.tap(dialog.mChargeBtn);

        Intent page = RouteStart.nextStarted();
        assertEquals(JsSupportWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("我的粉钻", page.getStringExtra("yywebtitle"));
        assertFalse(dialog.isAdded());
    }
}
