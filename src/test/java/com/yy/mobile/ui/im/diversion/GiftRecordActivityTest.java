package com.yy.mobile.ui.im.diversion;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.common.NetworkErrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * The gifts received in the last 7 days: the page asks the server for them and lists them by sender;
 * when no server answers, the request times out and the page shows its network error page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GiftRecordActivityTest extends StartedAppTestBase {

    @Test
    public void asksForTheGiftsAndShowsTheNetworkErrorWhenNoServerAnswers() throws InterruptedException {
        FragmentActivity screen = (FragmentActivity) startAfterConsent(GiftRecordActivity.class);
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.gift_record_container);
        assertTrue(page instanceof GiftRecordFragment);
        for (int i = 0; i < 200 && !(status(page) instanceof NetworkErrorFragment); i++) {
            Thread.sleep(100);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        }
        assertTrue(status(page) instanceof NetworkErrorFragment);
    }

    /** A gift sender's row shows the sender, when and how much they gave, and the thanks button. */
    @Test
    public void aGiftSendersRowShowsTheGifts() {
        FragmentActivity screen = (FragmentActivity) startAfterConsent(GiftRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        MobservDiversion.ReceiveGiftRecord record = MobservDiversion.ReceiveGiftRecord.newBuilder().setFromUid(42L)
                .setNick("giver one").setRecentSendGiftTimeContent("yesterday").setRecentSevenDaySendAmountContent("7 gifts").build();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((GiftRecordAdapter) list.getAdapter())
                .setNewData(List.of(new GiftRecordAdapter.GiftRecordItemWrapper(record, null, null))));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertTrue(RouteStart.shows(list, "giver one"));
        assertTrue(RouteStart.shows(list, "7 gifts"));
        assertTrue(RouteStart.shows(list, "感谢Ta"));
    }

    /** The status page the list's fragment shows over its list. */
    static Fragment status(Fragment page) {
        return page.getChildFragmentManager().findFragmentByTag(BaseFragment.STATUS_TAG);
    }
}
