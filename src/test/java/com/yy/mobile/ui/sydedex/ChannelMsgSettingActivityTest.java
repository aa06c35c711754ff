package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The entry/exit notice setting of a sub-channel: it names its kind of notice, and tapping an option selects only that one and enables confirm. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelMsgSettingActivityTest extends StartedAppTestBase {

    @Test
    public void exitNoticeSettingSelectsTheTappedOptionOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelMsgSettingActivity.class);
        intent.putExtra(ChannelMsgSettingActivity.KEY_FROM, ChannelMsgSettingActivity.FROM_EXIT_CHANNEL_SETTING);
        Activity screen = startAfterConsent(intent);

        assertEquals("不在频道公屏展示用户退出频道提示", ((TextView) screen.findViewById(R.id.channel_quality_low_tip)).getText().toString());
        TextView confirm = ((ChannelMsgSettingActivity) screen).mRightTv;
        assertEquals("确定", confirm.getText().toString());
        assertFalse(confirm.isEnabled());

        CheckBox all = screen.findViewById(R.id.channel_quality_high);
        CheckBox mobile = screen.findViewById(R.id.channel_quality_medium);
        CheckBox none = screen.findViewById(R.id.channel_quality_low);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(mobile::performClick);
        assertTrue(mobile.isChecked());
        assertTrue(confirm.isEnabled());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(none::performClick);
        assertTrue(none.isChecked());
        assertFalse(mobile.isChecked());
        assertFalse(all.isChecked());
    }
}
