package com.yy.mobile.ui.personaltag;

import android.app.Activity;
import android.app.Dialog;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The personality tags open by route; going on with no tag chosen first asks whether to leave without tags. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PersonalityTagActivityTest extends StartedAppTestBase {

    @Test
    public void goingOnWithoutATagAsksFirst() throws InterruptedException {
        Activity tags = startByRoute("/GVJump/Jump/personality_tag");
        assertFalse(tags.isFinishing());

        click(tags.findViewById(R.id.tv_enter_app));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask);
        assertTrue(ask.isShowing());
        assertTrue(shows(ask.getWindow().getDecorView(), "确定不勾选标签吗？"));
        assertFalse(tags.isFinishing());
    }
}
