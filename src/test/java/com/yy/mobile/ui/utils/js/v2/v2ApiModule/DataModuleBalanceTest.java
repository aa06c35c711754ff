package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.revenue.IChargeCore;
import com.garvato.business.revenue.RevenueAccount;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.webview.JsSupportWebActivity;
import com.yy.mobile.ui.webview.JsSupportWebActivityTest;
import com.yy.mobile.util.javascript.JavaScriptInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.charge.ChargeCoreImpl;
import app.core.CoreManager;
import io.reactivex.disposables.Disposables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An H5 page of a logged-in user reads the user's diamond balance through the bridge's data module, from the account the revenue server gave. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class DataModuleBalanceTest extends StartedAppTestBase {

    @Test
    public void aPageReadsTheDiamondBalance() {
        logIn(777);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", "https://example.invalid/charge.html");
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        WebView page = JsSupportWebActivityTest.find(web.getWindow().getDecorView(), WebView.class);

        // the revenue server's account list, as the charge core keeps it: 100 diamonds of which 30 are frozen
        RevenueAccount diamonds = new RevenueAccount();
        diamonds.currencyType = 35;
        diamonds.amount = 100;
        diamonds.freezed = 30;
        List<RevenueAccount> accounts = new ArrayList<>();
        accounts.add(diamonds);
        ((ChargeCoreImpl) CoreManager.getCore(IChargeCore.class)).mWealthList = accounts;

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((JavaScriptInterface) shadowOf(page)
                .getJavascriptInterface("AndroidJSInterfaceV2")).invoke("data", "getBalance", "{\"type\":1}", "onBalance"));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        String told = shadowOf(page).getLastLoadedUrl();
        assertTrue(told, told.contains("invokeWebMethod('onBalance',70)"));
    }

    /** A page reads the balance after an earlier request has finished: the finished one is not kept. */
    @Test
    public void aFinishedRequestIsNotKeptByTheNextRead() {
        DataModule data = new DataModule();
        data.disposableList.add(Disposables.disposed());
        data.getBalance.invoke("{\"type\":1}", null);
        assertEquals(1, data.disposableList.size());
    }
}
