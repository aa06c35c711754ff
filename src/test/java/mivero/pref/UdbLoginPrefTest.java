package mivero.pref;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The login page remembers the last mobile number: stored encrypted between the markers, read back plain. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UdbLoginPrefTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        prefs = app.getSharedPreferences("udbusaveiauthsm", Context.MODE_PRIVATE);
    }

    @Test
    public void aSavedNumberIsStoredEncryptedAndReadBack() {
        UdbLoginPref pref = new UdbLoginPref(prefs);
        pref.saveMobile("13800138000");

        String stored = prefs.getString("893jkd", "");
        assertTrue(stored.startsWith("C5DF6AA##") && stored.endsWith("#AA6FD5C"));
        assertFalse(stored.contains("13800138000"));
        assertEquals("13800138000", new UdbLoginPref(prefs).getMobile());
    }

    @Test
    public void aNumberStoredPlainBeforeEncryptionIsReadWithoutItsPrefix() {
        prefs.edit().putString("893jkd", "81813900139000").commit();
        assertEquals("13900139000", new UdbLoginPref(prefs).getMobile());
        prefs.edit().clear().commit();
        assertEquals("", new UdbLoginPref(prefs).getMobile());
    }
}
