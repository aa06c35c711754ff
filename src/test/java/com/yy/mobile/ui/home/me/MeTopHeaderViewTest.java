package com.yy.mobile.ui.home.me;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.home.me.widgets.MeTopHeaderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The me tab's header stands its views apart: none that its binding names covers another, and each it listens to lies on the screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MeTopHeaderViewTest extends StartedAppTestBase {

    @Test
    public void theMeTabShowsEachHeaderViewInItsOwnPlace() throws Exception {
        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((View) main.tabContainer.childTabs.get(3)).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        MeTopHeaderView header = main.getSupportFragmentManager().findFragmentByTag("myFragment").getView().findViewById(R.id.me_top_header);
        List<View> shown = new ArrayList<>();
        for (Class<?> c = header.getMBinding().getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                View v = View.class.isAssignableFrom(f.getType()) ? (View) f.get(header.getMBinding()) : null;
                if (v != null && v.isShown()) {
                    shown.add(v);
                }
            }
        }
        Rect screen = new Rect();
        main.getWindow().getDecorView().getGlobalVisibleRect(screen);
        assertTrue(shown.size() > 15);
        for (View v : shown) {
            Rect at = place(v);
            for (View other : shown) {
                if (!isWithin(v, other) && !isWithin(other, v)) {
                    assertFalse(Rect.intersects(at, place(other)));
                }
            }
            if (v.hasOnClickListeners()) {
                assertTrue(!at.isEmpty() && screen.contains(at));
            }
        }
    }

    private static Rect place(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static boolean isWithin(View v, View group) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }
}
