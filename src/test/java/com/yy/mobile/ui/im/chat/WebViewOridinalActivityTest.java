package com.yy.mobile.ui.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A link from a chat opens in the plain web screen: it loads the link, takes the page's title, and keeps the page's own links inside. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class WebViewOridinalActivityTest extends StartedAppTestBase {

    @Test
    public void loadsTheLinkShowsThePageTitleAndFollowsLinksInside() {
        Activity web = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), WebViewOridinalActivity.class)
                .putExtra(WebViewOridinalActivity.ORDINAL_URL, "https://example.org/a"));
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://example.org/a", shadowOf(view).getLastLoadedUrl());
        assertTrue(RouteStart.shows(web.findViewById(R.id.title_bar), web.getString(R.string.loading)));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Page A");
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/b"));
        });
        assertTrue(RouteStart.shows(web.findViewById(R.id.title_bar), "Page A"));
        assertEquals("https://example.org/b", shadowOf(view).getLastLoadedUrl());
    }
}
