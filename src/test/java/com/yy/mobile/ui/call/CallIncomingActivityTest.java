package com.yy.mobile.ui.call;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An incoming call, opened by the link the call notice gives, shows the caller's invitation until it is refused. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallIncomingActivityTest extends StartedAppTestBase {

    @Test
    public void theCallNoticesLinkShowsTheInvitationUntilItIsRefused() throws InterruptedException {
        Activity login = startAfterConsent(LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                NavigationUtils.navTo(login, "yygamevoice://GVJump/Jump/link/friend_match?uid=777&callId=42&sid=12345"));
        Intent next = RouteStart.nextStarted();
        assertEquals(CallIncomingActivity.class.getName(), next.getComponent().getClassName());

        Activity incoming = startAfterConsent(next);

        assertTrue(RouteStart.shows(incoming.getWindow().getDecorView(), "邀请你语音通话"));
        assertEquals(777L, ((CallIncomingActivity) incoming).buddyId);
        assertEquals(42L, ((CallIncomingActivity) incoming).callId);
        assertFalse(incoming.isFinishing());
        RouteStart.tap(RouteStart.find(incoming.getWindow().getDecorView(), "拒绝"));
        assertTrue(incoming.isFinishing());
    }
}
