package com.garvato.business.log;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.irpcservice.IRPCService;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.auth.HydraHelper;
import app.ixroto.PbServiceCoreImpl;

/** Once logged in, the app asks the server whether it wants this device's log (the "auto_fetch_log" page). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AutoFetchLogTest extends StartedAppTestBase {

    @Test
    public void loginAsksForTheLogUploadPage() throws InterruptedException {
        startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.KEY_CHANNEL_LOGIN, true));
        logIn(777);
        // the signal service's answer to the login
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> HydraHelper.getStateLive().setValue(IRPCService.State.LOGED_IN));
        waitFor(() -> PbServiceCoreImpl.pending.keySet().stream().anyMatch(ctx -> ctx.startsWith("PbYypGetMagicPageReq-")));
    }
}
