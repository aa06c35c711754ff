package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.Intent;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Creating a channel: a guest is asked to log in before anything is sent, and the game entry opens the game picker for a new channel. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CreateMobileChannelActivityTest extends StartedAppTestBase {

    @Test
    public void aGuestIsAskedToLogInAndTheGameEntryOpensThePickerForANewChannel() throws InterruptedException {
        Activity create = startAfterConsent(CreateMobileChannelActivity.class);

        RouteStart.click(create.findViewById(R.id.btn_create_channel));
        assertEquals("请先登录再创建频道", ShadowToast.getTextOfLatestToast());

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        RouteStart.click(create.findViewById(R.id.btn_select_game));
        Intent picker = RouteStart.nextStarted();
        assertEquals(SelectBindGameActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(0, picker.getIntExtra("REQUEST_PAGE", -1));
    }
}
