package com.yy.mobile.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.YYHandlerMgr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Applying to join a chat room: the user types a line for the admins and submits, and waits on the loading page; once the IM server lets the user in,
 * the chat room opens and the apply screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatRoomValidActivityTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long ROOM = 778899L;

    @Test
    public void joinedRoomOpensTheChatRoom() throws Exception {
        Activity home = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(ME);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ChatRoomValidActivity.launch(home, ROOM));
        Intent applyIntent = RouteStart.nextStarted();
        assertNotNull(applyIntent);
        Activity apply = startAfterConsent(applyIntent);

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) apply.findViewById(R.id.et)).setText("I play here every night"));
        RouteStart.tap(apply.findViewById(R.id.submit_btn));
        assertTrue(((FragmentActivity) apply).getSupportFragmentManager().findFragmentByTag(BaseActivity.STATUS_TAG) instanceof LoadingFragment);
        // The IM SDK answers the join (43060): result 200 for this user and room.
        YYHandlerMgr.instance().notify(43060, new Object[]{200, ME, (int) ROOM, (int) ROOM, ME, (byte) 0});

        Intent room = RouteStart.nextStarted();
        assertNotNull("the joined room did not open", room);
        assertEquals("com.yy.mobile.ui.chatroom.ChatRoomActivity", room.getComponent().getClassName());
        assertEquals(ROOM, room.getLongExtra("key_groupid", 0));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aSecondSubmitWhileTheFirstWaitsStillOpensTheJoinedRoom() throws Exception {
        Activity home = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(ME);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ChatRoomValidActivity.launch(home, ROOM));
        Activity apply = startAfterConsent(RouteStart.nextStarted());

        // The user submits, and submits again while the first join still waits for the IM server.
        RouteStart.tap(apply.findViewById(R.id.submit_btn));
        RouteStart.tap(apply.findViewById(R.id.submit_btn));
        YYHandlerMgr.instance().notify(43060, new Object[]{200, ME, (int) ROOM, (int) ROOM, ME, (byte) 0});

        Intent room = RouteStart.nextStarted();
        assertNotNull("the joined room did not open", room);
        assertEquals("com.yy.mobile.ui.chatroom.ChatRoomActivity", room.getComponent().getClassName());
    }
}
