package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Who may play room music: the screen shows the role it was given, and picking another role selects it alone and enables confirm. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PlayMusicPermissionActivityTest extends StartedAppTestBase {

    @Test
    public void showsTheGivenRoleAndPickingAnotherEnablesConfirm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayMusicPermissionActivity.class);
        intent.putExtra(PlayMusicPermissionActivity.KEY_ROLE, 1);
        Activity screen = startAfterConsent(intent);
        CheckBox managers = screen.findViewById(R.id.bigger_than_sub_manager_check);
        CheckBox members = screen.findViewById(R.id.bigger_than_member_check);
        CheckBox everyone = screen.findViewById(R.id.all_check);
        TextView confirm = ((SimpleRightTextTitleBar) screen.findViewById(R.id.titlebar)).getRightText();
        assertEquals("确定", confirm.getText().toString());
        assertTrue(members.isChecked());
        assertFalse(confirm.isEnabled());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(everyone::performClick);
        assertTrue(everyone.isChecked());
        assertFalse(members.isChecked());
        assertFalse(managers.isChecked());
        assertTrue(confirm.isEnabled());
    }
}
