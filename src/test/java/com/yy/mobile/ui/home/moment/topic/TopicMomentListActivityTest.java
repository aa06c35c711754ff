package com.yy.mobile.ui.home.moment.topic;

import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.HashSet;
import java.util.Set;

import app.ixroto.PbServiceCoreImpl;

import static com.yy.mobile.RouteStart.startBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A moment's topic opens the topic's page by route, with the title and description the route carries and its moment list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TopicMomentListActivityTest extends StartedAppTestBase {

    @Test
    public void topicRouteShowsTheTopicAndItsMoments() throws InterruptedException {
        TopicMomentListActivity topic = (TopicMomentListActivity) startBy(() -> ARouter.getInstance().build("/GVJump/Jump/moment/topics")
                .withString("topicId", "7")
                .withString("title", "Weekend")
                .withString("coverUrl", "")
                .withString("description", "Games we play")
                .navigation());
        assertFalse(topic.isFinishing());
        assertEquals("Weekend", topic.tvDynamicTitleCenter.getText().toString());
        assertEquals("Weekend", topic.tvDynamicTitleTop.getText().toString());
        assertEquals("Games we play", topic.tvDesc.getText().toString());
        assertTrue(topic.mMomentListFragment.isAdded());
        assertEquals(7L, topic.mMomentListFragment.getArguments().getLong(com.yy.mobile.ui.home.moment.MomentListFragment.BUNDLE_QUERY_TOP_ID, -1));
    }

    /** Another topic opened on the page that shows one asks the server for the new topic too. */
    @Test
    public void anotherTopicOnTheOpenPageIsQueried() throws InterruptedException {
        TopicMomentListActivity topic = (TopicMomentListActivity) startBy(() -> ARouter.getInstance().build("/GVJump/Jump/moment/topics")
                .withString("topicId", "7")
                .navigation());
        waitFor(() -> !topicQueries().isEmpty());
        Set<String> before = topicQueries();

        Intent next = new Intent(topic, TopicMomentListActivity.class).putExtra("topicId", "8");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> topic.onNewIntent(next));
        waitFor(() -> !before.containsAll(topicQueries()));
    }

    private static Set<String> topicQueries() {
        Set<String> queries = new HashSet<>();
        for (String ctx : PbServiceCoreImpl.pending.keySet()) {
            if (ctx.startsWith("GetTopicByIdReq-")) {
                queries.add(ctx);
            }
        }
        return queries;
    }
}
