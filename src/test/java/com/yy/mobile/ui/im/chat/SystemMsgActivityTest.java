package com.yy.mobile.ui.im.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.notify.NotifyInfo;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
        Intent next = RouteStart.nextStarted();
        assertNotNull("the route started no screen", next);
        assertEquals(SystemMsgActivity.class.getName(), next.getComponent().getClassName());
        SystemMsgActivity[] screen = new SystemMsgActivity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> screen[0] = Robolectric.buildActivity(SystemMsgActivity.class, next).setup().get());
        assertEquals("123", screen[0].mUid);
        assertEquals(123L, screen[0].currentUid);
    }
}
