package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.StatusLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The blacklist (a settings row) reads the blocked users from the IM cache; with nobody blocked it shows its empty state. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class BlacklistActivityTest extends StartedAppTestBase {

    @Test
    public void withNobodyBlockedTheListShowsItsEmptyState() throws Exception {
        Activity blacklist = startAfterConsent(BlacklistActivity.class);
        View status = blacklist.findViewById(R.id.statusLayout);
        waitFor(() -> shows(status, StatusLayout.TEXT_EMPTY));
        assertEquals(View.VISIBLE, status.getVisibility());
        assertTrue(shows(status, StatusLayout.TEXT_EMPTY));
        assertEquals(0, ((RecyclerView) blacklist.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        assertFalse(blacklist.isFinishing());
    }
}
