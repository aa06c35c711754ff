package com.yy.mobile.ui.setting;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.YypCard;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The say-hello setting: it opens on "everyone" (the view model's default, bound to the radio buttons), and choosing
 * "only users who have topped up" sets the view model to PAY and checks that button.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SayHelloSettingActivityTest extends StartedAppTestBase {

    @Test
    public void opensOnEveryoneAndChoosingPayingUsersSetsPay() {
        SayHelloSettingActivity screen = (SayHelloSettingActivity) startAfterConsent(SayHelloSettingActivity.class);
        assertFalse(screen.isFinishing());
        assertTrue(shows(screen.getWindow().getDecorView(), "限制非好友打招呼"));
        RadioGroup group = screen.findViewById(R.id.checkGroup);
        RadioButton everyone = (RadioButton) group.getChildAt(0);
        RadioButton paying = screen.findViewById(R.id.rb_say_hello_setting_2);
        assertTrue(everyone.isChecked());
        assertFalse(paying.isChecked());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(paying::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(YypCard.MessageFree.PAY, screen.mSayHelloViewModel.getMsgFree().get());
        assertTrue(paying.isChecked());
        assertFalse(everyone.isChecked());
    }
}
