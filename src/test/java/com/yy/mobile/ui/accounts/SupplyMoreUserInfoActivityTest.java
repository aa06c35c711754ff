package com.yy.mobile.ui.accounts;

import android.graphics.Color;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.duowan.sydedex.databinding.ActivitySupplyMoreUserinfoBinding;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile form after registration opens with its binding: the typed nickname and the picked sex reach the view model,
 * and submitting without a birthday stays on the form and marks the birthday field.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SupplyMoreUserInfoActivityTest extends StartedAppTestBase {

    @Test
    public void formBindsNameAndSexAndAsksForTheBirthdayOnSubmit() {
        SupplyMoreUserInfoActivity form = (SupplyMoreUserInfoActivity) startAfterConsent(SupplyMoreUserInfoActivity.class);
        ActivitySupplyMoreUserinfoBinding binding = (ActivitySupplyMoreUserinfoBinding) form.mViewDataBinding;
        assertSame(form.getViewModel(), binding.mViewModel);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            binding.signatureInput.setText("小明");
            binding.hintText.performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("小明", form.getViewModel().getUserName().get());
        assertEquals(1, form.getViewModel().getSex().get());
        assertEquals(Color.WHITE, binding.hintText.getCurrentTextColor());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> binding.labelText.performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertFalse(form.isFinishing());
        assertEquals(R.drawable.supply_userinfo_input_bg_err, shadowOf(binding.birthdayText.getBackground()).getCreatedFromResId());
    }
}
