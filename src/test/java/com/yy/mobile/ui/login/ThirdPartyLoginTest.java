package com.yy.mobile.ui.login;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The login page's QQ and WeChat buttons ask the sign-in provider, which answers that it is not available here: the page says the login failed and stays. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ThirdPartyLoginTest extends StartedAppTestBase {

    @Test
    public void qqAndWeChatLoginsSayTheyFailedWithoutTheProvider() throws InterruptedException {
        Activity login = startAfterConsent(LoginActivity.class);
        for (int button : new int[]{R.id.qq_login, R.id.wx_login}) {
            // the same text is shown again only once the last toast has gone (2 s)
            Thread.sleep(2100);
            ShadowToast.reset();
            InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
                ((CheckBox) login.findViewById(R.id.cb_channel_login)).setChecked(true);
                login.findViewById(button).performClick();
            });
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(login.getString(R.string.str_login_fail), ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, login.findViewById(R.id.loading_bar).getVisibility());
            assertFalse(login.isFinishing());
            assertFalse(CoreManager.getAuthCore().isLogined());
        }
    }
}
