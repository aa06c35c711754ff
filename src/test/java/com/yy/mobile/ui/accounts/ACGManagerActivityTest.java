package com.yy.mobile.ui.accounts;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.accounts.weight.horizontalgrid.PageIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.nextStarted;
import static com.yy.mobile.RouteStart.shows;
import static com.yy.mobile.RouteStart.startBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The favourite-games picker opens by route for the kind it is given (games), and its search opens the search of that kind. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ACGManagerActivityTest extends StartedAppTestBase {

    @Test
    public void gamePickerOpensByRouteAndSearchesGames() throws InterruptedException {
        Activity picker = startBy(() -> ARouter.getInstance().build("/GVJump/Jump/user/like_games")
                .withInt("acgType", 0)
                .withString("enterType", "1")
                .navigation());
        assertFalse(picker.isFinishing());
        assertTrue(shows(picker.findViewById(R.id.like_title_bar), "你喜爱的游戏"));
        assertTrue(shows(picker.getWindow().getDecorView(), "大家都在玩"));
        assertTrue(shows(picker.getWindow().getDecorView(), "已选游戏"));

        click(picker.findViewById(R.id.gamesSearch));
        Intent search = nextStarted();
        assertNotNull(search);
        assertEquals(ACGManagerSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(0, search.getIntExtra("searchType", -1));
    }

    /** The picked games' pager grows from two pages to three before the indicator's dots are drawn: it shows three dots. */
    @Test
    public void indicatorShowsOneDotAPageAfterAQuickChange() throws InterruptedException {
        Activity picker = startBy(() -> ARouter.getInstance().build("/GVJump/Jump/user/like_games")
                .withInt("acgType", 0)
                .navigation());
        PageIndicatorView dots = picker.findViewById(R.id.likeGamesTabs);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            // as the pager's page listener calls it for two pages, then for three
            dots.initIndicator(2, true, 0);
            dots.initIndicator(3, true, 0);
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(3, dots.getChildCount());
    }
}
