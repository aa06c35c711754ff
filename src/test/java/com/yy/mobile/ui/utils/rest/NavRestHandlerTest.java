package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.ui.utils.js.exception.RestAPINotSupportException;
import com.yy.mobile.ui.utils.rest.base.INavParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** An in-app REST link is matched to its API and run: a GVJump link opens the named screen with its JSON as extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavRestHandlerTest {

    @Test
    public void gvJumpLinkOpensTheNamedScreenWithTypedExtras() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavRestHandler handler = new NavRestHandler();
        String link = "yygamevoice://GVJump/Jump/0/com.yy.mobile.ui.X/"
                + Uri.encode("{\"uid\":42,\"big\":12345678901,\"on\":\"true\",\"name\":\"a\"}");
        assertEquals(ApiMathCode.Jump.ordinal(), handler.matchCode(link));
        assertEquals(ApiMathCode.Login.ordinal(), handler.matchCode("yygamevoice://Login/Login"));

        handler.handleUriString(link, param(activity, link));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yy.mobile.ui.X", started.getComponent().getClassName());
        assertEquals(42, started.getIntExtra("uid", 0));
        assertEquals(12345678901L, started.getLongExtra("big", 0));
        assertEquals(true, started.getBooleanExtra("on", false));
        assertEquals("a", started.getStringExtra("name"));

        String otherVendor = "yygamevoice://GVJump/Jump/1/com.yy.mobile.ui.X/x";
        handler.handleUriString(otherVendor, param(activity, otherVendor));
        assertNull(shadowOf(activity).getNextStartedActivity());
        try {
            handler.handleUriString("yygamevoice://Nowhere/x", param(activity, "yygamevoice://Nowhere/x"));
            fail("an unknown link is not supported");
        } catch (RestAPINotSupportException expected) {
        }
    }

    @Test
    public void chatRoomAndCallLinksAreHandled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NavRestHandler handler = new NavRestHandler();
        assertEquals(ApiMathCode.InviteCall.ordinal(), handler.matchCode("yygamevoice://call/invite/42"));
        String link = "yygamevoice://chat/room/77";
        handler.handleUriString(link, param(activity, link));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.yy.mobile.ui.chatroom.ChatRoomActivity", started.getComponent().getClassName());
        assertEquals(77, started.getLongExtra("key_groupid", 0));
    }

    private static INavParam param(Activity activity, String link) {
        INavParam param = new INavParam();
        param.context = activity;
        param.uri = Uri.parse(link);
        return param;
    }
}
