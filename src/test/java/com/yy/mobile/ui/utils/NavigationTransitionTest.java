package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.setting.SettingActivity;
import com.yy.mobile.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens NavigationUtils opens come in with the app's transitions, as the system loads them from the options. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class NavigationTransitionTest extends StartedAppTestBase {

    @Test
    public void settingsSlideInOverTheMeTab() {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((View) main.tabContainer.childTabs.get(3)).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        RouteStart.click(main.findViewById(R.id.iv_setting));
        Bundle options = optionsOf(main, SettingActivity.class.getName());
        assertTrue(anim(main, options, "android:activity.animEnterRes") instanceof TranslateAnimation);
        assertTrue(anim(main, options, "android:activity.animExitRes") instanceof TranslateAnimation);
    }

    @Test
    public void theSplashFadesIntoTheNextScreen() {
        Activity splash = startAfterConsent(SplashActivity.class);
        Bundle options = optionsOf(splash, null);
        assertTrue(anim(splash, options, "android:activity.animEnterRes") instanceof AlphaAnimation);
        assertTrue(anim(splash, options, "android:activity.animExitRes") instanceof AlphaAnimation);
    }

    /** The options of the next start of that screen (null: of the next start with options). */
    private static Bundle optionsOf(Activity from, String screen) {
        for (int i = 0; i < 50; i++) {
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next == null) {
                SystemClock.sleep(100);
            } else if (screen == null ? next.options != null : screen.equals(next.intent.getComponent().getClassName())) {
                assertNotNull(next.options);
                return next.options;
            }
        }
        throw new AssertionError("not started: " + screen);
    }

    private static Animation anim(Activity from, Bundle options, String key) {
        return AnimationUtils.loadAnimation(from, options.getInt(key));
    }
}
