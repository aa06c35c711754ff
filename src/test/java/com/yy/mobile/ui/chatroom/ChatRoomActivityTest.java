package com.yy.mobile.ui.chatroom;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.im.protocol.group.GroupProtocol;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * A chat room opens with its message box and, once the IM server gives the room's details, its name as the title; a text
 * typed while IM is offline (its server cannot be reached here) is refused with a toast and not shown as sent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatRoomActivityTest extends StartedAppTestBase {

    private static final long ME = 1234L;
    private static final long ROOM = 778899L;

    @Test
    public void roomShowsItsNameAndMessageBoxAndRefusesTextsWhileImIsOffline() throws Exception {
        Activity home = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(ME);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toChatRoomActivity(home, ROOM, ROOM, null));
        Activity room = startAfterConsent(RouteStart.nextStarted());
        assertFalse(room.isFinishing());
        assertEquals(View.VISIBLE, room.findViewById(R.id.input).getVisibility());

        // The IM SDK answers the room's details (43001) that the room asked for on opening.
        GroupProtocol.GroupPubInfo pub = new GroupProtocol.GroupPubInfo();
        pub.groupId = (int) ROOM;
        pub.groupName = "Night owls";
        YYHandlerMgr.instance().notify(43001, new Object[]{200L, Collections.singletonMap((int) ROOM, pub)});
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("Night owls", ((TextView) room.findViewById(R.id.tv_title)).getText().toString());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((TextView) room.findViewById(R.id.input)).setText("anyone up?");
            room.findViewById(R.id.btn_send).performClick();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(room.getString(R.string.im_chat_send_fail), ShadowToast.getTextOfLatestToast());
        assertNull(RouteStart.find(room.findViewById(R.id.chat_listview), "anyone up?"));
    }
}
