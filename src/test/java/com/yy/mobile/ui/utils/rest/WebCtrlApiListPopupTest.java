package com.yy.mobile.ui.utils.rest;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.setting.SettingActivity;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.ui.webview.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * In the started app, a web link's pop-up codes (feature 150 and the Popup links) lay the page full-size over the
 * current screen, and feature 200 lays it as a half window at its bottom, instead of opening a web screen.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class WebCtrlApiListPopupTest extends StartedAppTestBase {

    @Test
    public void popupCodesLayThePageOverTheCurrentScreen() {
        FragmentActivity screen = (FragmentActivity) startAfterConsent(SettingActivity.class);

        open(screen, "yygamevoice://Web/Features/150/Url/" + Uri.encode("https://act.example/full?a=1"));
        assertEquals("https://act.example/full?a=1", page(screen, R.id.full_web_container).getArguments().getString("yyweburl"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.full_web_container).getVisibility());

        open(screen, "yygamevoice://Web/Popup/0/Url/" + Uri.encode("https://act.example/pop"));
        assertEquals("https://act.example/pop", page(screen, R.id.full_web_container).getArguments().getString("yyweburl"));

        open(screen, "yygamevoice://Web/Features/200/Url/" + Uri.encode("https://act.example/half"));
        Fragment half = page(screen, R.id.fl_container_1);
        assertEquals("https://act.example/half", half.getArguments().getString("yyweburl"));
        assertEquals(true, half.getArguments().getBoolean("is_channel_half_window"));

        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static void open(Activity screen, String link) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.navTo(screen, link));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    private static Fragment page(FragmentActivity screen, int container) {
        Fragment[] found = new Fragment[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            screen.getSupportFragmentManager().executePendingTransactions();
            found[0] = screen.getSupportFragmentManager().findFragmentById(container);
        });
        assertEquals(WebViewFragment.class, found[0].getClass());
        return found[0];
    }
}
