package com.yy.mobile.ui.sydedex.channel.notie;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.databinding.ActivityWelcomeNoticeBinding;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The notice board editor opens on its bound layout, and what the user types as title and text is the notice it will save. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelNoticeEditActivityTest extends StartedAppTestBase {

    @Test
    public void typedTitleAndTextBecomeTheNoticeToSave() {
        ChannelNoticeEditActivity editor = (ChannelNoticeEditActivity) startAfterConsent(ChannelNoticeEditActivity.class);
        assertFalse(editor.isFinishing());
        assertTrue(editor.mViewDataBinding instanceof ActivityWelcomeNoticeBinding);
        ActivityWelcomeNoticeBinding binding = (ActivityWelcomeNoticeBinding) editor.mViewDataBinding;

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            binding.titleEdit.setText("周末开黑");
            binding.welcomeEdit.setText("周六晚八点集合");
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("周末开黑", editor.mChannelNoticeViewModel.title.get());
        assertEquals("周六晚八点集合", editor.mChannelNoticeViewModel.content.get());
    }
}
