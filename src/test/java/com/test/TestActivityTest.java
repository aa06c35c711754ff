package com.test;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.home.MainDrawerHelper;
import com.yy.mobile.ui.teenager.TeenagerLockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A debuggable build's drawer opens the developers' test screen, whose entries go to the app's screens by their routes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TestActivityTest extends StartedAppTestBase {

    @Test
    public void theDrawersTestEntryOpensTheTestScreenAndItsRoutes() throws InterruptedException {
        // as a debug build is
        BasicConfig.getInstance().setDebuggable(true);
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((View) main.tabContainer.childTabs.get(3)).performClick());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> MainDrawerHelper.getInstance().toggleEnd());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        View drawer = main.findViewById(R.id.drawerlayout_container);
        View about = RouteStart.find(drawer, "关于");
        while (!(about instanceof ListView)) {
            about = (View) about.getParent();
        }
        ListView entries = (ListView) about;
        // the test entry is the last, below the drawer's fold
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> entries.setSelection(entries.getCount() - 1));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        View label = RouteStart.find(drawer, "研发测试（测试同学忽略此项）");
        assertNotNull(label);
        while (label.getParent() != entries) {
            label = (View) label.getParent();
        }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(label);
        Intent test = nextStarted();
        assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());

        Activity screen = startAfterConsent(test);
        click(screen.findViewById(R.id.btn_watch_video));
        assertEquals(TeenagerLockActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
