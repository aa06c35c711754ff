package com.yy.mobile.ui.setting.suggest;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.common.setting.bean.FeedBackInfo;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The feedback guide lists the app's own feedback topics (the server's list cannot be had here); a topic opens the feedback form for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SuggestGuideActivityTest extends StartedAppTestBase {

    @Test
    public void guideListsTheTopicsAndATopicOpensTheFeedbackForm() {
        Activity guide = startAfterConsent(SuggestGuideActivity.class);
        RecyclerView topics = guide.findViewById(R.id.rv_item);
        assertTrue(topics.getAdapter().getItemCount() > 0);
        TextView first = topics.getChildAt(0).findViewById(R.id.tv_title);
        assertTrue(first.getText().toString().startsWith("1."));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> topics.getChildAt(0).performClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SuggestActivity.class.getName(), next.getComponent().getClassName());
        FeedBackInfo topic = next.getParcelableExtra(SuggestActivity.EXTRA_SUGGEST_ITEM);
        assertEquals(first.getText().toString(), "1." + topic.title);
    }
}
