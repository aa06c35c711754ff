package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.channel.config.IChannelConfigCore;
import com.garvato.business.strategy.model.ChannelConfig;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.channel.config.ChannelConfigCoreImpl;
import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The voice room's menu (ChannelMenu with ChannelMenuItemListener, shown as a CustomActionBarMenu): in a simple room
 * the title bar's more button drops the menu down, its arrow under the button, from the channel info to the exit,
 * and the exit leaves the room.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelMenuTest extends StartedAppTestBase {

    @Test
    public void moreButtonShowsTheRoomMenuAndItsExitLeavesTheRoom() {
        startAfterConsent(LoginActivity.class);
        // The config service says the current channel (the unanswered join's, as the core holds it) is a big channel,
        // which the room shows as a simple room.
        ChannelConfig d = ChannelConfig.DEFAULT;
        ChannelConfig big = new ChannelConfig(0, CoreManager.getSydeDexCore().getCurrentTopSid(),
                CoreManager.getSydeDexCore().getCurrentSubSid(), 1, 0, d.mediaQuality, "", "", "", d.dispSwitch,
                d.modifyIntroSwitch, d.channelTheme, d.batSongRole, d.isSendGift, d.channelType, d.micQueueNum, 0, "",
                d.enterRoomChatMsgNoticeType, d.exitRoomChatMsgNoticeType, d.heartbeatInterval, d.adminLimit, d.playType,
                d.micLimit, false);
        ((ChannelConfigCoreImpl) CoreManager.getCore(IChannelConfigCore.class)).upgradeChannel(big);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SydeDexChannelActivity.class);
        intent.putExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SID, "12345");
        intent.putExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SSID, "12345");
        Activity[] room = new Activity[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> room[0] = Robolectric.buildActivity(SydeDexChannelActivity.class, intent).setup().get());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        // The title bar's more button.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(
                () -> room[0].findViewById(R.id.header_view).findViewById(R.id.btn_more).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        // Its arrow sits under the more button, 55dp from the right edge.
        View triangle = menu.getContentView().findViewById(R.id.triangle);
        assertNotNull(triangle);
        float density = room[0].getResources().getDisplayMetrics().density;
        assertEquals((int) (55 * density + 0.5f), ((FrameLayout.LayoutParams) triangle.getLayoutParams()).rightMargin);
        ListView items = menu.getContentView().findViewById(R.id.menu_list);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < items.getChildCount(); i++) {
            labels.add(((TextView) items.getChildAt(i).findViewById(R.id.item_menu_text)).getText().toString());
        }
        assertEquals("频道信息", labels.get(0));
        assertEquals("退出频道", labels.get(labels.size() - 1));
        assertTrue(labels.contains("意见反馈"));
        assertFalse(room[0].isFinishing());

        // The exit, the menu's last item, leaves the channel and closes the room.
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> items.getChildAt(items.getChildCount() - 1).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertFalse(menu.isShowing());
        assertTrue(room[0].isFinishing());
    }
}
