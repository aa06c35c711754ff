package com.yy.pushsvc.keeplive.activity;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;
import com.garvato.business.im.invite.InviteInfo;
import com.yy.mobile.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A tapped push notification wakes the app: the push client that the app's start set up brings the launcher to the
 * front and hands the click to the app's push receiver, which opens the main screen with the notification's invite.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AppWakeupActivityTest extends StartedAppTestBase {

    @Test
    public void aTappedNotificationOpensTheAppAndItsInvite() throws InterruptedException {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), AppWakeupActivity.class)
                .putExtra(AppWakeupActivity.KEY_CHANNEL, "yypush")
                .putExtra(AppWakeupActivity.KEY_PARMAS, ("{\"msgId\":13,\"pushId\":9,\"payload\":"
                        + "\"{\\\"type\\\":3,\\\"fromuid\\\":6}\"}").getBytes(StandardCharsets.UTF_8));
        Activity wakeup = startAfterConsent(tap);
        assertTrue(wakeup.isFinishing());
        Intent main = RouteStart.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(6, ((InviteInfo) main.getParcelableExtra("info")).fromuid);
        // the launcher was brought to the front before the click was handed on (the last started comes out first)
        assertEquals(SplashActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());
    }
}
