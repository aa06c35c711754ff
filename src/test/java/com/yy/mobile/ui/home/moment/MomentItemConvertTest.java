package com.yy.mobile.ui.home.moment;

import android.content.Context;

import com.yy.mobile.ui.home.moment.widgets.MomentPraiseView;
import com.yy.mobile.ui.home.moment.widgets.MomentUserHeaderView;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.spf.proto.SpfAsyncdynamic.DynamicInfo;
import com.yy.spf.proto.SpfAsyncdynamic.DynamicShowInfo;
import com.yy.spf.proto.SpfAsyncdynamic.MediaType;
import com.yy.spf.proto.SpfAsyncdynamic.StatisticsInfo;
import com.yy.spf.proto.SpfAsyncdynamic.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The moments feed turns the server's moments into items by media type, keeps their likes and follow state, and
 * drops repeats when loading more. Runs on the manifest's app, whose context the items measure with; audio only,
 * as the text and image items need a dimen (0x7f0702ba) that the resources lack.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MomentItemConvertTest {

    @Test
    public void momentsBecomeItemsByTypeAndLoadMoreDropsRepeats() {
        Context context = RuntimeEnvironment.getApplication();
        List<RVBaseItem<?>> first = convert(true, context, Arrays.asList(moment(1, MediaType.AUDIO), moment(2, MediaType.VIDEO)));
        assertEquals(Arrays.asList(MomentAudioItem.class), classes(first));
        MomentPraiseView.PraiseItem praise = MomentPraiseView.Companion.getMCache().get(1L);
        assertEquals(10, praise.getPraiseCount());
        assertTrue(praise.getLike());
        assertEquals(Integer.valueOf(2), MomentUserHeaderView.Companion.getMFollowType().get(1001L));

        DynamicShowInfo audio = moment(4, MediaType.AUDIO);
        List<RVBaseItem<?>> more = convert(false, context, Arrays.asList(audio, moment(5, MediaType.AUDIO)));
        assertEquals(2, more.size());
        assertEquals(1, convert(false, context, Arrays.asList(audio, moment(6, MediaType.AUDIO))).size());
        assertNull(MomentItemConvert.INSTANCE.convertToItems(true, context, null, null, true, true, 0));
    }

    private static List<RVBaseItem<?>> convert(boolean refresh, Context context, List<DynamicShowInfo> data) {
        return new ArrayList<>(MomentItemConvert.INSTANCE.convertToItems(refresh, context, data, null, true, true, 0));
    }

    private static List<Class<?>> classes(List<RVBaseItem<?>> items) {
        List<Class<?>> classes = new ArrayList<>();
        for (RVBaseItem<?> item : items) classes.add(item.getClass());
        return classes;
    }

    private static DynamicShowInfo moment(long id, MediaType type) {
        return DynamicShowInfo.newBuilder().setDynamicInfo(DynamicInfo.newBuilder().setDynamicId(id).setMediaType(type))
                .setUserInfo(UserInfo.newBuilder().setUid(1000 + id)).setFollowType((int) id + 1).setLikeFlag(1)
                .setStatisticsInfo(StatisticsInfo.newBuilder().setLikeNum(id * 10).setCommentNum(id)).build();
    }
}
