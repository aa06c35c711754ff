package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The sub-channel settings show the audio quality; in the sub-channel the user is in, the rows open the quality choice and the entry and exit notice settings; elsewhere they only say that it is not the current sub-channel. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelSettingActivityTest extends StartedAppTestBase {

    @Test
    public void rowsOpenTheQualityAndNoticeSettingsOnlyForTheCurrentSubChannel() {
        Activity other = startAfterConsent(settingsOf(12345L, 678L));
        assertEquals("标准音质", ((TextView) other.findViewById(R.id.audio_quality_show_value)).getText().toString());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(other.findViewById(R.id.audio_quality_layout)::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("不在当前子频道不允许修改", ShadowToast.getTextOfLatestToast());

        // No join has been answered here, so the current sub-channel is the app's 0.
        Activity settings = startAfterConsent(settingsOf(0L, 0L));
        Intent quality = clickAndGetNext(settings.findViewById(R.id.audio_quality_layout));
        assertEquals(ChannelAudioQualityActivity.class.getName(), quality.getComponent().getClassName());

        Intent entry = clickAndGetNext(settings.findViewById(R.id.channel_join_remind_layout));
        assertEquals(ChannelMsgSettingActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(ChannelMsgSettingActivity.FROM_JOIN_CHANNEL_SETTING, entry.getIntExtra(ChannelMsgSettingActivity.KEY_FROM, -1));

        Intent exit = clickAndGetNext(settings.findViewById(R.id.channel_exit_remind_layout));
        assertEquals(ChannelMsgSettingActivity.class.getName(), exit.getComponent().getClassName());
        assertEquals(ChannelMsgSettingActivity.FROM_EXIT_CHANNEL_SETTING, exit.getIntExtra(ChannelMsgSettingActivity.KEY_FROM, -1));
    }

    private static Intent settingsOf(long topSid, long subSid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelSettingActivity.class);
        intent.putExtra(ChannelSettingActivity.KEY_TOP_SID, topSid);
        intent.putExtra(ChannelSettingActivity.KEY_SUB_SID, subSid);
        return intent;
    }

    private static Intent clickAndGetNext(View row) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(row::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
