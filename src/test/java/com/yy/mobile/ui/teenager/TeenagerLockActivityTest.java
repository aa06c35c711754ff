package com.yy.mobile.ui.teenager;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.webview.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import app.config.ApiUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The teenager-mode lock shows the youth mode page and cannot be left with the back key, nor by quitting while the server cannot confirm it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TeenagerLockActivityTest extends StartedAppTestBase {

    @Test
    public void lockShowsTheYouthModePageAndKeepsBack() throws InterruptedException {
        Activity lock = startAfterConsent(TeenagerLockActivity.class);
        Fragment page = ((FragmentActivity) lock).getSupportFragmentManager().findFragmentById(R.id.child_model_web_container);
        assertEquals(WebViewFragment.class, page.getClass());
        assertEquals(ApiUrls.youthModeUrl, page.getArguments().getString("yyweburl"));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(lock::onBackPressed);
        assertFalse(lock.isFinishing());

        // quitting asks the server first: it cannot be reached, so the user is told to try later and stays locked
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> lock.findViewById(R.id.btn_action).performClick());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请稍后再试！", ShadowToast.getTextOfLatestToast());
        assertFalse(lock.isFinishing());
    }
}
