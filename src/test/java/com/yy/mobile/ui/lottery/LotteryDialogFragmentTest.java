package com.yy.mobile.ui.lottery;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.sydedex.IChanActivityClient;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;
import com.yy.mobile.ui.widget.CountDownText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A lottery started in the room shows its entry, whose tap opens the lottery dialog with the guest's sign-up button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LotteryDialogFragmentTest extends StartedAppTestBase {

    @Test
    public void theRoomsLotteryEntryOpensTheDialogWithTheSignUpButton() {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        LotteryInfo lottery = new LotteryInfo();
        lottery.status = 1;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                CoreManager.notifyClients(IChanActivityClient.class, "onLotteryStart", lottery));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        RouteStart.click(room.findViewById(R.id.lottery_layout));

        DialogFragment dialog = (DialogFragment) ((FragmentActivity) room).getSupportFragmentManager()
                .findFragmentByTag("LotteryDialogFragment");
        assertNotNull(dialog);
        assertNotNull(dialog.getView());
        View start = dialog.getView().findViewById(R.id.lottery_start);
        assertTrue(start instanceof CountDownText);
        assertEquals("参加抽奖", ((CountDownText) start).getText().toString());
    }
}
