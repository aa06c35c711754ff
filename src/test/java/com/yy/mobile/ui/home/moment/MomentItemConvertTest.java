package com.yy.mobile.ui.home.moment;

import android.app.Application;
import android.content.Context;

import com.yy.mobile.ui.home.moment.widgets.MomentPraiseView;
import com.yy.mobile.ui.home.moment.widgets.MomentUserHeaderView;
import com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo;
import com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo;
import com.yy.spf.proto.SpfAsyncdynamic.MediaType;
import com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo;
import com.yy.spf.proto.SpfAsyncdynamic.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The moments feed keeps each moment's likes and its author's follow state, drops repeats when loading more, and
 * reports a moment's kind. Video moments only: the items of the other kinds measure with the started app's context
 * (and the text and image items with a dimen, 0x7f0702ba, that the resources lack).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MomentItemConvertTest {

    @Test
    public void feedKeepsLikesAndFollowStateAndDropsRepeatsOnLoadMore() {
        Context context = RuntimeEnvironment.getApplication();
        MomentItemConvert convert = MomentItemConvert.INSTANCE;
        assertEquals(0, convert.convertToItems(true, context, Arrays.asList(moment(1, 2, 1)), null, true, true, 0).size());
        MomentPraiseView.PraiseItem praise = MomentPraiseView.Companion.getMCache().get(1L);
        assertEquals(10, praise.getPraiseCount());
        assertEquals(1, praise.getCommentCount());
        assertTrue(praise.getLike());
        assertEquals(Integer.valueOf(2), MomentUserHeaderView.Companion.getMFollowType().get(1001L));

        convert.convertToItems(false, context, Arrays.asList(moment(4, 1, 0)), null, true, true, 0);
        convert.convertToItems(false, context, Arrays.asList(moment(4, 3, 0), moment(5, 3, 0)), null, true, true, 0);
        assertEquals(Integer.valueOf(1), MomentUserHeaderView.Companion.getMFollowType().get(1004L));
        assertEquals(Integer.valueOf(3), MomentUserHeaderView.Companion.getMFollowType().get(1005L));
        assertFalse(MomentPraiseView.Companion.getMCache().get(4L).getLike());
        assertNull(convert.convertToItems(true, context, null, null, true, true, 0));
    }

    @Test
    public void reportedKindFollowsMediaAndText() {
        MomentItemConvert convert = MomentItemConvert.INSTANCE;
        assertEquals("4", convert.getReportMediaType(typed(MediaType.IMAGE, "")));
        assertEquals("2", convert.getReportMediaType(typed(MediaType.IMAGE, "look")));
        assertEquals("3", convert.getReportMediaType(typed(MediaType.AUDIO, "")));
        assertEquals("1", convert.getReportMediaType(typed(MediaType.AUDIO, "hear")));
        assertEquals("5", convert.getReportMediaType(typed(MediaType.TEXT, "")));
        assertEquals("-1", convert.getReportMediaType(typed(MediaType.VIDEO, "")));
        assertEquals("-1", convert.getReportMediaType((DynamicShowInfo) null));
    }

    private static DynamicShowInfo typed(MediaType type, String content) {
        return DynamicShowInfo.newBuilder().setDynamicInfo(DynamicInfo.newBuilder().setMediaType(type).setContent(content)).build();
    }

    private static DynamicShowInfo moment(long id, int followType, int likeFlag) {
        return DynamicShowInfo.newBuilder().setDynamicInfo(DynamicInfo.newBuilder().setDynamicId(id).setMediaType(MediaType.VIDEO))
                .setUserInfo(UserInfo.newBuilder().setUid(1000 + id)).setFollowType(followType).setLikeFlag(likeFlag)
                .setStatisticsInfo(StatisticsInfo.newBuilder().setLikeNum(id * 10).setCommentNum(id)).build();
    }
}
