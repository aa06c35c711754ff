package app.sysconfig;

import android.app.Application;
import android.os.Looper;

import com.yy.lorranex.common.proto.YypCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The personal settings (e.g. personalised recommendations): fetched replies merge into the settings, a saved value is kept once the server answers, logging out clears them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PersonalConfigImplTest {

    @Test
    public void repliesMergeIntoTheSettingsAndLogoutClearsThem() throws Exception {
        PersonalConfigImpl config = new PersonalConfigImpl();
        new UserSettingFetchMapper(config, "a").apply(YypCard.UserSettingResp.newBuilder().putSettingMap("a", "1").putSettingMap("b", "0").build());
        shadowOf(Looper.getMainLooper()).idle();
        new UserSettingFetchMapper(config, "b").apply(YypCard.UserSettingResp.newBuilder().putSettingMap("b", "1").build());
        shadowOf(Looper.getMainLooper()).idle();
        new UserSettingUpdateMapper(config, "0", "c").apply(YypCard.UserSettingUpdateResp.getDefaultInstance());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(config.isExistValue("a", "1"));
        assertTrue(config.isExistValue("b", "1"));
        assertTrue(config.isExistValue("c", "0"));
        assertFalse(config.isExistValue("d", "1"));

        config.logOut();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(config.observableUserSetting().getValue());
        assertFalse(config.isExistValue("a", "1"));
    }
}
