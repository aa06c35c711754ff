package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Applying to join a guild: the verification form sends the text on submit and, on the group server's answer, shows
 * its reason and closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SociatyValidateActivityTest extends StartedAppTestBase {

    @Test
    public void submitSendsTheApplicationAndTheAnswerClosesTheForm() {
        Activity form = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), SociatyValidateActivity.class)
                .putExtra("gid", 42L).putExtra("logoUrl", "logo"));
        assertNotNull(RouteStart.find(form.getWindow().getDecorView(), "验证信息"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) form.findViewById(R.id.validate_input)).setText("let me in"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                RouteStart.find(form.getWindow().getDecorView(), "提交").performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(form.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
