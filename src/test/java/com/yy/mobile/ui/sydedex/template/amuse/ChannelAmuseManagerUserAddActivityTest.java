package com.yy.mobile.ui.sydedex.template.amuse;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.sydedex.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yy.lorranex.common.proto.YypTemplateUser;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The add-manager screen, opened as the managers screen opens it, lists the room's users who are no manager a page of
 * 50 at a time: once the channel service has answered the first page in full, loading more asks it for the second.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelAmuseManagerUserAddActivityTest extends StartedAppTestBase {

    @Test
    public void loadingMoreAfterAFullFirstPageAsksForTheSecondPage() throws InterruptedException {
        ChannelAmuseManagerUserAddActivity screen = openScreen();
        List<YypTemplateUser.ChannelUser> firstPage = fullFirstPage();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.updateChannelNoAdminList(true, firstPage));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        String sent = loadMore(screen);
        assertTrue(sent, sent.contains("page_num: 2\n  page_size: 50"));
    }

    @Test
    public void loadingMoreAfterMakingAUserOfTheFirstPageAManagerStillAsksForTheSecondPage() throws InterruptedException {
        ChannelAmuseManagerUserAddActivity screen = openScreen();
        List<YypTemplateUser.ChannelUser> firstPage = fullFirstPage();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            screen.updateChannelNoAdminList(true, firstPage);
            // the service made user 7 a manager: the screen drops that row
            screen.optChannelAdminSuc(YypTemplateUser.OptAdminType.ADD, YypTemplateUser.YypOptChannelAdminResp.newBuilder().setToUid(7).build());
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        String sent = loadMore(screen);
        assertTrue(sent, sent.contains("page_num: 2\n  page_size: 50"));
    }

    private static ChannelAmuseManagerUserAddActivity openScreen() throws InterruptedException {
        return (ChannelAmuseManagerUserAddActivity) RouteStart.startBy(
                () -> ARouter.getInstance().build("/GVJump/Jump/amuse/manager_user_add").navigation());
    }

    /** A full first page of users who are no manager, as the channel service answers it. */
    private static List<YypTemplateUser.ChannelUser> fullFirstPage() {
        List<YypTemplateUser.ChannelUser> firstPage = new ArrayList<>();
        for (int uid = 1; uid <= ChannelAmuseManagerUserAddActivity.DEFAULT_PAGE_SIZE; uid++) {
            firstPage.add(YypTemplateUser.ChannelUser.newBuilder().setUid(uid).setNick("user" + uid).build());
        }
        return firstPage;
    }

    /** Loads more: the request the app then sends to the channel service (on its own thread), as it logs it. */
    private static String loadMore(ChannelAmuseManagerUserAddActivity screen) throws InterruptedException {
        ShadowLog.clear();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> screen.onLoadMore((RefreshLayout) screen.findViewById(R.id.smartRefreshLayout)));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        String[] sent = {""};
        waitFor(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PbServiceCoreImpl")) {
                if (item.msg.contains("YypGetChannelNoAdminUserListReq")) {
                    sent[0] = item.msg;
                }
            }
            return !sent[0].isEmpty();
        });
        return sent[0];
    }
}
