package com.yy.mobile.ui.accounts;

import android.app.Activity;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The label wall opens by route with its title and no label chosen; saving cannot reach the server here, so the save
 * says it failed and the page closes, as the app does on any answer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LabelWallActivityTest extends StartedAppTestBase {

    @Test
    public void labelWallOpensByRouteAndClosesAfterTheSaveFails() throws InterruptedException {
        Activity wall = startByRoute("/GVJump/Jump/user/label_wall?from=0");
        assertFalse(wall.isFinishing());
        assertTrue(shows(wall.findViewById(R.id.title_bar), "标签墙"));
        assertTrue(shows(wall.getWindow().getDecorView(), "已选标签 0/20"));

        click(wall.findViewById(R.id.finishLabel));
        waitFor(wall::isFinishing);
        assertTrue(wall.isFinishing());
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
    }
}
