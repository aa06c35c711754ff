package com.yy.mobile.helper;

import android.app.Dialog;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.crash.CatchPref;
import com.yy.mobile.crash.UncaughtExceptionHandler;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The crash catch the online config asked for last time starts with the app: a crash of a class it names is caught,
 * the app lives on and offers to restart with the config's message.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ExceptionCatchHelperTest extends StartedAppTestBase {

    private Thread.UncaughtExceptionHandler before;

    @After
    public void restoreHandler() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void aCrashOfAConfiguredClassIsCaughtAndOffersARestart() throws InterruptedException {
        before = Thread.getDefaultUncaughtExceptionHandler();
        RuntimeEnvironment.getApplication();
        CatchPref.instance().saveCatchConfig("{\"isCatch\":true,\"filterErrClass\":[{\"classSimpleName\":\"ArithmeticException\","
                + "\"isRestartApp\":true,\"showRestartDialog\":true,\"restartDialogMsg\":\"出了点问题，重启一下吧\"}]}");
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() instanceof UncaughtExceptionHandler);
        Thread.UncaughtExceptionHandler catcher = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(String.valueOf(catcher), catcher instanceof UncaughtExceptionHandler);

        Thread worker = new Thread(() -> { });
        catcher.uncaughtException(worker, new ArithmeticException("/ by zero"));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog restart = ShadowDialog.getLatestDialog();
        assertNotNull(restart);
        assertTrue(restart.isShowing());
        assertNotNull(RouteStart.find(restart.getWindow().getDecorView(), "出了点问题，重启一下吧"));
        assertFalse(main.isFinishing());
    }
}
