package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The audio quality choice shows the channel's quality (standard when the channel gave none); confirm is enabled only while another quality is picked. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelAudioQualityActivityTest extends StartedAppTestBase {

    @Test
    public void pickingAnotherQualityEnablesConfirmAndPickingTheCurrentOneAgainDisablesIt() {
        Activity screen = startAfterConsent(ChannelAudioQualityActivity.class);
        CheckBox low = screen.findViewById(R.id.check_low_quality_low);
        CheckBox normal = screen.findViewById(R.id.check_normal_quality);
        CheckBox high = screen.findViewById(R.id.check_high_quality);
        TextView confirm = ((ChannelAudioQualityActivity) screen).mRightTv;
        assertEquals("确定", confirm.getText().toString());
        assertTrue(normal.isChecked());
        assertFalse(confirm.isEnabled());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(high::performClick);
        assertTrue(high.isChecked());
        assertFalse(normal.isChecked());
        assertFalse(low.isChecked());
        assertTrue(confirm.isEnabled());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(normal::performClick);
        assertTrue(normal.isChecked());
        assertFalse(high.isChecked());
        assertFalse(confirm.isEnabled());
    }
}
