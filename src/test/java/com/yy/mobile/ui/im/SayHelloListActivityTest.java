package com.yy.mobile.ui.im;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.im.IImMyMessageCore;
import com.garvato.business.im.MessageType;
import com.garvato.business.im.MyMessageInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.router.Router;
import com.yy.mobile.router.url.ImUrlMapping;
import com.yy.mobile.ui.im.chat.PersonalChatActivity;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The say-hello list, opened by its route, shows a stranger's stored conversation (one I have not answered); a tap on
 * its row opens the 1-to-1 chat with the stranger.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SayHelloListActivityTest extends StartedAppTestBase {

    @Test
    public void listsAStrangersGreetingAndATapOpensItsChat() throws Exception {
        logIn(1234L);
        MyMessageInfo stranger = new MyMessageInfo();
        stranger.senderUid = 5678L;
        stranger.senderName = "stranger five";
        stranger.msgText = "hello there";
        stranger.msgType = MessageType.Stranger;
        stranger.sendTime = System.currentTimeMillis();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> CoreManager.getCore(IImMyMessageCore.class).requestInsertOrUpdateMineMessage(List.of(stranger)));
        waitFor(() -> CoreManager.getCore(IImMyMessageCore.class).getMineMessageLinkedHashMap().values().stream().anyMatch(m -> m.senderUid == 5678L));

        // the logged-in app may start its main screen first: the route's screen is the next of the say-hello list
        startAfterConsent(LoginActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> Router.go(ImUrlMapping.PATH_CHAT_SAY_HELLO));
        Intent next = RouteStart.nextStarted();
        while (next != null && !SayHelloListActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = RouteStart.nextStarted();
        }
        Activity hello = startAfterConsent(next);
        View list = hello.findViewById(R.id.recycler_view);
        waitFor(() -> RouteStart.shows(list, "hello there"));
        assertTrue(RouteStart.shows(list, "stranger five"));

        RouteStart.click(list.findViewById(R.id.rlItemImMsg));
        Intent chat = RouteStart.nextStarted();
        while (chat != null && !PersonalChatActivity.class.getName().equals(chat.getComponent().getClassName())) {
            chat = RouteStart.nextStarted();
        }
        assertEquals("5678", chat.getStringExtra("uid"));
    }
}
