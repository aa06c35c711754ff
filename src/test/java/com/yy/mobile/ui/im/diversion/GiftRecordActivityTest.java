package com.yy.mobile.ui.im.diversion;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.lorranex.common.proto.MobservDiversion;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.common.NetworkErrorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
        waitFor(() -> DiversionActivityTest.status(page) instanceof NetworkErrorFragment);
    }

    /** With no network the page asks nothing and shows its network error page. */
    @Test
    public void withNoNetworkShowsTheNetworkError() throws InterruptedException {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FragmentActivity screen = (FragmentActivity) startAfterConsent(GiftRecordActivity.class);
        Fragment page = screen.getSupportFragmentManager().findFragmentById(R.id.gift_record_container);
        waitFor(() -> DiversionActivityTest.status(page) instanceof NetworkErrorFragment);
    }

    /** A gift sender's row shows the sender, when and how much they gave, and the thanks button, which opens the chat with them. */
    @Test
    public void aGiftSendersRowShowsTheGifts() throws InterruptedException {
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

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // screens started before the thanks button's tap
        }
        RouteStart.click(list.findViewById(R.id.btn_say_hello));
        Intent chat = RouteStart.nextStarted();
        assertNotNull("the thanks button opened no chat", chat);
        assertEquals("42", chat.getStringExtra("uid"));
    }
}
