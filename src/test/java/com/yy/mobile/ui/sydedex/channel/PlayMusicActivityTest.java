package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The room music screen: its more menu offers adding music, which opens the add-music screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PlayMusicActivityTest extends StartedAppTestBase {

    @Test
    public void moreMenuAddsMusic() {
        Activity music = startAfterConsent(PlayMusicActivity.class);
        assertEquals("音乐", ((TextView) music.findViewById(R.id.title)).getText().toString());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(music.findViewById(R.id.iv_more)::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        ListView items = menu.getContentView().findViewById(R.id.menu_list);
        assertEquals(1, items.getChildCount());
        assertEquals("添加音乐", ((TextView) items.getChildAt(0).findViewById(R.id.item_menu_text)).getText().toString());

        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(items.getChildAt(0)::performClick);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Intent add = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(add);
        assertEquals(AddMusicNavActivity.class.getName(), add.getComponent().getClassName());
    }
}
