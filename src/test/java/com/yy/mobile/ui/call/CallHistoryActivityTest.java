package com.yy.mobile.ui.call;

import android.app.Activity;
import android.widget.ListView;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The call history screen (a chat's call-invite item opens it): its own title bar over the history list, whose title row it hides; unanswered, the list stays empty. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallHistoryActivityTest extends StartedAppTestBase {

    @Test
    public void theHistoryShowsItsTitleOverAnEmptyListWithoutTheFragmentsTitleRow() {
        Activity history = startAfterConsent(CallHistoryActivity.class);

        assertTrue(RouteStart.shows(history.findViewById(R.id.title_bar), "连麦历史"));
        assertFalse(history.findViewById(R.id.ll_title_container).isShown());
        assertEquals(0, ((ListView) history.findViewById(R.id.list_view)).getAdapter().getCount());
    }
}
