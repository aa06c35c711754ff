package com.yy.mobile.ui.chatroom;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.chatroom.member.MemberListStore;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.YYHandlerMgr;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Renaming a chat room: the new name goes to the IM SDK, and the screen closes with it once the IM
 * server confirms the change (43035, through the chat rooms' group-list handler); a refused change
 * keeps the screen open.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChatRoomNameActivityTest extends StartedAppTestBase {

    private static final long ROOM = 778899L;

    @Test
    public void renameClosesOnceTheServerConfirmsAndStaysWhenRefused() throws Exception {
        Activity refused = rename("4242 Larks");
        answer(408, "4242 Larks");
        assertFalse(refused.isFinishing());

        Activity renamed = rename("4242 Day larks");
        answer(200, "4242 Day larks");
        assertTrue(renamed.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(renamed);
        assertEquals(ChatRoomNameActivity.UPDATE_GROUP_NAME_CODE, shadow.getResultCode());
        assertEquals("4242 Day larks", shadow.getResultIntent().getStringExtra("group_name"));
    }

    /** Opens the rename page as the room's settings do, types the name and confirms it. */
    private Activity rename(String name) throws InterruptedException {
        Activity home = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        logIn(1234L);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            MemberListStore.INSTANCE.setGid(ROOM);
            NavigationUtils.toChatRoomNameActivity(home, "4242", "4242 Night owls", ROOM);
        });
        Intent next = RouteStart.nextStarted();
        Activity screen = startAfterConsent(next);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) screen.findViewById(R.id.edit_name)).setText(name));
        RouteStart.tap(screen.findViewById(R.id.tv_ok));
        return screen;
    }

    /** The IM SDK's answer to the room's property change. */
    private static void answer(int resCode, String name) {
        YYHandlerMgr.instance().notify(43035, new Object[]{resCode, (int) ROOM, Collections.singletonMap("groupName", name)});
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
