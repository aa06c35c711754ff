package com.yy.platform.loginlite;

import android.app.Activity;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;
import com.yy.platform.loginlite.utils.DensityUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sign-in the server wants checked opens the verify dialog, which runs the check's script in a web view half the window high. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class DialogActivityTest extends StartedAppTestBase {

    @Test
    public void nextVerifyOpensTheDialogWithTheCheckScript() throws Exception {
        startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        NextVerify next = new NextVerify();
        next.mDynVer = "runCheck()";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NextVerifyHelper.a(RuntimeEnvironment.getApplication(), next, 7,
                new NextVerifyHelper.OnJsVerifyListener() {
                    @Override
                    public void onSuccess(int requestId, String token) {
                    }

                    @Override
                    public void onFail(int requestId, int cancelType) {
                    }
                }));
        Activity dialog = startAfterConsent(RouteStart.nextStarted());

        WebView web = dialog.findViewById(R.id.webview_verify);
        assertEquals(DensityUtil.getWindowHeight(dialog) >> 1, web.getLayoutParams().height);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("runCheck()"));
    }
}
