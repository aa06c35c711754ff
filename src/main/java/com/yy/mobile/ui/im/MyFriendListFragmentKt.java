package com.yy.mobile.ui.im;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.im.chat2.ImUserInfoRecord;

import com.yy.mobile.ui.im.friendlist.FriendListUpdate;
import com.yy.mobile.ui.im.friendlist.FriendListViewModel;
import com.yy.mobile.ui.widget.pager.PagerFragment;

import java.util.List;

/**
 * The friend list page's base: holds the FriendListViewModel (the sorted friend records) and hands each of its
 * list updates to updateFriendList once the page is started.
 */
public abstract class MyFriendListFragmentKt extends PagerFragment {

    public FriendListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FriendListViewModel.class);
        viewModel.getFriendListRefreshLiveData().observe(this, this::updateFriendList);
    }

    public List<ImUserInfoRecord> getData() {
        return viewModel.getData();
    }

    /** Asks the server for the friend list again; the answer comes back as a list update. */
    public void requestFriendList() {
        viewModel.requestFriendList();
    }

    /** Posts the current list again as an update (no data or a refresh). */
    public void refreshFriendList() {
        viewModel.refreshFriendList();
    }

    /** The presenter's adapter update: the list is shown again from the view model. */
    public void updateAdapter(boolean isShareTicket) {
        refreshFriendList();
    }

    public abstract void updateFriendList(FriendListUpdate update);
}
