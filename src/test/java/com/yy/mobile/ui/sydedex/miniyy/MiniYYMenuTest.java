package com.yy.mobile.ui.sydedex.miniyy;

import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import app.channel.message.ChannelSystemTextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mini floating window: with the app in the background, a double tap on the voice ball opens the mini panel, its content area shown. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MiniYYMenuTest extends StartedAppTestBase {

    @Test
    public void aDoubleTapOnTheVoiceBallOpensTheMiniPanel() {
        startAfterConsent(MainActivity.class);
        MiniYYViewController controller = MiniYYViewController.getInstance();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> controller.onAppVisibleChange(false));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(controller::onDoubleClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertTrue(controller.attachedMenu);
        View panel = controller.manager.getViewRoot();
        assertTrue(panel.findViewById(R.id.miniYY_msg_data_layout).isShown());
    }

    @Test
    public void anEmptyChatUpdateEmptiesTheMiniChatList() {
        startAfterConsent(MainActivity.class);
        MiniYYViewController controller = MiniYYViewController.getInstance();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> controller.onAppVisibleChange(false));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(controller::onDoubleClick);
        ChatScreenMiniFragment chat = (ChatScreenMiniFragment) controller.manager.getTop();
        ChannelSystemTextMessage hello = new ChannelSystemTextMessage();
        hello.text = "hello";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            chat.updateChannelChatMessage(Collections.singletonList(hello));
            chat.updateChannelChatMessage(Collections.emptyList());
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertEquals(0, chat.mList.getCount());
    }
}
