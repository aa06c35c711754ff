/*
 * Shows online channel users as a horizontal RecyclerView list backed by a MiniOnlineUserAdapter.
 * init inflates the layout, creates the adapter with no initial list and attaches it with a
 * horizontal FixLinearLayoutManager. Callers then push user lists through updateOnlineUsers and
 * set click handling with setMyListener, which hands the listener on to the adapter.
 */
package com.yy.mobile.ui.sydedex.miniyy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FixLinearLayoutManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelUserInfo;

import java.util.List;
import java.util.Set;

public class MiniChannelOnlineUsers extends LinearLayout {

  public RecyclerView mUserRecyclerList;
  public MiniOnlineUserAdapter mUserAdapter;
  public OnUserClickListener mListener;

  public MiniChannelOnlineUsers(Context context) {
    super(context);
    init(context);
  }

  public MiniChannelOnlineUsers(Context context,
      @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public MiniChannelOnlineUsers(Context context,
      @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    setOrientation(HORIZONTAL);
    LayoutInflater.from(context).inflate(2131493528, this, true);
    FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(getContext(),
        RecyclerView.HORIZONTAL, false);
    mUserRecyclerList = this.findViewById(2131298346);
    // The adapter starts with null data; its content arrives only through updateOnlineUsers.
    mUserAdapter = new MiniOnlineUserAdapter(getContext(), null);
    mUserRecyclerList.setAdapter(mUserAdapter);
    mUserRecyclerList.setLayoutManager(layoutManager);
  }

  /**
   * The listener is stored here and passed to the adapter, which holds the user rows it applies
   * to.
   */
  public void setMyListener(OnUserClickListener listener) {
    this.mListener = listener;
    mUserAdapter.setOnUserClickListener(mListener);
  }

  /**
   * A null or empty userList clears the adapter and ignores sus. Otherwise sus and the list go to
   * the adapter together.
   */
  public void updateOnlineUsers(@NonNull Set<Long> sus, List<ChannelUserInfo> userList) {
    if (userList == null || userList.isEmpty()) {
      mUserAdapter.clear();
    } else {
      mUserAdapter.setOnlineList(sus,userList);
    }

  }

  /**
   * Handles null or empty input the same way as the overload above, without sus, and logs the
   * size, for example "onlineUser num is 3".
   */
  public void updateOnlineUsers(List<ChannelUserInfo> userList) {
    if (userList == null || userList.isEmpty()) {
      mUserAdapter.clear();
      MLog.info("MiniChannelOnlineUsers", "onlineUser num is null");
    } else {
      mUserAdapter.setOnlineList(userList);
      MLog.info("MiniChannelOnlineUsers", "onlineUser num is " + userList.size());
    }

  }


  /**
   * Callback for a tap on a user; setMyListener hands it to the adapter.
   */
  public interface  OnUserClickListener {
    void onClickUser(ChannelUserInfo user);
  }

}
