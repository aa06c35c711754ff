package com.yy.mobile.ui.sydedex.voiceball;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.miniyy.MiniYYViewController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The voice ball's float setting (a settings row): a choice ticks its box alone and is kept as the ball's setting. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class VoiceBallFloatingSettingActivityTest extends StartedAppTestBase {

    @Test
    public void aChoiceTicksItsBoxAloneAndIsKept() {
        VoiceBallFloatingSettingActivity screen = (VoiceBallFloatingSettingActivity) startAfterConsent(VoiceBallFloatingSettingActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.checkAlwaysShow.performClick());
        assertTrue(screen.checkBox4.isChecked());
        assertFalse(screen.checkBox1.isChecked() || screen.checkBox2.isChecked() || screen.checkBox3.isChecked()
                || screen.checkBox5.isChecked() || screen.checkBox6.isChecked());
        assertEquals("floating_setting_always_show", MiniYYViewController.getInstance().getFloatingSetting());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.checkGame.performClick());
        assertTrue(screen.checkBox1.isChecked());
        assertFalse(screen.checkBox4.isChecked());
        assertEquals("floating_setting_game", MiniYYViewController.getInstance().getFloatingSetting());
    }
}
