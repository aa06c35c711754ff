package com.yy.mobile.ui.login;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.accounts.SupplyMoreUserInfoActivity;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.platform.loginlite.YYInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import app.auth.LoginManager;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A successful login leaves the login screen: a returning user for the main screen, a new user for completing the profile. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LoginSuccessTest extends StartedAppTestBase {

    /** Both cases in one method, the returning user first: a new user's login leaves the app asking for the profile. */
    @Test
    public void loginSuccessOpensMainForAReturningUserAndTheProfileForANewOne() throws InterruptedException {
        Activity login = startAfterConsent(accountPage());
        assertEquals(MainActivity.class.getName(), logInAndGetNext(777, false));
        assertTrue(CoreManager.getAuthCore().isLogined());
        assertTrue(login.isFinishing());

        Activity again = startAfterConsent(accountPage());
        assertEquals(SupplyMoreUserInfoActivity.class.getName(), logInAndGetNext(888, true));
        assertEquals(888, CoreManager.getAuthCore().getUserId());
        assertTrue(again.isFinishing());
    }

    /** After a login the app asks the security scope's core whether the account must bind a phone (its request shows in the core's log). */
    @Test
    public void loginAsksForTheBindPhoneStatus() throws InterruptedException {
        startAfterConsent(accountPage());
        logInAndGetNext(777, false);
        waitFor(LoginSuccessTest::bindPhoneStatusRequested);
        assertTrue(bindPhoneStatusRequested());
    }

    private static boolean bindPhoneStatusRequested() {
        return ShadowLog.getLogsForTag("SecurityCoreImp").stream().anyMatch(l -> l.msg.equals("requestBindPhoneNumStatus:"));
    }

    /** The app's own success path, as the password page runs it when the login SDK answers yes. */
    private static String logInAndGetNext(long uid, boolean newUser) throws InterruptedException {
        YYInfo info = new YYInfo();
        info.mUid = uid;
        info.mCredit = "credit";
        info.mIsNewUser = newUser;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                LoginManager.getInstance().loginSuc(info, "secret1", "tester", "ACCOUNT_PWD").subscribe());
        // the login lands on the app's worker threads before the next screen starts
        Intent next = RouteStart.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The login screen as the channel page's account entry opens it (the password page). */
    private static Intent accountPage() {
        return new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.KEY_CHANNEL_LOGIN, true);
    }
}
