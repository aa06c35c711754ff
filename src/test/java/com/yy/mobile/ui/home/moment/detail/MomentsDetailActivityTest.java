package com.yy.mobile.ui.home.moment.detail;

import android.app.Activity;
import android.util.Log;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.moment.widgets.MomentPicListView;
import com.yy.mobile.ui.home.moment.widgets.SimpleReplyView;
import com.yy.spf.proto.SpfAsyncdynamic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.startBy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * A moment opens by route for the user and moment it names; a tap on its text opens the comment input. Its pictures
 * follow the moment's latest load, and a tap on one reports that moment.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MomentsDetailActivityTest extends StartedAppTestBase {

    @Test
    public void momentOpensByRouteAndItsTextOpensTheComment() throws InterruptedException {
        Activity detail = openMoment();
        assertFalse(detail.isFinishing());
        MomentsDetailViewModel model = ReflectionHelpers.getField(detail, "mViewModel");
        assertEquals(123L, model.getUid());
        assertEquals(456L, model.getDynamicId());

        EditText input = ((SimpleReplyView) detail.findViewById(R.id.reply_view)).inputEdit;
        assertNotEquals("说点什么吧", String.valueOf(input.getHint()));
        click(detail.findViewById(R.id.moment_text));
        assertEquals("说点什么吧", input.getHint().toString());
    }

    @Test
    public void aMomentReloadedWithFewerPicturesShowsOnlyThose() throws InterruptedException {
        Activity detail = openMoment();
        MomentPicListView pictures = showPictures(detail, SpfAsyncdynamic.DynamicInfo.newBuilder()
                .setUid(123).setDynamicId(456)
                .addPicInfos(SpfAsyncdynamic.PicInfo.newBuilder().setPicUrl("http://pic/1.jpg").setWidth(100).setHeight(200))
                .addPicInfos(SpfAsyncdynamic.PicInfo.newBuilder().setPicUrl("http://pic/2.jpg").setWidth(100).setHeight(200)));
        waitFor(() -> pictures.getChildCount() == 2);
        showPictures(detail, SpfAsyncdynamic.DynamicInfo.newBuilder()
                .setUid(123).setDynamicId(456)
                .addPicInfos(SpfAsyncdynamic.PicInfo.newBuilder().setPicUrl("http://pic/3.jpg").setWidth(100).setHeight(200)));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(1, pictures.getChildCount());
    }

    @Test
    public void aPictureReboundToAnotherPostTakesThatPostsSizeAndReportsThatPost() throws InterruptedException {
        Activity detail = openMoment();
        MomentPicListView pictures = showPictures(detail, SpfAsyncdynamic.DynamicInfo.newBuilder()
                .setUid(123).setDynamicId(456)
                .addPicInfos(SpfAsyncdynamic.PicInfo.newBuilder().setPicUrl("http://pic/1.jpg").setWidth(100).setHeight(200)));
        waitFor(() -> pictures.getChildCount() == 1);
        showPictures(detail, SpfAsyncdynamic.DynamicInfo.newBuilder()
                .setUid(124).setDynamicId(789)
                .addPicInfos(SpfAsyncdynamic.PicInfo.newBuilder().setPicUrl("http://pic/2.jpg").setWidth(100).setHeight(100)));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals((int) pictures.calculateWH(100, 100).getSecond(), pictures.getChildAt(0).getLayoutParams().height);

        ShadowLog.setLoggable("WellatoSDK", Log.DEBUG);
        click(pictures.getChildAt(0));
        assertTrue(ShadowLog.getLogsForTag("WellatoSDK").stream().anyMatch(l -> l.msg.contains(" id=0602_0014 label=1,124,789 ")));
    }

    /** Opens moment 456 of user 123 by its route. */
    private static Activity openMoment() throws InterruptedException {
        return startBy(() -> ARouter.getInstance().build("/GVJump/Jump/moment/details")
                .withString("uid", "123")
                .withString("dynamicId", "456")
                .navigation());
    }

    /** Gives the screen's view model the moment whose pictures it shows, as a load does, and returns the picture list. */
    private static MomentPicListView showPictures(Activity detail, SpfAsyncdynamic.DynamicInfo.Builder moment) {
        MomentsDetailViewModel model = ReflectionHelpers.getField(detail, "mViewModel");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> model.getPicList().set(moment.build()));
        return ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "mDataBinding"), "mboundView5");
    }
}
