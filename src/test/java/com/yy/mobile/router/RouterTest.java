package com.yy.mobile.router;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.RouteStart;
import com.yy.mobile.ui.gift.ChargeDialog;
import com.yy.mobile.ui.im.chat.PersonalChatActivity;
import com.yy.mobile.ui.im.diversion.GiftRecordActivity;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import kotlin.Unit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The route tables hold the Kotlin screens' routes beside the Java ones, and routes to androidx dialog fragments as
 * fragments: the router starts a Kotlin screen, and shows a dialog route over the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class RouterTest extends StartedAppTestBase {

    @Test
    public void kotlinScreenRouteStartsItsScreenAndDialogRouteShowsItsDialog() throws InterruptedException {
        Activity front = startAfterConsent(LoginActivity.class);
        boolean[] dialogArrived = new boolean[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            Router.go("/GVJump/Jump/im/gift_record");
            Router.go("/GVJump/Dialog/charge", new Router.RouterNavCallBack() {
                @Override
                public void onArrival() {
                    dialogArrived[0] = true;
                }
            });
        });
        // ARouter passes a screen's route through its interceptors on its own thread, then starts it on the main thread
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertNotNull("the Kotlin screen's route started no screen", next);
        assertEquals(GiftRecordActivity.class.getName(), next.getComponent().getClassName());

        assertTrue(dialogArrived[0]);
        boolean[] shown = new boolean[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                shown[0] = ((FragmentActivity) front).getSupportFragmentManager().findFragmentByTag("ChargeDialog") instanceof ChargeDialog);
        assertTrue(shown[0]);
    }

    @Test
    public void aChatLinkWithTheUserInItsPathOpensTheChatWithThatUser() throws InterruptedException {
        Activity front = startAfterConsent(LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                new ToChatActivity("yygamevoice://IM/Message/123").navigate(front, err -> Unit.INSTANCE));
        Intent chat = RouteStart.nextStarted();
        assertNotNull("the chat link started no screen", chat);
        assertEquals(PersonalChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("123", chat.getStringExtra("uid"));
    }
}
