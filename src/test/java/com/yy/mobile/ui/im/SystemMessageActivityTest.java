package com.yy.mobile.ui.im;

import android.app.Dialog;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.common.NoDataFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The friend-request (system message) list: it opens with its title and its clear button, which asks before it
 * clears the list (no request reaches this device, so it starts empty); the empty list shows the no-data page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SystemMessageActivityTest extends StartedAppTestBase {

    @Test
    public void clearAsksFirstThenClosesItsPrompt() {
        SystemMessageActivity messages = (SystemMessageActivity) startAfterConsent(SystemMessageActivity.class);
        assertFalse(messages.isFinishing());
        View decor = messages.getWindow().getDecorView();
        assertNotNull(RouteStart.find(decor, "系统消息"));

        RouteStart.click(RouteStart.find(decor, "清空"));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(RouteStart.find(ask.getWindow().getDecorView(), "清空所有消息记录吗?"));
        // the popup's row, around its text, takes the tap
        RouteStart.click((View) RouteStart.find(ask.getWindow().getDecorView(), "清空记录").getParent());
        assertFalse(ask.isShowing());
        assertEquals(0, messages.mAdapter.getCount());
        // the empty list shows the no-data page in the screen's status container
        assertTrue(messages.getSupportFragmentManager().findFragmentById(R.id.common_layout_status) instanceof NoDataFragment);
    }
}
