package com.yy.mobile.ui.lottery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starting a lottery: the prize list grows by one empty row per tap on add, but not while a row lacks its prize or count,
 * and the start is refused until every row is filled; the title bar opens the lottery history.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class LotteryActivityTest extends StartedAppTestBase {

    @Test
    public void prizeRowsMustBeFilledBeforeAddingOrStartingAndHistoryOpens() throws InterruptedException {
        Activity lottery = startAfterConsent(LotteryActivity.class);
        ListView prizes = lottery.findViewById(R.id.gift_list);
        int rows = prizes.getAdapter().getCount();

        RouteStart.tap(lottery.findViewById(R.id.add_gift));
        if (rows > 0) {
            assertEquals("请填写正确的奖品信息", ShadowToast.getTextOfLatestToast());
            assertEquals(rows, prizes.getAdapter().getCount());
        } else {
            assertEquals(1, prizes.getAdapter().getCount());
            RouteStart.tap(lottery.findViewById(R.id.add_gift));
            assertEquals("请填写正确的奖品信息", ShadowToast.getTextOfLatestToast());
            assertEquals(1, prizes.getAdapter().getCount());
        }
        ShadowToast.reset();
        // the same text is shown again only once the last toast has gone (2 s)
        Thread.sleep(2100);
        RouteStart.tap(lottery.findViewById(R.id.start_lottery));
        assertEquals("请填写正确的奖品信息", ShadowToast.getTextOfLatestToast());

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        RouteStart.tap(((LotteryActivity) lottery).mTitleBar.getRightText());
        Intent history = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(history);
        assertEquals(LotteryHistoryActivity.class.getName(), history.getComponent().getClassName());
    }

    /** The screen is made again from its saved state, as after a rotation: it shows the one lottery form it had, not a second over it. */
    @Test
    public void aScreenMadeAgainShowsOneLotteryForm() {
        Activity lottery = startAfterConsent(LotteryActivity.class);
        long[] forms = new long[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            Bundle saved = new Bundle();
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(lottery, saved);
            ActivityController<LotteryActivity> again = Robolectric.buildActivity(LotteryActivity.class).setup(saved);
            forms[0] = again.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CommonLotteryFragment).count();
            again.pause().stop().destroy();
        });
        assertEquals(1, forms[0]);
    }
}
