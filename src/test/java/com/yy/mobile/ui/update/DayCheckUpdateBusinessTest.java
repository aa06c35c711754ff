package com.yy.mobile.ui.update;

import android.app.Application;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The daily update check runs only when the dialog was last shown over 12 hours ago; a rule the user declined is not
 * shown again. The check asks the app class, whose native library loads once a run: so in the sandbox of the tests
 * that start the app, on its main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class DayCheckUpdateBusinessTest {

    @Test
    public void checksTwiceADayAndSkipsDeclinedRules() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        AppUpdatePref pref = AppUpdatePref.Companion.instance();
        assertTrue(check());
        pref.setLastShowAutoUpdateDialogTime();
        assertFalse(check());
        pref.putLong(AppUpdatePref.LAST_CHECK_VERSION_TIME, System.currentTimeMillis() - 13 * 3600_000L);
        assertTrue(check());

        assertFalse(pref.isNoShowUpdateDialog(5));
        pref.addNoShowUpdateDialogRuleId(5);
        pref.addNoShowUpdateDialogRuleId(12);
        pref.addNoShowUpdateDialogRuleId(5);
        assertTrue(pref.isNoShowUpdateDialog(5));
        assertTrue(pref.isNoShowUpdateDialog(12));
        assertFalse(pref.isNoShowUpdateDialog(1));
    }

    private static boolean check() {
        boolean[] result = new boolean[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> result[0] = new DayCheckUpdateBusiness().reallyCheckUpdate());
        return result[0];
    }
}
