package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The channel centre opens, and for a user who is not the channel's chair nor a member its more button offers only the report. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MobileChannelCenterActivityTest extends StartedAppTestBase {

    @Test
    public void moreButtonOffersTheReportToANonMember() {
        Activity centre = startAfterConsent(MobileChannelCenterActivity.class);
        assertFalse(centre.isFinishing());

        // The navigation bar's right slot holds the more button.
        ViewGroup right = (ViewGroup) ((ViewGroup) centre.findViewById(R.id.navigation_bar)).getChildAt(2);
        View more = ((ViewGroup) right.getChildAt(1)).getChildAt(0);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(more::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ListView items = menu.getContentView().findViewById(R.id.menu_list);
        assertEquals(1, items.getChildCount());
        assertEquals("举报", ((TextView) items.getChildAt(0).findViewById(R.id.item_menu_text)).getText().toString());
    }
}
