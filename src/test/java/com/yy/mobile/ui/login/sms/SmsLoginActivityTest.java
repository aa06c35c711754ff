package com.yy.mobile.ui.login.sms;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.renvaza.Hydra;
import com.yy.mivero.ui.tools.CountryHelper;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.UdbCertificationActivity;
import com.yy.platform.loginlite.NextVerify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static com.duowan.sydedex.R.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SMS login screen asks for a code for the typed number: a number that is not a mainland mobile under +86 is
 * refused on the spot; a good one is sent, and without a login server the screen shows the failure and stays on the
 * number step.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SmsLoginActivityTest extends StartedAppTestBase {

    @Test
    public void getCodeRefusesABadNumberAndShowsTheServerFailure() throws InterruptedException {
        Activity sms = startAfterConsent(SmsLoginActivity.class);
        getCode(sms, "12345");
        assertEquals(sms.getString(com.duowan.sydedex.R.string.mivero_phone_number_der), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        getCode(sms, "13800000000");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(Hydra.DESC_NO_SERVER, ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, sms.findViewById(id.rl_mobile_container).getVisibility());
        assertEquals(View.GONE, sms.findViewById(id.ll_bottom_verify).getVisibility());
        assertFalse(sms.isFinishing());
    }

    /** The country row opens the picker; the picked country's name and code replace 中国 +86. */
    @Test
    public void countryRowTakesThePickedCountry() {
        Activity sms = startAfterConsent(SmsLoginActivity.class);
        assertEquals("+86", ((TextView) sms.findViewById(id.udb_rl_mobile_country_num_tv)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> sms.findViewById(id.udb_country_rl).performClick());
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CountrySelectActivity.class.getName(), picker.getComponent().getClassName());

        CountryHelper.CountryInfo hongKong = new CountryHelper.CountryInfo();
        hongKong.name = "Hong Kong-China";
        hongKong.number = "+852";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                shadowOf(sms).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("country_info", hongKong)));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("Hong Kong-China", ((TextView) sms.findViewById(id.udb_rl_mobile_country_name_tv)).getText().toString());
        assertEquals("+852", ((TextView) sms.findViewById(id.udb_rl_mobile_country_num_tv)).getText().toString());
    }

    /** The server asks for a further check, on the code request and then on the login: each time the verify page opens with the check's script. */
    @Test
    public void aFurtherCheckOpensTheVerifyPage() {
        Activity sms = startAfterConsent(SmsLoginActivity.class);
        getCode(sms, "13800000000");
        SmsLoginViewModel model = ((SmsLoginFragment) ((FragmentActivity) sms).getSupportFragmentManager()
                .findFragmentByTag(SmsLoginActivity.SMS_LOGIN_FRAGMENT_TAG)).getSmsLoginViewModel();
        NextVerify check = new NextVerify();
        check.mDynVer = "check()";
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                model.getSmsResultLiveData().setValue(new GetSmsResult(1, 0, 0, "", 0, "", check, 1)));
        assertVerifyPageOpened("check()");

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                model.getSmsLoginResultLiveData().setValue(new SmsLoginResult(2, null, 0, 0, "", 0, "", check, 1)));
        assertVerifyPageOpened("check()");
    }

    private static void assertVerifyPageOpened(String script) {
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Intent verify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no verify page", verify);
        assertEquals(UdbCertificationActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals(script, verify.getStringExtra("function"));
    }

    private static void getCode(Activity sms, String number) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((CheckBox) sms.findViewById(id.agree_checkbox)).setChecked(true);
            ((EditText) sms.findViewById(id.udb_rl_mobile_et)).setText(number);
            sms.findViewById(id.udb_rl_get_sms_btn).performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
