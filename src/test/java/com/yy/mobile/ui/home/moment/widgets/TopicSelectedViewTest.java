package com.yy.mobile.ui.home.moment.widgets;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SubChannelSettingsFromRoomTest;
import com.yy.spf.proto.SpfAsyncdynamic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The new moment's topic button opens the topic sheet, which lists the topics the moment service answers. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TopicSelectedViewTest extends StartedAppTestBase {

    @Test
    public void theTopicSheetListsTheServicesTopics() throws InterruptedException {
        Activity post = startByRoute("/GVJump/Jump/moment/post");
        RouteStart.click(post.findViewById(R.id.btnSelectTopic));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof TopicSelectedView);

        SubChannelSettingsFromRoomTest.answer(SpfAsyncdynamic.GetTopicListResp.newBuilder()
                .addTopic(SpfAsyncdynamic.ShowTopicInfo.newBuilder()
                        .setTopicBaseInfo(SpfAsyncdynamic.TopicBaseInfo.newBuilder().setTitle("王者开黑"))).build(),
                "GetTopicListReq-");
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        RecyclerView topics = sheet.findViewById(R.id.rv_dialog_topic);
        assertEquals(1, topics.getAdapter().getItemCount());
        assertTrue(RouteStart.shows(topics, "王者开黑"));
    }
}
