package com.yy.mobile.ui.update;

import android.app.Application;

import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The daily update check runs only when the dialog was last shown over 12 hours ago; a rule the user declined is not shown again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DayCheckUpdateBusinessTest {

    @Test
    public void checksTwiceADayAndSkipsDeclinedRules() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        DayCheckUpdateBusiness day = new DayCheckUpdateBusiness();
        assertTrue(day.reallyCheckUpdate());
        AppUpdatePref.Companion.instance().setLastShowAutoUpdateDialogTime();
        assertFalse(day.reallyCheckUpdate());
        AppUpdatePref.Companion.instance().putLong(AppUpdatePref.LAST_CHECK_VERSION_TIME, System.currentTimeMillis() - 13 * 3600_000L);
        assertTrue(day.reallyCheckUpdate());

        AppUpdatePref pref = AppUpdatePref.Companion.instance();
        assertFalse(pref.isNoShowUpdateDialog(5));
        pref.addNoShowUpdateDialogRuleId(5);
        pref.addNoShowUpdateDialogRuleId(12);
        pref.addNoShowUpdateDialogRuleId(5);
        assertTrue(pref.isNoShowUpdateDialog(5));
        assertTrue(pref.isNoShowUpdateDialog(12));
        assertFalse(pref.isNoShowUpdateDialog(1));
    }
}
