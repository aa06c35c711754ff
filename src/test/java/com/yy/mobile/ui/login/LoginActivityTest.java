package com.yy.mobile.ui.login;

import android.app.Activity;
import android.app.Application;
import android.widget.ProgressBar;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.privacy.PrivacyQueue;
import com.yy.mobile.router.Router;
import com.yy.mobile.util.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After the privacy consent and the app's init, the login screen opens on its channel login page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LoginActivityTest {

    /** Gives the consent as the splash does, so that the app's queued init runs, then starts the given screen. */
    public static Activity startAfterConsent(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.nativeLibraryDir =
                new File("target/native").getAbsolutePath();
        Activity[] started = new Activity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            CommonUtils.updatePrivacyAllowed(true);
            PrivacyQueue.INSTANCE.drainTask(() -> { });
            started[0] = Robolectric.buildActivity(screen).setup().get();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        return started[0];
    }

    @Test
    public void loginScreenShowsTheChannelLoginPage() {
        Activity login = startAfterConsent(LoginActivity.class);
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(com.duowan.sydedex.R.id.loading_bar) instanceof ProgressBar);
    }

    /** Each test's app is a new process, but the JVM keeps the router's static state: its next start initialises it again. */
    @After
    public void endProcess() {
        Router.init.set(false);
    }
}
