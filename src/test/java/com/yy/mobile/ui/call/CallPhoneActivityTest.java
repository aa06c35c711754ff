package com.yy.mobile.ui.call;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The waiting screen of a sent call invite, opened by its route as the call state opens it, stays up until its cancel button cancels the call. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallPhoneActivityTest extends StartedAppTestBase {

    @Test
    public void theInviteScreenWaitsUntilItsCancelButtonCancelsTheCall() throws InterruptedException {
        Activity waiting = RouteStart.startBy(() -> ARouter.getInstance().build("/GVJump/Jump/link/mic_invite")
                .withString("connectId", "c1").withString("buddyId", "777").navigation());

        assertTrue(waiting instanceof CallPhoneActivity);
        assertFalse(waiting.isFinishing());
        assertTrue(((CallPhoneActivity) waiting).beInviteUid == 777L);

        RouteStart.tap(waiting.findViewById(R.id.btn_cancel));

        assertTrue(waiting.isFinishing());
    }
}
