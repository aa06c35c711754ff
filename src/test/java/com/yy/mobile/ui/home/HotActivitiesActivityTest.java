package com.yy.mobile.ui.home;

import android.app.Activity;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The hot activities screen asks for its list on opening; the server cannot be reached here, so it lists none and says so. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HotActivitiesActivityTest extends StartedAppTestBase {

    @Test
    public void aFailedListRequestShowsNoActivitiesAndSaysSo() throws InterruptedException {
        Activity hot = startAfterConsent(HotActivitiesActivity.class);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("暂时没有活动", ShadowToast.getTextOfLatestToast());
        ListView rows = ((PullToRefreshListView) hot.findViewById(com.duowan.sydedex.R.id.activities_listview)).getRefreshableView();
        assertEquals(0, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }
}
