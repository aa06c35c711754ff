package com.yy.mobile.ui.notify;

import android.app.Application;
import android.content.Intent;

import com.garvato.business.im.invite.InviteInfo;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push becomes an action: a notice (its "IM" skip type read as -1) is sent on to the app's push receiver; a tapped
 * invite opens the main screen with it. (A pushed invite also asks the app class whether it is in front, which loads
 * the app's native library: left to the tests that start the app.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YYPushReceiverProxyTest {

    @Test
    public void noticeGoesToTheReceiverAndATappedInviteOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        YYPushReceiverProxy proxy = new YYPushReceiverProxy();
        proxy.onPushMessageReceived(11, bytes("{\"pushId\":\"9\",\"imtype\":\"1\",\"pushtext\":\"hi\",\"skiptype\":\"IM\",\"uid\":5}"), "", app, new HashMap<>());

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(1, sent.size());
        Intent notice = sent.get(0);
        assertEquals("com.duowan.sydedex.push.receiver.msg", notice.getAction());
        assertEquals(YYPushReceiver.class.getName(), notice.getComponent().getClassName());
        assertEquals(11, notice.getLongExtra("MsgID", 0));
        NotifyInfo info = notice.getParcelableExtra("payload");
        assertEquals("hi", info.pushtext);
        assertEquals(-1, info.skiptype);

        proxy.onNotificationClicked(13, bytes("{\"type\":3,\"fromuid\":6}"), "", app, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(6, ((InviteInfo) open.getParcelableExtra("info")).fromuid);
    }

    private static byte[] bytes(String json) {
        return json.getBytes(StandardCharsets.UTF_8);
    }
}
