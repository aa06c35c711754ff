package com.yy.mobile.ui.call.cardedit;

import com.duowan.sydedex.databinding.ActivityCallCardEditBindingImpl;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The voice-card editor opens under the started app with its data binding: the view model's prompt shows on the screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallCardEditActivityTest extends StartedAppTestBase {

    @Test
    public void editorOpensBoundToItsViewModelAndShowsTheRecordPrompt() {
        CallCardEditActivity editor = (CallCardEditActivity) startAfterConsent(CallCardEditActivity.class);
        assertFalse(editor.isFinishing());
        assertNotNull(editor.mDataBinding);
        assertSame(editor.viewModel, editor.mDataBinding.getViewModel());
        assertEquals("请贴近手机下方话筒，点击开始录音", ((ActivityCallCardEditBindingImpl) editor.mDataBinding).describeText.getText().toString());
    }
}
