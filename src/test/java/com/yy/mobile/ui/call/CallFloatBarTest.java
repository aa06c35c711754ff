package com.yy.mobile.ui.call;

import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.call.ITalreLorCore;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.FloatWindowLayout;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.utils.FloatWindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import app.channel.stub.CallMemberInfo;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * During a call, the app's other screens show the floating call bar (FloatWindowManager follows the screens' lifecycle);
 * a screen that closes gives it up.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallFloatBarTest extends StartedAppTestBase {

    @Test
    @SuppressWarnings("unchecked")
    public void duringACallAScreenShowsTheCallBarUntilItCloses() {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.getCore(ITalreLorCore.class)
                .setCalling(new CallMemberInfo(0, CoreManager.getAuthCore().getUserId(), 0, 4242L)));
        startAfterConsent(LoginActivity.class);
        ActivityController<LoginActivity>[] screen = new ActivityController[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen[0] = Robolectric.buildActivity(LoginActivity.class).setup());

        FloatWindowLayout bar = FloatWindowManager.INSTANCE.getFloatWindowFrameLayout();
        assertSame(screen[0].get().findViewById(android.R.id.content), bar.getParent());
        assertEquals(View.VISIBLE, bar.callRoomBarOrNull().getVisibility());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen[0].pause().stop().destroy());
        assertNull(bar.getParent());
    }
}
