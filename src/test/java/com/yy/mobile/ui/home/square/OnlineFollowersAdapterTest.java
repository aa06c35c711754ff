package com.yy.mobile.ui.home.square;

import android.app.Application;

import com.garvato.business.follow.MyAttentionInfo;
import com.yy.mobile.ui.home.square.item.OnlineFollowerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** The square's followers strip lists the followers in a channel and the users just followed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnlineFollowersAdapterTest {

    @Test
    public void followingAUserKeepsTheFollowersInAChannelListed() {
        OnlineFollowersAdapter adapter = new OnlineFollowersAdapter(RuntimeEnvironment.getApplication(), null);
        MyAttentionInfo inChannel = new MyAttentionInfo();
        inChannel.attentionId = 5;
        inChannel.attentionUid = 100;
        inChannel.topSid = 7;
        adapter.setFollowerData(Collections.singletonList(inChannel));

        MyAttentionInfo followed = new MyAttentionInfo();
        followed.attentionUid = 200;
        adapter.updateFollower(followed);

        assertEquals(2, adapter.getCount());
        assertEquals(100, ((OnlineFollowerItem) adapter.getItem(0)).getUserId());
        assertEquals(200, ((OnlineFollowerItem) adapter.getItem(1)).getUserId());
    }
}
