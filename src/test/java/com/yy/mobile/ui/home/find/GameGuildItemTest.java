package com.yy.mobile.ui.home.find;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.strategy.model.HomeTabInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
}
