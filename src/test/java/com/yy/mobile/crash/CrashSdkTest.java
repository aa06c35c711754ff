package com.yy.mobile.crash;

import android.app.Application;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.privacy.PrivacyQueue;
import com.yy.mobile.util.CommonUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertTrue;

/** The crash capture that the app's start installs records a thread's crash with the log files the report carries. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CrashSdkTest extends StartedAppTestBase {

    @Test
    public void aCrashIsRecordedWithTheLogFiles() throws Exception {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CommonUtils.updatePrivacyAllowed(true);
            PrivacyQueue.INSTANCE.drainTask(() -> { });
        });
        File log = new File(BasicConfig.getInstance().getLogDir(), "com-duowan-gamevoice_2026_12_16.txt");
        assertTrue(log.getParentFile().isDirectory() || log.getParentFile().mkdirs());
        assertTrue(log.createNewFile());

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("worker crash");
        });
        crashing.start();
        crashing.join();

        Application app = RuntimeEnvironment.getApplication();
        String record = new String(Files.readAllBytes(new File(app.getFilesDir(), "crash_report.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(record, record.contains("IllegalStateException: worker crash"));
        assertTrue(record, record.contains("logs: [" + log.getAbsolutePath()));
    }
}
