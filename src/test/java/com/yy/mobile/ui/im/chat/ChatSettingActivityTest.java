package com.yy.mobile.ui.im.chat;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A chat's settings for the user of the route's uid: blocking asks first, reporting offers the reasons once the chat's
 * messages are read, and the profile row opens that user's profile.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatSettingActivityTest extends StartedAppTestBase {

    @Test
    public void blockAsksFirstReportOffersReasonsAndProfileRowOpensTheUser() throws InterruptedException {
        Activity settings = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class).putExtra("uid", "123"));
        assertTrue(shows(settings.getWindow().getDecorView(), "聊天设置"));

        click(settings.findViewById(R.id.addBlackListBar));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否要拉黑？"));
        ShadowDialog.getLatestDialog().dismiss();

        // the report reads the chat's last messages (an event on the bus) before it offers the reasons
        click(settings.findViewById(R.id.report));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广告骚扰"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(ShadowDialog.getLatestDialog()::dismiss);

        click(settings.findViewById(R.id.ll_user_info));
        Intent next = RouteStart.nextStarted();
        assertNotNull("the route started no screen", next);
        assertEquals(com.yy.mobile.ui.profile.user.UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("123", next.getStringExtra("uid"));
    }
}
