package com.yy.mobile.helper;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.yy.mobile.StartedAppTestBase;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The started app binds the crash-catch config service, which kills its own process once the online config is in:
 * it runs in a process of its own, so the app's process lives on.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CatchConfigServiceProcessTest extends StartedAppTestBase {

    @Test
    public void theBoundCatchServiceRunsOutsideTheAppProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the system hands the binder of the created service to the app's connection
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CatchConfigService service = Robolectric.buildService(CatchConfigService.class).create().get();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CatchConfigService.class),
                    service.onBind(new Intent(app, CatchConfigService.class)));
        });
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        // the main screen's window gets the focus: the app's start is finished, its queued tasks run
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> main.onWindowFocusChanged(true));
        Intent[] started = new Intent[1];
        waitFor(() -> {
            for (Intent intent : shadowOf(app).getAllStartedServices()) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(CatchConfigService.class.getName())) {
                    started[0] = intent;
                }
            }
            return started[0] != null;
        });
        Intent bound = started[0];
        assertEquals(new ComponentName(app, CatchConfigService.class), bound.getComponent());
        ServiceInfo info = app.getPackageManager().getServiceInfo(bound.getComponent(), 0);
        assertNotEquals(app.getPackageName(), info.processName);
    }
}
