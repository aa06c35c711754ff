package com.yy.mobile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.router.Router;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Starts a screen the way the app does, by its route through the app's router, and reads what a screen shows. */
public final class RouteStart {

    private RouteStart() {
    }

    /**
     * Starts the app with the login screen in front, goes to the route through {@link Router#go} and starts the screen
     * that the router's intent names, with the intent's extras.
     */
    public static Activity startByRoute(String route) throws InterruptedException {
        return startBy(() -> Router.go(route));
    }

    /** The same for a navigation that builds its route with typed extras (ARouter's postcard). */
    public static Activity startBy(Runnable navigation) throws InterruptedException {
        StartedAppTestBase.startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(navigation);
        Intent next = nextStarted();
        assertNotNull("the navigation started no screen", next);
        return StartedAppTestBase.startAfterConsent(next);
    }

    /**
     * The next screen the app started; ARouter passes a screen's route through its interceptors on its own thread, then
     * starts it on the main thread.
     */
    public static Intent nextStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(100);
            }
        }
        return next;
    }

    /** Whether the view or one of its shown descendants is a text view showing the text. */
    public static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view or the first of its descendants that is a text view showing the text, shown or not; null if none. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view on the main thread and waits until the app is idle. */
    public static void click(View view) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(view::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** A tap, as far after the last as a person's: the app's click filter drops a second tap on a view within half a second. */
    public static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        click(view);
    }
}
