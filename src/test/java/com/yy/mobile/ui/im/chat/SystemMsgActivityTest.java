package com.yy.mobile.ui.im.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.notify.NotifyInfo;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A system notification opens the system messages screen by route: ARouter finds /GVJump/Jump/im/system_msg in the
 * generated route tables, and the screen gets the notification's uid only through ARouter's @Autowired injection.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SystemMsgActivityTest extends StartedAppTestBase {

    @Test
    public void systemNotificationOpensSystemMessagesOfItsUidByRoute() throws InterruptedException {
        startAfterConsent(LoginActivity.class);
        NotifyInfo notification = new NotifyInfo();
        notification.type = 17;
        notification.uid = 123;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toPersonalChat(notification));
        // ARouter passes the route through its interceptors on its own thread, then starts the screen on the main thread
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
            }
        }
        assertNotNull("the route started no screen", next);
        assertEquals(SystemMsgActivity.class.getName(), next.getComponent().getClassName());
        Intent route = next;
        SystemMsgActivity[] screen = new SystemMsgActivity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> screen[0] = Robolectric.buildActivity(SystemMsgActivity.class, route).setup().get());
        assertEquals("123", screen[0].mUid);
        assertEquals(123L, screen[0].currentUid);
    }
}
