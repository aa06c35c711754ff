package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.widget.Switch;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Personalised recommendations are on until the user says otherwise; turning them off sends the change and holds the switch until the server answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PersonalSettingActivityTest extends StartedAppTestBase {

    @Test
    public void recommendationsAreOnAndTurningThemOffWaitsForTheServer() {
        Activity screen = startAfterConsent(PersonalSettingActivity.class);
        Switch recommend = screen.findViewById(R.id.recommend_switch);
        assertTrue(recommend.isChecked());
        assertTrue(recommend.isEnabled());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(recommend::performClick);
        assertFalse(recommend.isChecked());
        assertFalse(recommend.isEnabled());
    }
}
