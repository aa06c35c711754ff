package com.yy.mobile.ui.im.chat;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.core.im.ImGroupCoreImplTest;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * A group of the user's opens its chat through the group chat route, titled with the group's name; a chat asked for
 * without a group says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GroupChatActivityTest extends StartedAppTestBase {

    @Test
    public void theGroupChatRouteOpensTheChatOfTheGroup() throws InterruptedException {
        Activity login = startAfterConsent(LoginActivity.class);
        ImGroupCoreImplTest.joinedGroup(100, "Hiking club");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toGroupChat(login, 100, 100, 0));
        Activity chat = startAfterConsent(RouteStart.nextStarted());
        assertTrue(chat instanceof GroupChatActivity);
        assertFalse(chat.isFinishing());
        assertNotNull(RouteStart.find(chat.getWindow().getDecorView(), "Hiking club"));
    }

    @Test
    public void aChatWithoutAGroupSaysTheGroupDoesNotExistAndCloses() throws InterruptedException {
        Activity login = startAfterConsent(LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toGroupChat(login, 0, 0, 0));
        Activity chat = startAfterConsent(RouteStart.nextStarted());
        assertTrue(chat.isFinishing());
        assertEquals(chat.getString(R.string.str_group_not_exist), ShadowToast.getTextOfLatestToast());
    }
}
