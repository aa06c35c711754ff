package com.yy.mobile.ui.splash;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import app.core.CoreManager;
import com.yy.platform.loginlite.AuthInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A start with the account and credential the last login saved logs in again by the credential: the login service is
 * asked (it cannot be reached here), and the app goes on to the main screen keeping the account for the next try.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AutoLoginStartTest extends StartedAppTestBase {

    @Test
    public void aSavedCredentialLogsInAgainAtTheStart() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // the app's saved account and the login SDK's saved credential, as the last login left them
        app.getSharedPreferences("AccountInfo_UDB", 0).edit()
                .putLong("userId", 12345L).putString("name", "someone").putString("passport", "someone").putString("credit", "c").commit();
        app.getSharedPreferences("loginlite", 0).edit().putStringSet("UIDS", Collections.singleton("12345"))
                .putString("12345_CREDIT", "credit").putLong("12345_TS", System.currentTimeMillis() / 1000).commit();

        startAfterConsent(SplashActivity.class);
        Intent next = RouteStart.nextStarted();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the login service's stand-in was asked for the credential login
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(item -> item.msg != null
                && item.msg.contains("Hydra rpc UdbApp.LoginServer.LoginObj/LoginByCredit")));
        assertFalse(CoreManager.getAuthCore().isLogined());
        assertTrue(CoreManager.getAuthCore().isLoginOrAutoLogin());
    }

    @Test
    public void theLaterOfTwoSavedAccountsIsTheCurrentOne() {
        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("loginlite", 0);
        saved.edit().putStringSet("UIDS", new HashSet<>(Arrays.asList("12345", "999")))
                .putString("12345_CREDIT", "credit").putLong("12345_TS", 2000L)
                .putString("999_CREDIT", "older").putLong("999_TS", 1000L).commit();
        AuthInfo.sAuthPref = saved;

        AuthInfo.loadAuth();

        assertEquals(12345L, AuthInfo.getUid());
    }
}
