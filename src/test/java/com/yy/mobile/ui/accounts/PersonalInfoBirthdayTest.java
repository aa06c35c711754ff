package com.yy.mobile.ui.accounts;

import android.app.Dialog;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.service.ServiceLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A logged-in user's profile editor: the birthday row opens the date picker, whose finish button sets the birthday shown. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PersonalInfoBirthdayTest extends StartedAppTestBase {

    @Test
    public void theBirthdayRowOpensThePickerWhoseFinishSetsTheBirthday() {
        PersonalInfoActivity editor = (PersonalInfoActivity) startAfterConsent(PersonalInfoActivity.class);
        logIn(777);
        UserInfo me = new UserInfo();
        me.userId = 777;
        me.nickName = "me";
        me.birthday = 19990102;
        // the profile, as the user core hands it on from the server's answer
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ServiceLocator.INSTANCE.getService(IUserCore.class).observeUserInfo().setValue(me));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        RouteStart.click(editor.mNumberItem);
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        RouteStart.click(picker.findViewById(R.id.tv_finish));

        assertFalse(picker.isShowing());
        assertEquals("1999-01-02", editor.mNumberText.getText().toString());
    }
}
