package com.yy.mobile.ui.follow.online;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.follow.UserInChannelInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.lifecycle.InChannelViewModel;
import com.yy.mobile.lifecycle.RefreshRspData;

import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import static com.yy.mobile.RouteStart.startByRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The messages tab's "followed users in rooms" row opens their list by route, shown by its list fragment (the server that
 * fills it can't be reached here); a followed user the list is given shows in a row with the room they are in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class UserInChannelListActivityTest extends StartedAppTestBase {

    @Test
    public void followedUsersInRoomsOpenByRoute() throws InterruptedException {
        FragmentActivity list = (FragmentActivity) startByRoute("/GVJump/Jump/user/user_in_channel");
        assertFalse(list.isFinishing());
        assertTrue(list.getSupportFragmentManager().findFragmentByTag("InChannelListFragment") instanceof InChannelListFragment);
        InChannelListFragment fragment = (InChannelListFragment) list.getSupportFragmentManager().findFragmentByTag("InChannelListFragment");
        assertTrue(fragment.isResumed());
        assertTrue(fragment.getView().isShown());
    }

    @Test
    public void aFollowedUserInARoomShowsWithTheRoom() throws Exception {
        FragmentActivity list = (FragmentActivity) startByRoute("/GVJump/Jump/user/user_in_channel");
        InChannelListFragment fragment = (InChannelListFragment) list.getSupportFragmentManager().findFragmentByTag("InChannelListFragment");
        UserInChannelInfo user = new UserInChannelInfo();
        user.uid = 5;
        user.nick = "alice";
        user.channelId = "12345";
        user.channelName = "music";
        java.lang.reflect.Field model = InChannelListFragment.class.getDeclaredField("inChannelViewMode");
        model.setAccessible(true);
        // the list as the view model hands on the server's answer
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            try {
                ((InChannelViewModel) model.get(fragment)).getGetInChannelUsers().setValue(new RefreshRspData(false, false, List.of(user)));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        RecyclerView rows = fragment.getView().findViewById(R.id.rv);
        RecyclerView.Adapter adapter = rows.getAdapter();
        assertEquals(1, adapter.getItemCount());

        // the row as the list lays it out
        View[] row = new View[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(0));
            adapter.bindViewHolder(holder, 0);
            row[0] = holder.itemView;
        });
        assertTrue(RouteStart.shows(row[0], "alice"));
        assertTrue(RouteStart.shows(row[0], "正在: [12345] music"));
    }

    /** A load-more page of two after a first page of three is told to the list as two rows inserted after the three. */
    @Test
    public void aLoadMorePageIsInsertedAfterTheRowsShown() throws Exception {
        FragmentActivity list = (FragmentActivity) startByRoute("/GVJump/Jump/user/user_in_channel");
        InChannelListFragment fragment = (InChannelListFragment) list.getSupportFragmentManager().findFragmentByTag("InChannelListFragment");
        List<UserInChannelInfo> firstPage = new ArrayList<>();
        List<UserInChannelInfo> nextPage = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            UserInChannelInfo user = new UserInChannelInfo();
            user.uid = 10 + i;
            user.nick = "user" + i;
            (i < 3 ? firstPage : nextPage).add(user);
        }
        java.lang.reflect.Field model = InChannelListFragment.class.getDeclaredField("inChannelViewMode");
        model.setAccessible(true);
        InChannelViewModel viewModel = (InChannelViewModel) model.get(fragment);
        RecyclerView.Adapter adapter = ((RecyclerView) fragment.getView().findViewById(R.id.rv)).getAdapter();
        List<int[]> inserted = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            viewModel.getGetInChannelUsers().setValue(new RefreshRspData(true, false, firstPage));
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    inserted.add(new int[]{positionStart, itemCount});
                }
            });
            // the next page as the view model hands it on after a load more
            viewModel.getGetInChannelUsers().setValue(new RefreshRspData(false, true, nextPage));
        });
        assertEquals(5, adapter.getItemCount());
        assertEquals(1, inserted.size());
        assertEquals(3, inserted.get(0)[0]);
        assertEquals(2, inserted.get(0)[1]);
    }
}
