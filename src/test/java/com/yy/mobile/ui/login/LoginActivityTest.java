package com.yy.mobile.ui.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.auth.AccountInfo;
import com.garvato.business.auth.LoginType;
import com.renvaza.Hydra;
import com.yy.mivero.ui.tools.CountryHelper;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.sms.CountrySelectActivity;
import com.yy.platform.loginlite.AntiHelper;

import java.io.File;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.auth.LoginManager;
import app.core.CoreManager;

import static com.duowan.sydedex.R.id;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After the privacy consent and the app's init, the login screen opens on its channel login page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LoginActivityTest extends StartedAppTestBase {

    /** The login SDK's start (its risk control's init runs on the SDK's executor) crashes nothing. */
    @Test
    public void loginScreenShowsTheChannelLoginPage() throws Exception {
        Activity login = startAfterConsent(LoginActivity.class);
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(com.duowan.sydedex.R.id.loading_bar) instanceof ProgressBar);
        FutureTask<Void> drained = new FutureTask<>(() -> { }, null);
        AntiHelper.getExecutor().execute(drained);
        drained.get(10, TimeUnit.SECONDS);
        assertFalse(new File(login.getFilesDir(), "crash_report.txt").exists());
    }

    /** The channel page's phone entry, its agreement ticked, opens the account and phone password page. */
    @Test
    public void channelPageOpensThePasswordPage() {
        Activity login = startAfterConsent(LoginActivity.class);
        TextView entry = login.findViewById(id.phone_login);
        assertEquals(login.getString(com.duowan.sydedex.R.string.login_mode_phone), entry.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        onMain(() -> {
            ((CheckBox) login.findViewById(id.cb_channel_login)).setChecked(true);
            entry.performClick();
        });
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(LoginActivity.KEY_CHANNEL_LOGIN, false));
    }

    /**
     * The account page (the channel page's account entry): with no network the login is not tried and the page says
     * so; with a network but no login server the attempt fails, the page shows the failure and its loading bar goes.
     */
    @Test
    public void accountPasswordLoginFailsWithoutNetworkOrServerAndSaysSo() throws InterruptedException {
        Activity login = startAfterConsent(accountPage());
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        typeAndLogin(login, "testuser", "secret1");
        assertEquals(login.getString(com.duowan.sydedex.R.string.no_network), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, login.findViewById(id.loading_bar).getVisibility());

        shadowOf(cm).setDefaultNetworkActive(true);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        ShadowToast.reset();
        typeAndLogin(login, "testuser", "secret1");
        assertEquals(Hydra.DESC_NO_SERVER, awaitToast());
        assertEquals(View.GONE, login.findViewById(id.loading_bar).getVisibility());
        assertFalse(login.isFinishing());
        assertFalse(CoreManager.getAuthCore().isLogined());
    }

    /**
     * A saved account is filled in (its stored password masked) and offered in the list; picking it logs in with it;
     * removing it from the list forgets it.
     */
    @Test
    public void savedAccountIsFilledInAndPickingItLogsIn() throws InterruptedException {
        AccountInfo saved = new AccountInfo();
        saved.userId = 12345;
        saved.name = "saveduser";
        saved.encryptedPassword = "0123456789abcdef0123456789abcdef01234567";
        saved.loginType = LoginType.Passport;
        LoginManager.getInstance().getAuthDbCore().saveAccount(saved);

        Activity login = startAfterConsent(accountPage());
        awaitText(login, id.input_account, "saveduser");
        assertEquals(PwdLoginFragment.FAKE_PASSWORD, ((EditText) login.findViewById(id.input_password)).getText().toString());
        View showAccounts = login.findViewById(id.v_show_accounts);
        assertEquals(View.VISIBLE, showAccounts.getVisibility());

        onMain(() -> {
            ((CheckBox) login.findViewById(id.agree_cb)).setChecked(true);
            showAccounts.performClick();
        });
        PwdLoginFragment page = (PwdLoginFragment) ((LoginActivity) login).loginFragment.getChildFragmentManager()
                .findFragmentById(id.login_container);
        PopupWindow popup = page.getAccountList().mPopup;
        assertTrue(popup.isShowing());
        ListView rows = popup.getContentView().findViewById(id.account_list_view);
        assertEquals(1, rows.getAdapter().getCount());
        ShadowToast.reset();
        onMain(() -> {
            View row = rows.getAdapter().getView(0, null, rows);
            assertEquals("saveduser", ((TextView) row.findViewById(id.account_name)).getText().toString());
            rows.performItemClick(row, 0, 0);
        });
        assertFalse(popup.isShowing());
        assertEquals(Hydra.DESC_NO_SERVER, awaitToast());

        // Removed from the list (after confirming), it is forgotten: the fields are emptied and the list goes.
        onMain(showAccounts::performClick);
        onMain(() -> rows.getAdapter().getView(0, null, rows).findViewById(id.account_remove).performClick());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Delete account saveduser?",
                ((TextView) confirm.getWindow().findViewById(id.message)).getText().toString());
        onMain(() -> confirm.getWindow().findViewById(id.btn_ok).performClick());
        assertEquals(View.GONE, showAccounts.getVisibility());
        assertEquals("", ((EditText) login.findViewById(id.input_password)).getText().toString());
    }

    /** The phone page shows the area code and its number field; the area code opens the country picker, whose pick it shows. */
    @Test
    public void phonePageOpensTheCountryPicker() {
        Activity login = startAfterConsent(accountPage());
        onMain(() -> login.findViewById(id.tv_phone_mode).performClick());
        assertEquals(View.VISIBLE, login.findViewById(id.rl_phone_login).getVisibility());
        assertEquals(View.GONE, login.findViewById(id.rl_account_login).getVisibility());
        assertEquals("+86", ((TextView) login.findViewById(id.tv_area_num)).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        onMain(() -> login.findViewById(id.tv_area_code).performClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CountrySelectActivity.class.getName(), next.getComponent().getClassName());

        CountryHelper.CountryInfo hongKong = new CountryHelper.CountryInfo();
        hongKong.name = "Hong Kong-China";
        hongKong.number = "+852";
        onMain(() -> shadowOf(login).receiveResult(next, Activity.RESULT_OK, new Intent().putExtra("country_info", hongKong)));
        assertEquals("+852", ((TextView) login.findViewById(id.tv_area_num)).getText().toString());
    }

    /** The login screen as the channel page's account entry opens it. */
    private static Intent accountPage() {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.KEY_CHANNEL_LOGIN, true);
    }

    private static void typeAndLogin(Activity login, String account, String password) {
        onMain(() -> {
            ((CheckBox) login.findViewById(id.agree_cb)).setChecked(true);
            ((EditText) login.findViewById(id.input_account)).setText(account);
            ((EditText) login.findViewById(id.input_password)).setText(password);
            login.findViewById(id.btn_login).performClick();
        });
    }

    private static void onMain(Runnable action) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(action);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** The text of the first toast that shows (the login's answer comes from a worker). */
    private static String awaitToast() throws InterruptedException {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the text field to show the text (the saved accounts are read on the DB thread). */
    private static void awaitText(Activity activity, int viewId, String text) throws InterruptedException {
        waitFor(() -> text.equals(((TextView) activity.findViewById(viewId)).getText().toString()));
        assertEquals(text, ((TextView) activity.findViewById(viewId)).getText().toString());
    }
}
