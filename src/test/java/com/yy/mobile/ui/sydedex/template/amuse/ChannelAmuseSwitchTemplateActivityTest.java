package com.yy.mobile.ui.sydedex.template.amuse;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.ChannelTemplateSwitchItemView;
import com.yy.mobile.ui.widget.SimpleTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The template switch of an entertainment room, reached by its route: tapping a template selects it alone, and a user
 * without the right to change the room's play is refused on confirming.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelAmuseSwitchTemplateActivityTest extends StartedAppTestBase {

    @Test
    public void tappingATemplateSelectsItAloneAndConfirmingWithoutTheRightIsRefused() throws InterruptedException {
        Activity screen = RouteStart.startByRoute("/GVJump/Jump/amuse/manager_switch_template");
        assertEquals(ChannelAmuseSwitchTemplateActivity.class, screen.getClass());

        ChannelTemplateSwitchItemView basic = screen.findViewById(R.id.amuse_template);
        ChannelTemplateSwitchItemView team = screen.findViewById(R.id.one_plus_n_template);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(team::performClick);
        assertTrue(((CheckBox) team.findViewById(R.id.item_check)).isChecked());
        assertFalse(((CheckBox) basic.findViewById(R.id.item_check)).isChecked());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(basic::performClick);
        assertTrue(((CheckBox) basic.findViewById(R.id.item_check)).isChecked());
        assertFalse(((CheckBox) team.findViewById(R.id.item_check)).isChecked());

        SimpleTitleBar titleBar = screen.findViewById(R.id.title_bar);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> titleBar.getRightView().performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("无操作权限", ShadowToast.getTextOfLatestToast());
    }
}
