package com.yy.mobile.ui.home.moment.post;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Posting a moment opens by route, visible to everybody; the visibility picker opens on a tap and makes the post private. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PostDynamicActivityTest extends StartedAppTestBase {

    @Test
    public void newMomentOpensByRouteAndCanBeMadePrivate() throws InterruptedException {
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        assertFalse(post.isFinishing());
        TextView visibility = post.findViewById(R.id.visibleSelect);
        assertEquals("所有人可见", visibility.getText().toString());
        View picker = post.findViewById(R.id.visibleLayout);
        assertEquals(View.GONE, picker.getVisibility());

        click(visibility);
        for (int i = 0; i < 20 && picker.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        }
        assertEquals(View.VISIBLE, picker.getVisibility());
        click(picker.findViewById(R.id.me_enable));
        assertEquals("仅自己可见", visibility.getText().toString());
    }
}
