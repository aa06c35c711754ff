package com.yy.mobile.ui.gift;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest.openRoom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The privilege gift page shows over the room as a full-screen dialog holding the web page of its address. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PrivilegeGiftDialogTest extends StartedAppTestBase {

    @Test
    public void privilegePageShowsItsWebPageOverTheRoom() {
        FragmentActivity room = (FragmentActivity) openRoom(12345L);
        String url = "https://privilege.example.invalid/car?level=5";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                PrivilegeGiftDialog.Companion.newInstance(url).show(room.getSupportFragmentManager(), "web_pop_dialog_fragment"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        PrivilegeGiftDialog dialog = (PrivilegeGiftDialog) room.getSupportFragmentManager().findFragmentByTag("web_pop_dialog_fragment");
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        Fragment page = dialog.getChildFragmentManager().findFragmentByTag(PrivilegeGiftDialog.TAG);
        assertNotNull(page);
        assertEquals(url, page.getArguments().getString("yyweburl"));
        assertTrue(page.getArguments().getBoolean("is_tran"));
    }
}
