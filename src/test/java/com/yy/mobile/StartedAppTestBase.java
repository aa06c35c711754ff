package com.yy.mobile;

import android.app.Activity;
import android.app.Application;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.privacy.PrivacyQueue;
import com.yy.mobile.router.Router;
import com.yy.mobile.util.CommonUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that start the app itself (run them with @LooperMode(INSTRUMENTATION_TEST): the app's crash catcher
 * keeps the main looper in a nested loop). It gives the package what a device gives and resets what a new process would.
 */
public abstract class StartedAppTestBase {

    /** A device gives every package its native library directory; the signal SDK's init reads it. */
    @Before
    public void giveNativeLibraryDir() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.nativeLibraryDir =
                new File("target/native").getAbsolutePath();
    }

    /** Gives the consent as the splash does, so that the app's queued init runs, then starts the given screen. */
    protected static Activity startAfterConsent(Class<? extends Activity> screen) {
        Activity[] started = new Activity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CommonUtils.updatePrivacyAllowed(true);
            PrivacyQueue.INSTANCE.drainTask(() -> { });
            started[0] = Robolectric.buildActivity(screen).setup().get();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        return started[0];
    }

    /**
     * Each test's app is a new process, but the JVM keeps the router's static state, and ARouter's under it (its tables
     * and the application it navigates from); the last test's app even touches the router as it terminates. A new process
     * starts with both uninitialised: the app's start initialises them again.
     */
    @Before
    public void newProcess() throws ClassNotFoundException {
        Router.init.set(false);
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.core.Warehouse"), "clear");
    }
}
