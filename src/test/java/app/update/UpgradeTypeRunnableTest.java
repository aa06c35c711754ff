package app.update;

import android.app.Application;
import android.content.Context;

import app.update.core2.UpdatePref;

import com.duowan.appupdatelib.bean.UpdateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A patch whose source matched is kept as upgrade type 1, the type the install report after the restart reads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeTypeRunnableTest {

    @Test
    public void aMatchedPatchIsStoredAsPatchUpgrade() {
        Context context = RuntimeEnvironment.getApplication();
        UpdateManager.INSTANCE.init(context);
        UpdateEntity entity = new UpdateEntity();
        UpdatePref.instance().setUpdateInfo(entity);
        UpdateHelper helper = UpdateManager.INSTANCE.createPlatformHelper(context).build();

        new UpgradeTypeRunnable(new FileVerifyTask(helper, null, entity, null, null, false)).run();

        assertEquals(1, entity.getUpgradetype());
        assertEquals(1, UpdatePref.instance().getUpgradeType());
    }
}
