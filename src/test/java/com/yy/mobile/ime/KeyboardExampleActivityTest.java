package com.yy.mobile.ime;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.duowan.sydedex.R;
import com.yy.ime.Category;
import com.yy.ime.GameClassifyManager;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The game keyboard's preview: a category's page lists its built-in phrases, and tapping one writes it into the preview chat. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class KeyboardExampleActivityTest extends StartedAppTestBase {

    @Test
    public void aCategoryListsItsPhrasesAndATappedPhraseShowsInThePreview() {
        Activity screen = startAfterConsent(KeyboardExampleActivity.class);
        assertFalse(screen.isFinishing());
        ViewPager pager = screen.findViewById(R.id.view_pager);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> pager.setCurrentItem(1, false));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Category category = ((ImeCategoryAdapter) pager.getAdapter()).getCategory(1);
        String phrase = GameClassifyManager.getInstance().getSentences(category).get(0).getTitle();
        View row = null;
        for (int i = 0; i < pager.getChildCount() && row == null; i++) {
            RecyclerView page = (RecyclerView) pager.getChildAt(i);
            if (page.getChildCount() > 0 && shows(page.getChildAt(0), phrase)) {
                row = page.getChildAt(0);
            }
        }
        assertNotNull("no page lists " + phrase, row);

        click(row);
        assertTrue(shows(screen.findViewById(R.id.example_recycler), phrase));
    }
}
