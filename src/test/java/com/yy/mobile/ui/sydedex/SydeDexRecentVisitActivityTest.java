package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import androidx.test.platform.app.InstrumentationRegistry;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The recently visited channels: a visited channel is listed by its name; a long press on it offers to delete it, which
 * takes it off the list and out of the recent-visit core.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SydeDexRecentVisitActivityTest extends StartedAppTestBase {

    @Test
    public void aVisitedChannelIsListedAndALongPressDeletesIt() {
        MobileGameInfo visited = new MobileGameInfo("", "Night Owls");
        visited.setTopSid(12345L);
        CoreManager.getRecentVisitCore().reqAddChannelToVisitList(visited);
        Activity recent = startAfterConsent(SydeDexRecentVisitActivity.class);

        ListView list = recent.findViewById(R.id.recent_visit_list);
        assertTrue(RouteStart.shows(list, "Night Owls"));

        run(() -> list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0));
        Dialog ask = ShadowDialog.getLatestDialog();
        run(() -> ((View) RouteStart.find(ask.getWindow().getDecorView(), "删除该频道").getParent()).performClick());
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(CoreManager.getRecentVisitCore().reqRecentVisitChannelList().blockingGet().isEmpty());
    }

    private static void run(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
