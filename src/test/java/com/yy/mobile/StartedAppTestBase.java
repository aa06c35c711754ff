package com.yy.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syroren.im.HMR;
import com.syroren.im._internals.utility.HMRContext;
import com.yy.mobile.privacy.PrivacyQueue;
import com.yy.mobile.router.Router;
import com.yy.mobile.util.CommonUtils;
import com.yy.platform.loginlite.YYInfo;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.LoginManager;
import app.core.CoreManager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that start the app itself (run them with @LooperMode(INSTRUMENTATION_TEST): the app's crash catcher
 * keeps the main looper in a nested loop). It gives the package what a device gives and resets what a new process would.
 */
public abstract class StartedAppTestBase {

    /** The screens this test started: the JVM would keep them registered as the app's core clients. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Whether this test logged a user in: the login manager keeps the user for the next test's app. */
    private static boolean loggedIn;

    /** A device gives every package its native library directory; the signal SDK's init reads it. */
    @Before
    public void giveNativeLibraryDir() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.nativeLibraryDir =
                new File("target/native").getAbsolutePath();
    }

    /** Gives the consent as the splash does, so that the app's queued init runs, then starts the given screen. */
    protected static Activity startAfterConsent(Class<? extends Activity> screen) {
        return startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The same, for a screen started by an intent that carries its extras. */
    @SuppressWarnings("unchecked")
    protected static Activity startAfterConsent(Intent intent) {
        Activity[] started = new Activity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CommonUtils.updatePrivacyAllowed(true);
            PrivacyQueue.INSTANCE.drainTask(() -> { });
            try {
                ActivityController<? extends Activity> controller =
                        Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent);
                StartedAppTestBase.started.add(controller);
                started[0] = controller.setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        return started[0];
    }

    /**
     * Waits, up to 20 seconds, until what the app does on its worker threads shows on the main thread (the condition
     * is read there, between the main looper's tasks), and fails the test when it never does.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean[] met = new boolean[1];
        for (int i = 0; i < 200 && !met[0]; i++) {
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> met[0] = condition.getAsBoolean());
            if (!met[0]) {
                Thread.sleep(100);
            }
        }
        assertTrue(met[0]);
    }

    /** Logs the user in as the password page does when the login SDK answers yes, once consent is given, and waits for the login to land. */
    protected static void logIn(long uid) {
        YYInfo info = new YYInfo();
        info.mUid = uid;
        info.mCredit = "credit";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CommonUtils.updatePrivacyAllowed(true);
            PrivacyQueue.INSTANCE.drainTask(() -> { });
            LoginManager.getInstance().loginSuc(info, "password", "tester", "ACCOUNT_PWD").subscribe();
        });
        loggedIn = true;
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(CoreManager.getAuthCore().isLogined());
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

    /**
     * The JVM also keeps the IM SDK's and the privacy consent's static state (a new process initialises them again: the
     * IM SDK on the new app's context, the consent from its prefs) and the started screens, which stay the cores'
     * clients: they are destroyed, as the process's end would. The user logged in here logs out, as the next test's
     * app (a new install) has nobody logged in.
     */
    @After
    public void endProcess() {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            for (ActivityController<? extends Activity> controller : started) {
                controller.pause().stop().destroy();
            }
        });
        started.clear();
        if (loggedIn && CoreManager.getAuthCore().isLogined()) {
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> LoginManager.getInstanceLazy().logOut(true));
        }
        loggedIn = false;
        CommonUtils.hasBeenGranted = null;
        HMRContext.appId = null;
        HMR.state = HMR.State.Unavailable;
    }
}
