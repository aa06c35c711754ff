package com.yy.mobile;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The way in from the start on a phone of 360 by 740 dp, drawn with native graphics: the splash's consent, the login
 * screen, and, once a user is logged in, the main screen's five tabs. Each control the code listens to there must have
 * a size, lie on the screen (or in a list or pager that scrolls it in) and take a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreensWalkTest extends StartedAppTestBase {

    @Test
    public void eachControlFromTheStartShowsOnTheScreenAndTakesATouch() throws Exception {
        List<String> faults = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> Robolectric.buildActivity(SplashActivity.class).setup());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        check("consent", consent, faults);
        assertTrue("the consent's agree button takes no touch: " + faults, touch(consent.findViewById(com.yy.mobile.framework.R.id.btn_ok), true));

        Activity login = startAfterConsent(RouteStart.nextStarted());
        check("login", login.getWindow().getDecorView(), faults);

        logIn(12345L);
        Activity main = startAfterConsent(MainActivity.class);
        ViewGroup tabs = main.findViewById(com.duowan.sydedex.R.id.tab_container);
        for (int tab = 0; tab < tabs.getChildCount(); tab++) {
            if (!touch(tabs.getChildAt(tab), true)) {
                faults.add("main: tab " + tab + " takes no touch");
            }
            check("tab " + tab, main.getWindow().getDecorView(), faults);
        }
        assertEquals(new ArrayList<String>(), faults);
    }

    /** Adds a fault for each shown control in the window that is 0 px, off the screen or covered where it is touched. */
    private static void check(String screen, View root, List<String> faults) throws InterruptedException {
        List<View> controls = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> controls(root, controls));
        for (View control : controls) {
            String name = screen + ": " + control.getClass().getSimpleName() + " "
                    + (control.getId() == View.NO_ID ? "" : control.getResources().getResourceEntryName(control.getId()));
            Rect shown = new Rect();
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!control.getGlobalVisibleRect(shown) || shown.width() < control.getWidth() / 2 && shown.height() < control.getHeight() / 2) {
                if (!inScroller(control)) {
                    faults.add(name + " is off the screen");
                }
            } else if (!touch(control, false)) {
                faults.add(name + " takes no touch");
            }
        }
    }

    /** The shown views with a click listener; inside a pager only its current page. */
    private static void controls(View view, List<View> controls) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners()) {
            controls.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    controls(child, controls);
                }
            }
        }
    }

    /** Whether a scrolling parent holds the view, which may then lie outside the screen till it is scrolled in. */
    private static boolean inScroller(View view) {
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof ScrollView || parent instanceof HorizontalScrollView || parent instanceof NestedScrollView
                    || parent instanceof AbsListView || parent instanceof RecyclerView) {
                return true;
            }
        }
        return false;
    }

    /**
     * A touch at the view's centre through its window, as a finger's; true when it reached the view's click listener.
     * Unless the touch is to act, the listener only records that it was reached.
     */
    private static boolean touch(View view, boolean act) throws InterruptedException {
        if (act) {
            // as far after the last touch as a person's: the app's click filters drop a second touch within half a
            // second, by the wall clock or by the uptime clock (the looper's, which moves only when told)
            Thread.sleep(600);
            SystemClock.sleep(600);
        }
        boolean[] reached = new boolean[1];
        View.OnClickListener[] listener = new View.OnClickListener[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            listener[0] = shadowOf(view).getOnClickListener();
            view.setOnClickListener(v -> {
                reached[0] = true;
                view.setOnClickListener(listener[0]);
                if (act) {
                    listener[0].onClick(v);
                }
            });
            int[] at = new int[2];
            view.getLocationInWindow(at);
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            long now = SystemClock.uptimeMillis();
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> view.setOnClickListener(listener[0]));
        return reached[0];
    }
}
