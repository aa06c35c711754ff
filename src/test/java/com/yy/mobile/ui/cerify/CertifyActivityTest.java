package com.yy.mobile.ui.cerify;

import android.app.Activity;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.router.url.UserUrlMapping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertTrue;

/** The real-name route that the channel creation's real-name prompt goes to opens the real-name screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CertifyActivityTest extends StartedAppTestBase {

    @Test
    public void realNameRouteOpensTheRealNameScreen() throws InterruptedException {
        Activity screen = RouteStart.startByRoute(UserUrlMapping.PATH_REAL_NAME);
        assertTrue(screen instanceof CertifyActivity);
    }
}
