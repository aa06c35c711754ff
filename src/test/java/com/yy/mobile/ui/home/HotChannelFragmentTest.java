package com.yy.mobile.ui.home;

import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.strategy.model.HomeTabInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.find.TagChannelActivity;
import com.yy.mobile.ui.sydedex.MobileChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** A tag's hot channels list: a refresh that comes back empty after rows were shown leaves the list with no rows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class HotChannelFragmentTest extends StartedAppTestBase {

    @Test
    public void anEmptyRefreshLeavesNoRowsShown() {
        FragmentActivity tagChannels = (FragmentActivity) startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), TagChannelActivity.class)
                .putExtra("gameId", "12").putExtra("tagName", "moba"));
        MobileChannelFragment tabs = (MobileChannelFragment) tagChannels.getSupportFragmentManager().findFragmentById(R.id.channel_container);
        HomeTabInfo tag = new HomeTabInfo();
        tag.gameId = "12";
        tag.tagName = "moba";
        // the tag list as the strategy core hands it on
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> tabs.getHomeTabList(new ArrayList<>(Collections.singletonList(tag))));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        HotChannelFragment[] hot = new HotChannelFragment[1];
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page instanceof HotChannelFragment) {
                hot[0] = (HotChannelFragment) page;
            }
        }
        ArrayList<MobileChannelInfo> channels = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            MobileChannelInfo channel = new MobileChannelInfo();
            channel.channelName = "room" + i;
            channel.topSid = String.valueOf(100 + i);
            channels.add(channel);
        }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> hot[0].updateChannelChartList("12", channels));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        ListView rows = ((PullToRefreshListView) hot[0].getView().findViewById(R.id.channel_listview)).getRefreshableView();
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());

        // the refresh comes back with no channels
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> hot[0].updateChannelChartList("12", new ArrayList<>()));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(rows.getAdapter().getCount(), rows.getCount());
        assertEquals(0, rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
    }
}
