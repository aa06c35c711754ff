package com.yy.mobile.ui.home.find;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.strategy.model.HomeTabInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A tap on a guild tag of the find list's guild row opens that tag's channels (a screen the app declares). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class GameGuildItemTest extends StartedAppTestBase {

    @Test
    public void guildTagOpensTagChannels() throws InterruptedException {
        Activity main = startAfterConsent(MainActivity.class);
        HomeTabInfo tag = new HomeTabInfo();
        tag.gameId = "12";
        tag.tagName = "moba";
        GameGuildItem row = new GameGuildItem(main, 2, Collections.singletonList(Collections.singletonList(tag)));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> row.onGuildTagClick(tag));
        Intent next = RouteStart.nextStarted();
        while (next != null && !TagChannelActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = RouteStart.nextStarted();
        }
        assertNotNull(next);
        // a device starts only a declared screen
        assertNotNull(main.getPackageManager().resolveActivity(next, 0));
        Activity tagChannels = startAfterConsent(next);
        assertEquals("12", tagChannels.getIntent().getStringExtra("gameId"));
    }

    @Test
    public void aPageWithFewerTagsKeepsNoTagOfThePageItsRowShowedBefore() {
        Activity main = startAfterConsent(MainActivity.class);
        List<HomeTabInfo> full = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            HomeTabInfo tag = new HomeTabInfo();
            tag.gameId = String.valueOf(i);
            tag.tagName = "tag" + i;
            full.add(tag);
        }
        HomeTabInfo last = new HomeTabInfo();
        last.gameId = "9";
        last.tagName = "last";
        List<HomeTabInfo> tapped = new ArrayList<>();
        GameGuildAdapter adapter = new GameGuildAdapter(main, Arrays.asList(full, Collections.singletonList(last)), tapped::add);
        GameGuildAdapter.GameGuildHolder[] row = new GameGuildAdapter.GameGuildHolder[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            row[0] = adapter.createViewHolder(new FrameLayout(main), 0);
            adapter.bindViewHolder(row[0], 0);
            // the row that showed the full page is reused for the last page, which has one tag
            adapter.bindViewHolder(row[0], 1);
            row[0].item2.performClick();
        });
        // the blank slot next to the tag opens nothing, and the slots past it are not shown
        assertTrue(tapped.isEmpty());
        for (View slot : new View[]{row[0].item3, row[0].item4, row[0].item5, row[0].item6}) {
            assertNotEquals(View.VISIBLE, slot.getVisibility());
        }
    }
}
