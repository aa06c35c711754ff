package com.yy.mobile.ui.search;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.common.LoadingFragment;
import com.yy.mobile.ui.search.fragment.SearchResultTopicFragment;
import com.yy.mobile.ui.widget.SimpleTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
}
