package com.yy.pushsvc.thirdparty;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tapped template notification (a phone maker's push) is removed and brings the app to the front. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TemplateClickActivityTest extends StartedAppTestBase {

    @Test
    public void aTappedTemplateNotificationIsRemovedAndOpensTheApp() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications.notify(77, new Notification.Builder(app, "push").setContentTitle("hi").build());
        Activity tap = startAfterConsent(new Intent(app, TemplateClickActivity.class)
                .putExtra("skiplink", "{\"notificationId\":77,\"msgId\":13,\"pushId\":\"9\",\"payload\":\"{}\"}"));
        assertTrue(tap.isFinishing());
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(SplashActivity.class.getName(), RouteStart.nextStarted().getComponent().getClassName());
    }
}
