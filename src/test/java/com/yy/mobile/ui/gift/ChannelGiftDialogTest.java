package com.yy.mobile.ui.gift;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.clickBottomItem;
import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The room's gift button opens the gift panel, with its gift kinds and its send button. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelGiftDialogTest extends StartedAppTestBase {

    @Test
    public void giftButtonInTheRoomOpensTheGiftPanel() {
        Activity room = openRoom(12345L);

        clickBottomItem(room, 4);

        ChannelGiftDialog panel = (ChannelGiftDialog) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("ChannelGiftDialog");
        assertNotNull(panel);
        assertTrue(panel.getDialog().isShowing());
        assertNotNull(panel.getView().findViewById(R.id.rb_gift_normal));
        assertTrue(panel.getView().findViewById(R.id.tv_send_gift).isShown());
    }

    /**
     * With nobody logged in the parent-mode check answers at once with the default model (no parent mode), so the send
     * goes on and fails as the app says: nobody on a mic has been chosen to receive the gift.
     */
    @Test
    public void sendWithNobodyLoggedInPassesTheParentModeCheckAndAsksForAReceiver() throws InterruptedException {
        Activity room = openRoom(12345L);
        clickBottomItem(room, 4);
        ChannelGiftDialog panel = (ChannelGiftDialog) ((FragmentActivity) room).getSupportFragmentManager().findFragmentByTag("ChannelGiftDialog");

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> panel.getView().findViewById(R.id.tv_send_gift).performClick());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请选择送礼对象", ShadowToast.getTextOfLatestToast());
    }
}
