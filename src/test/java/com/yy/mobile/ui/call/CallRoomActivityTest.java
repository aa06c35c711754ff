package com.yy.mobile.ui.call;

import android.app.Activity;

import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertTrue;

/** The call room, opened by its route (as the call state and the floating window open it), closes itself when no call is in progress. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallRoomActivityTest extends StartedAppTestBase {

    @Test
    public void theCallRoomWithNoCallInProgressCloses() throws InterruptedException {
        Activity room = RouteStart.startByRoute("/GVJump/Jump/link/mic_hold");

        assertTrue(room instanceof CallRoomActivity);
        assertTrue(room.isFinishing());
    }
}
