package com.yy.mobile.ui.notify.floatwindow;

import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.ent.pb.IPbServiceCore;
import com.yy.lorranex.common.proto.YypView;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.im.chat.PersonalChatActivity;
import com.yy.mobile.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** An in-app notice that the server pushes fills the notice bar with its title and text; a tap on it opens its link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class NotifyFloatViewTest extends StartedAppTestBase {

    @Test
    public void pushedNoticeFillsTheBar() throws InterruptedException {
        // the splash starts the app's pop-up queue, which the notices pass through; the main screen starts the bar's manager
        startAfterConsent(SplashActivity.class);
        startAfterConsent(MainActivity.class);
        CoreManager.getCore(IPbServiceCore.class).testPush(YypView.PbAppNotice.class, YypView.PbAppNotice.newBuilder()
                .setNoticeType("common").setTitle("Ann").setContext("hi there").setDuration(60)
                .setJumpUrl("yygamevoice://GVJump/Jump/im/personal_chat?uid=5").build());
        // the notice (shown for 60 s) reaches the bar through the pop-up queue's and the parent-mode check's threads
        View[] item = new View[1];
        waitFor(() -> {
            NotifyFloatView bar = NotifyFloatViewManager.getInstance().mFloatView;
            item[0] = bar == null ? null : bar.mPager.getChildAt(0);
            return RouteStart.shows(item[0], "Ann");
        });
        assertTrue(RouteStart.shows(item[0], "hi there"));
        // a tap on the notice opens its link
        while (RouteStart.nextStarted() != null) {
            // the screens the start opened
        }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(item[0]::performClick);
        // the bar holds the application's context: the link goes through the app's navigation screen
        startAfterConsent(RouteStart.nextStarted());
        Intent chat = RouteStart.nextStarted();
        assertNotNull(chat);
        assertEquals(PersonalChatActivity.class.getName(), chat.getComponent().getClassName());
    }
}
