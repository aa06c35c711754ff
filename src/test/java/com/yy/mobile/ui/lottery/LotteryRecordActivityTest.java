package com.yy.mobile.ui.lottery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.lottery.ILotteryClient;
import com.garvato.business.lottery.LotteryInfo;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.req.LotteryHistoryReq;
import com.garvato.business.strategy.service.lottery.LotteryGift;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.CoreManager;
import app.galvilio.config.PendingGmRequest;
import app.galvilio.config.ServiceApiCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lottery history lists the past lotteries the server gives; a tap opens the lottery's winners, one row a winner with the prize won. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LotteryRecordActivityTest extends StartedAppTestBase {

    @Test
    public void aPastLotteryOpensItsWinners() throws InterruptedException {
        Activity history = startAfterConsent(LotteryHistoryActivity.class);
        LotteryInfo past = new LotteryInfo(42);
        past.nickName = "host";
        past.lotteryContent = "two flowers";
        past.startTime = "2024-01-01 10:00";
        notifyClients("getLotteryList", Collections.singletonList(past));
        ListView list = ((PullToRefreshListView) history.findViewById(R.id.list_from_refreshView)).getRefreshableView();
        assertTrue(RouteStart.shows(list, "host"));

        int row = list.getHeaderViewsCount();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                list.performItemClick(list.getChildAt(row), row, 0));
        Intent next = RouteStart.nextStarted();
        assertEquals(LotteryRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(42, next.getLongExtra(LotteryRecordActivity.ID_MAIN_KEY, -1));

        Activity winners = startAfterConsent(next);
        LotteryInfo details = new LotteryInfo(42);
        details.startTime = "2024-01-01 10:05";
        LotteryGift flower = new LotteryGift("flower");
        flower.giftYY = "[\"10001\",\"10002\"]";
        flower.giftNick = "[\"alice\",\"bob\"]";
        flower.giftUid = "[\"1\",\"2\"]";
        details.gift = Collections.singletonList(flower);
        notifyClients("getLotteryDetails", details);

        ListView rows = winners.findViewById(R.id.lv_record_result);
        assertEquals(2, rows.getAdapter().getCount());
        assertTrue(RouteStart.shows(winners.findViewById(R.id.tv_time).getRootView(), "2024-01-01 10:05"));
        assertTrue(RouteStart.shows(rows, "alice"));
        assertTrue(RouteStart.shows(rows, "10002"));
        assertTrue(RouteStart.shows(rows, "flower"));
    }

    /** Winners the service leaves unanswered: the screen is told the details failed and hides the time and channel rows. */
    @Test
    public void winnersLeftUnansweredAreReportedAsFailed() {
        LotteryRecordActivity winners = (LotteryRecordActivity) startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), LotteryRecordActivity.class)
                .putExtra(LotteryRecordActivity.ID_MAIN_KEY, 42L));
        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        PendingGmRequest details = null;
        for (PendingGmRequest pending : service.pendingRequests.values()) {
            if (pending.getRequest().getUri().equals("GetLotteryReq")) {
                details = pending;
            }
        }
        PendingGmRequest timedOut = details;
        // the timeout handler's last step once the service has not answered the request
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ServiceApiCore.notifyRequestTimeout(service, timedOut));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertEquals(View.INVISIBLE, winners.timeLayout.getVisibility());
    }

    /** A full first page of the history, then the next page fails: the next scroll to the end asks for that page again. */
    @Test
    public void aLaterPageThatFailedIsAskedForAgain() {
        Activity history = startAfterConsent(LotteryHistoryActivity.class);
        notifyClients("getLotteryList", Collections.nCopies(20, new LotteryInfo(42)));
        HistoryLotteryFragment fragment = (HistoryLotteryFragment) ((FragmentActivity) history).getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof HistoryLotteryFragment).findFirst().get();
        scrollToTheEnd(fragment);
        notifyClients("getLotteryFailed");
        scrollToTheEnd(fragment);

        List<Integer> pages = new ArrayList<>();
        for (PendingGmRequest pending : ((ServiceApiCore) CoreManager.getCore(IServiceApiCore.class)).pendingRequests.values()) {
            if (pending.getRequest() instanceof LotteryHistoryReq) {
                pages.add(((LotteryHistoryReq.Data) pending.getRequest().getData()).pageNumber);
            }
        }
        assertEquals(2, Collections.frequency(pages, 2));
    }

    private static void scrollToTheEnd(HistoryLotteryFragment history) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            history.mEndlessListScrollListener.onScroll(history.mListView.getRefreshableView(), 0, 20, 20);
            history.mEndlessListScrollListener.onScrollStateChanged(history.mListView.getRefreshableView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** The lottery server's answer, as its core tells the screens. */
    private static void notifyClients(String method, Object... answer) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.notifyClients(ILotteryClient.class, method, answer));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
