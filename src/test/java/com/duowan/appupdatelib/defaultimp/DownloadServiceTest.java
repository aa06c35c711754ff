package com.duowan.appupdatelib.defaultimp;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.setting.AboutActivity;
import com.yy.mobile.ui.update.AppUpdateDownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.update.UpdateHelper;
import app.update.UpdateManager;
import app.update.core2.FileUtils2;
import app.update.core2.InstallUtils;
import app.update.core2.UpdatePref;
import app.update.core2.JsonParser2;
import com.duowan.appupdatelib.bean.UpdateEntity;

import java.io.File;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A silent update found by the automatic check is downloaded in the download service; without network the download
 * fails: the user is told the update failed and the service stops.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class DownloadServiceTest extends StartedAppTestBase {

    @Test
    public void aDownloadWithoutNetworkFailsAndStopsTheService() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        startAfterConsent(AboutActivity.class);
        // the system binds the service: Robolectric hands over the binder of a created service
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class),
                    service.onBind(new Intent(app, DownloadService.class)));
        });
        DownloadService.Companion.setRunning(false);

        UpdateEntity update = JsonParser2.INSTANCE.parseUpdate("{\"code\":0,\"data\":{\"ruleId\":1,\"targetVersion\":\"99.0.0\","
                + "\"apkUri\":\"/pkg/app.apk\",\"hash\":\"0\",\"isSilentDownload\":1,\"cdn\":\"update-cdn.example|\"}}");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            UpdateHelper helper = UpdateManager.INSTANCE.createPlatformHelper(app)
                    .setDownloadListener(new AppUpdateDownloadListener(app)).build();
            helper.findNewVersion(update, helper);
        });

        boolean[] bound = new boolean[1];
        waitFor(() -> (bound[0] |= !shadowOf(app).getBoundServiceConnections().isEmpty()) && !DownloadService.Companion.isRunning());
        assertTrue("the download service was not bound", bound[0]);
        assertFalse("the service still runs", DownloadService.Companion.isRunning());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(app.getString(R.string.bilin_update_fail), ShadowToast.getTextOfLatestToast());
    }

    /** A downloaded update whose file has the announced hash goes to the system installer, as a content URI of the app's update file provider. */
    @Test
    public void aDownloadedUpdateWithItsHashGoesToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startAfterConsent(AboutActivity.class);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter apk = new IntentFilter(Intent.ACTION_VIEW);
        apk.addCategory(Intent.CATEGORY_DEFAULT);
        apk.addDataScheme("content");
        apk.addDataType("application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, apk);

        byte[] bytes = "apk".getBytes();
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        UpdateEntity update = JsonParser2.INSTANCE.parseUpdate("{\"code\":0,\"data\":{\"ruleId\":1,\"targetVersion\":\"99.0.0\","
                + "\"apkUri\":\"/pkg/app.apk\",\"hash\":\"" + md5 + "\",\"cdn\":\"update-cdn.example|\"}}");
        File file = FileUtils2.INSTANCE.getDownloadApk(UpdatePref.instance().getCacheDir(), update.getDownloadFileName());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        shadowOf(app).clearNextStartedActivities();
        InstallUtils.INSTANCE.install(update, file, null);

        Intent next = com.yy.mobile.RouteStart.nextStarted();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("com.duowan.sydedex.updateFileProvider", next.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", next.getType());
    }
}
