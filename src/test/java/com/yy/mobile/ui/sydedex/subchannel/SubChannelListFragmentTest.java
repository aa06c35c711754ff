package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** The room's sub-channel list: the sub-channel name above the seats opens it in the room's drawer. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SubChannelListFragmentTest extends StartedAppTestBase {

    @Test
    public void subChannelNameOpensTheListWhereAGuestIsNotOfferedToCreateOne() throws InterruptedException {
        SydeDexChannelActivity room = (SydeDexChannelActivity) SydeDexChannelActivityTest.openRoom(12345L);

        RouteStart.tap(room.findViewById(R.id.common_header_tv_subcid));

        // The drawer starts to slide in (the host draws no frames to finish it) with the list in it.
        SubChannelListFragment list = room.mSubChannelListFragment;
        assertNotNull(list);
        assertSame(room.findViewById(R.id.sub_channel_list), list.getView().getParent());
        assertEquals("选择子频道", ((TextView) list.getView().findViewById(R.id.channel_title)).getText().toString());

        // Only the owner is offered to create a sub-channel.
        assertEquals(View.INVISIBLE, list.getView().findViewById(R.id.add_btn).getVisibility());
    }
}
