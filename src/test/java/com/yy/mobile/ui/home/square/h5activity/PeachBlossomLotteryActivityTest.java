package com.yy.mobile.ui.home.square.h5activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** The tabbed H5 pages (the rank entrance opens them): one tab and one web page per title and URL; a tab shows its page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PeachBlossomLotteryActivityTest extends StartedAppTestBase {

    @Test
    public void tabsShowTheirWebPages() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PeachBlossomLotteryActivity.class)
                .putStringArrayListExtra("titles", new ArrayList<>(Arrays.asList("日榜", "周榜")))
                .putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList("https://rank.example/day", "https://rank.example/week")))
                .putExtra("reportType", "rank")
                .putExtra("titleName", "荣誉殿堂");
        Activity screen = startAfterConsent(intent);
        assertEquals("荣誉殿堂", ((TextView) screen.findViewById(R.id.title_name)).getText().toString());
        ViewPager pager = screen.findViewById(R.id.viewPager);
        PeachBlossomLotteryAdapter pages = (PeachBlossomLotteryAdapter) pager.getAdapter();
        assertEquals(2, pages.getCount());
        assertEquals("https://rank.example/day", pages.getCurrFragment().getArguments().getString("yyweburl"));

        View weekTab = RouteStart.find(screen.findViewById(R.id.indicator), "周榜");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(weekTab::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("https://rank.example/week", pages.getCurrFragment().getArguments().getString("yyweburl"));
    }
}
