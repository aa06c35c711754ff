package com.yy.mobile.ui.accounts;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.renvaza.Hydra;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first profile fill-in (nothing in the app opens it now; started as NavigationUtils starts a screen by its class):
 * submit stays off until a nickname and a sex are given, a submit without a sex asks for it, and back leaves the page;
 * a logged-in user's submit sends the nickname and sex to the user service.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PersonalFirstEditInfoActivityTest extends StartedAppTestBase {

    @Test
    public void submitWaitsForNicknameAndSex() {
        Activity page = startAfterConsent(PersonalFirstEditInfoActivity.class);
        TextView submit = page.findViewById(R.id.btn_submit);
        TextView male = page.findViewById(R.id.tv_sex_male);
        assertFalse(submit.isEnabled());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((TextView) page.findViewById(R.id.edit_nick_name)).setText("小明");
            submit.performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("请先选择性别", ShadowToast.getTextOfLatestToast());
        assertFalse(submit.isEnabled());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(male::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(submit.isEnabled());
        assertEquals(R.drawable.shape_sex_male_checked_bg, shadowOf(male.getBackground()).getCreatedFromResId());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(page::onBackPressed);
        assertTrue(page.isFinishing());
    }

    /** The edit goes out as the logged-in user's: the user service, which has no server here, answers with its failure. */
    @Test
    public void submitSendsTheLoggedInUsersEdit() throws InterruptedException {
        Activity page = startAfterConsent(PersonalFirstEditInfoActivity.class);
        logIn(777);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((TextView) page.findViewById(R.id.edit_nick_name)).setText("小明");
            page.findViewById(R.id.tv_sex_male).performClick();
        });
        Thread.sleep(600);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> page.findViewById(R.id.btn_submit).performClick());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(Hydra.DESC_NO_SERVER, ShadowToast.getTextOfLatestToast());
    }
}
