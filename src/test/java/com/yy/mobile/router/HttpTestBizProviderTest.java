package com.yy.mobile.router;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.channel.MyChannelsSummaryActivity;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.utils.rest.NavRestHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The test redirect link (/Redirect/Test) fires a GET at the web address it carries. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HttpTestBizProviderTest extends StartedAppTestBase {

    @Test
    public void theTestRedirectLinkGetsItsAddress() throws Exception {
        Activity screen = startAfterConsent(LoginActivity.class);
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            server.setSoTimeout(10_000);
            String target = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/ping?from=test";
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                    NavRestHandler.getInstance().handleNavString(screen, "yygamevoice://Redirect/Test/" + Uri.encode(target)));
            try (Socket asked = server.accept()) {
                String request = new BufferedReader(new InputStreamReader(asked.getInputStream(), StandardCharsets.UTF_8)).readLine();
                OutputStream answer = asked.getOutputStream();
                answer.write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".getBytes(StandardCharsets.UTF_8));
                answer.flush();
                // the app's HTTP client adds the user's one-time password (none when logged out)
                assertEquals("GET /ping?from=test&otp= HTTP/1.1", request);
            }
        }
    }

    /** A link to a screen's route opens that screen once. */
    @Test
    public void aScreensRouteLinkOpensItOnce() throws Exception {
        Activity screen = startAfterConsent(LoginActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                NavRestHandler.getInstance().handleNavString(screen, "yygamevoice://GVJump/Jump/user/my_channels/x"));
        Intent opened = RouteStart.nextStarted();
        assertEquals(MyChannelsSummaryActivity.class.getName(), opened.getComponent().getClassName());
        Thread.sleep(500);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
