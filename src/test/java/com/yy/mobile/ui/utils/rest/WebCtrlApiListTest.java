package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.yy.mobile.ui.webview.JsSupportWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** A web link's feature code picks the page: 100 opens the system browser, others the app's JS web page, with the decoded URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebCtrlApiListTest {

    @Test
    public void featureCodeChoosesBrowserOrInAppWebPage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String url = "https://example.org/a?b=1&c=2";

        Intent browser = CommonApiListTest.open(activity, "yygamevoice://Web/Features/100/Url/" + Uri.encode(url));
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        Intent inApp = CommonApiListTest.open(activity, "yygamevoice://Web/Features/7/Url/" + Uri.encode(url));
        assertEquals(JsSupportWebActivity.class.getName(), inApp.getComponent().getClassName());
        assertEquals(url, inApp.getStringExtra("yyweburl"));
    }
}
