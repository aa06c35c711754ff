package com.yy.mobile.ui.im.serachuser;

import android.app.Activity;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The messages tab's search opens the user search by route; an id that finds nobody (no server here) says so. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SearchUserActivityTest extends StartedAppTestBase {

    @Test
    public void searchingAnIdThatFindsNobodySaysSo() throws InterruptedException {
        Activity search = startByRoute("/GVJump/Jump/user/search_user");
        assertFalse(search.isFinishing());
        assertTrue(shows(search.getWindow().getDecorView(), "搜索用户"));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((EditText) search.findViewById(R.id.searchInput)).setText("123"));
        click(search.findViewById(R.id.btnSearch));
        waitFor(() -> shows(search.getWindow().getDecorView(), "没有搜到123"));
    }
}
