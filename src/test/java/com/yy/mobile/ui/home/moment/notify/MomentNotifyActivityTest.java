package com.yy.mobile.ui.home.moment.notify;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yy.lorranex.common.proto.Common;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.RxUtils;
import com.yy.spf.proto.SpfAsyncdynamic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.ixroto.PbServiceCoreImpl;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.find;
import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The moment notifications open by route with their title; a count of unread notifications shows the new-message banner.
 * A later load that gets messages, a retry or a load of more, takes the error page off the list.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MomentNotifyActivityTest extends StartedAppTestBase {

    @Test
    public void notificationsOpenByRouteAndShowTheNewMessageBannerOnUnread() throws InterruptedException {
        Activity notify = startByRoute("/GVJump/Jump/moment/notify");
        assertFalse(notify.isFinishing());
        assertTrue(shows(notify.findViewById(R.id.title_bar), "消息"));
        assertEquals(View.GONE, notify.findViewById(R.id.tv_new_msg).getVisibility());

        RxUtils.instance().push("K_UNREAD_DYNAMIC_MSG_COUNT", 3);
        waitFor(() -> notify.findViewById(R.id.tv_new_msg).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, notify.findViewById(R.id.tv_new_msg).getVisibility());
    }

    @Test
    public void loadingMoreAfterAFailedFirstLoadShowsTheFirstPage() throws InterruptedException {
        Activity notify = startByRoute("/GVJump/Jump/moment/notify");
        // the first page's request fails
        String[] asked = new String[1];
        waitFor(() -> (asked[0] = PbServiceCoreImpl.pending.keySet().stream()
                .filter(ctx -> ctx.startsWith("GetNotifyMsgListReq-")).findFirst().orElse(null)) != null);
        byte[] failed = Common.PbMobVoiceResp.newBuilder().setContext(asked[0]).setCode(1).build().toByteArray();
        PbServiceCoreImpl.handleResponse(0, failed.length, failed, "trace");
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        // the user pulls up to load more, and that page comes
        SmartRefreshLayout refresh = notify.findViewById(R.id.refresh_layout);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(refresh::autoLoadMore);
        SubChannelSettingsFromRoomTest.answer(SpfAsyncdynamic.GetNotifyMsgListResp.newBuilder().setNextId(-1)
                .addNotifyMsg(SpfAsyncdynamic.NotifyMsg.newBuilder().setContent("hi")).build(), "GetNotifyMsgListReq-");
        RecyclerView list = notify.findViewById(R.id.msg_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, list.getChildCount());
        assertFalse(shows(notify.findViewById(R.id.status_layout), StatusLayout.TEXT_ERROR));
    }

    @Test
    public void aRetryAfterAFailedLoadShowsTheMessagesItGets() throws InterruptedException {
        Activity notify = startByRoute("/GVJump/Jump/moment/notify");
        String[] asked = new String[1];
        waitFor(() -> (asked[0] = PbServiceCoreImpl.pending.keySet().stream()
                .filter(ctx -> ctx.startsWith("GetNotifyMsgListReq-")).findFirst().orElse(null)) != null);
        byte[] failed = Common.PbMobVoiceResp.newBuilder().setContext(asked[0]).setCode(1).build().toByteArray();
        PbServiceCoreImpl.handleResponse(0, failed.length, failed, "trace");
        View status = notify.findViewById(R.id.status_layout);
        waitFor(() -> shows(status, StatusLayout.TEXT_ERROR));

        // the user taps the error page, and the retry gets a message
        click((View) find(status, StatusLayout.TEXT_ERROR).getParent());
        SubChannelSettingsFromRoomTest.answer(SpfAsyncdynamic.GetNotifyMsgListResp.newBuilder().setNextId(-1)
                .addNotifyMsg(SpfAsyncdynamic.NotifyMsg.newBuilder().setContent("hi")).build(), "GetNotifyMsgListReq-");
        assertEquals(1, ((RecyclerView) notify.findViewById(R.id.msg_list)).getAdapter().getItemCount());
        assertFalse(shows(status, StatusLayout.TEXT_LOADING));
        assertFalse(shows(status, StatusLayout.TEXT_ERROR));
    }
}
