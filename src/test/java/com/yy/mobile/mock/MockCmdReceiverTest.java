package com.yy.mobile.mock;

import android.app.Dialog;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.ent.pb.IPbServiceCore;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.core.CoreManager;
import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * A debuggable build takes mock commands by broadcast: the named mock module starts and pushes its fake broadcast
 * into the app's push pipeline; a module that does not exist is told in a dialog.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MockCmdReceiverTest extends StartedAppTestBase {

    @Test
    public void aMockCommandStartsItsModuleAndAnUnknownModuleIsTold() throws InterruptedException {
        // as a debug build is
        BasicConfig.getInstance().setDebuggable(true);
        startAfterConsent(LoginActivity.class);
        CountDownLatch pushed = new CountDownLatch(1);
        Disposable watch = CoreManager.getCore(IPbServiceCore.class).addPushObserver(YypTemplateUser.YypChannelUserCountBC.class)
                .subscribe(event -> pushed.countDown());
        receive(new Intent().putExtra("module", "OnlineUserMock").putExtra("action", "start").putExtra("count", 0));
        // the module sends after an interval of up to 200ms
        for (int i = 0; i < 50 && !pushed.await(100, TimeUnit.MILLISECONDS); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(200));
        }
        assertEquals(0, pushed.getCount());
        watch.dispose();

        receive(new Intent().putExtra("module", "NoSuchMock").putExtra("action", "start"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog told = ShadowDialog.getLatestDialog();
        assertNotNull(told);
        assertNotNull(RouteStart.find(told.getWindow().getDecorView(), "找不到Mock模块:com.yy.mobile.mock.module.NoSuchMock"));
    }

    /** The command as the system delivers it to the manifest's receiver. */
    private static void receive(Intent command) {
        command.setClassName(RuntimeEnvironment.getApplication(), MockCmdReceiver.class.getName());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                new MockCmdReceiver().onReceive(RuntimeEnvironment.getApplication(), command));
    }
}
