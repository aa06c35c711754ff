package com.yy.mobile.ui.accounts;

import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.home.MainDrawerHelper;
import com.yy.mobile.ui.setting.AboutActivity;
import com.yy.mobile.ui.setting.SettingActivity;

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

/** The Me tab's side drawer lists the user centre's entries; settings and about open their screens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UserCenterFragmentTest extends StartedAppTestBase {

    @Test
    public void drawerEntriesOpenSettingsAndAbout() throws InterruptedException {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((View) main.tabContainer.childTabs.get(3)).performClick());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> MainDrawerHelper.getInstance().toggleEnd());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        View drawer = main.findViewById(R.id.drawerlayout_container);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(row(drawer, "设置"));
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        SystemClock.sleep(600);
        click(row(drawer, "关于"));
        Intent about = nextStarted();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
    }

    /** The list row that shows the text. */
    private static View row(View drawer, String text) {
        View label = RouteStart.find(drawer, text);
        assertNotNull("the drawer shows no " + text, label);
        while (!(label.getParent() instanceof android.widget.ListView)) {
            label = (View) label.getParent();
        }
        return label;
    }
}
