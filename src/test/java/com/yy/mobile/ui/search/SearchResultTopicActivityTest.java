package com.yy.mobile.ui.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.search.fragment.SearchResultTopicFragment;
import com.yy.mobile.ui.widget.SimpleTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The related-topics list: under its titled bar, the topic results tab waits for a search, loading. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SearchResultTopicActivityTest extends StartedAppTestBase {

    @Test
    public void showsTheTopicTabLoadingUnderItsTitle() {
        FragmentActivity topics = (FragmentActivity) startAfterConsent(SearchResultTopicActivity.class);
        SimpleTitleBar bar = topics.findViewById(R.id.title_bar);
        assertEquals(topics.getString(R.string.related_topics), bar.getCenterTitleTextView().getText().toString());
        Fragment tab = topics.getSupportFragmentManager().findFragmentById(R.id.channelList_layout);
        assertTrue(tab instanceof SearchResultTopicFragment);
        assertTrue(tab.getChildFragmentManager().findFragmentById(R.id.status_container_id) instanceof LoadingFragment);
    }

    /** Turned, the screen is made again from its saved state: it keeps the one topic tab it restores. */
    @Test
    public void aRecreatedScreenKeepsOneTopicTab() {
        FragmentActivity topics = (FragmentActivity) startAfterConsent(SearchResultTopicActivity.class);
        long[] tabs = new long[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            Bundle state = new Bundle();
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(topics, state);
            ActivityController<SearchResultTopicActivity> again = Robolectric.buildActivity(SearchResultTopicActivity.class).setup(state);
            tabs[0] = again.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SearchResultTopicFragment).count();
            again.pause().stop().destroy();
        });
        assertEquals(1, tabs[0]);
    }
}
