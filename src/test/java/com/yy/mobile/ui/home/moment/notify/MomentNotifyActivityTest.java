package com.yy.mobile.ui.home.moment.notify;

import android.app.Activity;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.util.RxUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The moment notifications open by route with their title; a count of unread notifications shows the new-message banner. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MomentNotifyActivityTest extends StartedAppTestBase {

    @Test
    public void notificationsOpenByRouteAndShowTheNewMessageBannerOnUnread() throws InterruptedException {
        Activity notify = startByRoute("/GVJump/Jump/moment/notify");
        assertFalse(notify.isFinishing());
        assertTrue(shows(notify.findViewById(R.id.title_bar), "消息"));
        assertEquals(View.GONE, notify.findViewById(R.id.tv_new_msg).getVisibility());

        RxUtils.instance().push("K_UNREAD_DYNAMIC_MSG_COUNT", 3);
        waitFor(() -> notify.findViewById(R.id.tv_new_msg).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notify.findViewById(R.id.tv_new_msg).getVisibility());
    }
}
