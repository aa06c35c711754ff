package com.yy.mobile.ui.sydedex;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.google.protobuf.GeneratedMessageLite;
import com.yy.lorranex.common.proto.Common;
import com.yy.lorranex.common.proto.YypRecommend;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.channel.mapper.BaseTemplateCoreImpl;
import app.core.CoreManager;
import app.ixroto.PbServiceCoreImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An admin configures the sub-channel they are in from the room's menu: its sub-channel item opens that sub-channel's settings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SubChannelSettingsFromRoomTest extends StartedAppTestBase {

    @After
    public void resetPrivileges() {
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(null);
    }

    /** Answers the request the app sent to its service, whose context starts with the prefix, as the service would. */
    public static void answer(GeneratedMessageLite<?, ?> answer, String prefix) throws InterruptedException {
        String[] asked = new String[1];
        waitFor(() -> (asked[0] = PbServiceCoreImpl.pending.keySet().stream().filter(ctx -> ctx.startsWith(prefix)).findFirst().orElse(null)) != null);
        assertNotNull("no request " + prefix, asked[0]);
        byte[] reply = Common.PbMobVoiceResp.newBuilder().setContext(asked[0]).setCode(0)
                .setClzName(answer.getClass().getName()).setData(answer.toByteString()).build().toByteArray();
        PbServiceCoreImpl.handleResponse(0, reply.length, reply, "trace");
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    @Test
    public void roomMenuOpensTheCurrentSubChannelsSettingsForAnAdmin() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        // the privileges the channel service gives an admin
        BaseTemplateCoreImpl.Companion.setCachedPrivileges(YypTemplateUser.ChannelUserPrivileges.newBuilder().setAbleAdmin(true).build());

        RouteStart.click(room.findViewById(R.id.header_view).findViewById(R.id.btn_more));
        // The menu waits for the service's answer whether the user is on the valued-user white list: not on it.
        answer(YypRecommend.PbValuableUserTypeResp.newBuilder().setContractSid(-1L).build(), "PbValuableUserTypeReq-");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ListView items = menu.getContentView().findViewById(R.id.menu_list);
        View sub = RouteStart.find(items, "子频道信息");
        assertNotNull(sub);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        RouteStart.click((View) sub.getParent());

        Intent settings = RouteStart.nextStarted();
        assertEquals(ChannelSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(CoreManager.getSydeDexCore().getCurrentTopSid(), settings.getLongExtra(ChannelSettingActivity.KEY_TOP_SID, -1));
        assertEquals(CoreManager.getSydeDexCore().getCurrentSubSid(), settings.getLongExtra(ChannelSettingActivity.KEY_SUB_SID, -1));
    }
}
