/*
 * Simpler online-users panel with a three-column grid of users and an open-channels entry.
 * initView inflates the layout, attaches an adapter that starts with no data, and registers this
 * view for clicks on the open-channels entry. The action listener, of the type shared with
 * ChannelOnlineUsers, is passed to the adapter for item clicks, while this view itself only
 * reports open-channels clicks. setSimpleRoom hides the open-channels entry for simple rooms.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.duowan.sydedex.R;

public class ChannelOnlineUsers2 extends LinearLayout implements View.OnClickListener {
    private RecyclerView userRecycler;
    private OnlineUsers2Adapter userAdapter;
    private View openChannelsView;
    private ChannelOnlineUsers.OnUsersActionListener listener;
    private boolean simpleRoom;

    public ChannelOnlineUsers2(Context context) {
        super(context);
        initView(context);
    }

    public ChannelOnlineUsers2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChannelOnlineUsers2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.layout_channel_online_users2, this, true);
        GridLayoutManager userLayoutManager = new GridLayoutManager(getContext(), 3);
        userRecycler = (RecyclerView) findViewById(R.id.recycler_view);
        userAdapter = new OnlineUsers2Adapter(getContext(), null);

        userRecycler.setAdapter(userAdapter);
        userRecycler.setLayoutManager(userLayoutManager);

        openChannelsView = findViewById(R.id.open_channels);
        openChannelsView.setOnClickListener(this);
    }

    /**
     * Acts only on change. simpleRoom starts false, so calling it with false first leaves the
     * entry as the layout set it.
     */
    public void setSimpleRoom(boolean simpleRoom) {
        if (this.simpleRoom != simpleRoom) {
            this.simpleRoom = simpleRoom;
            openChannelsView.setVisibility(simpleRoom ? GONE : VISIBLE);
        }
    }

    /**
     * Stores the listener for onClick and passes it to the adapter, so clicks on grid items also
     * reach it.
     */
    public void setMyListener(ChannelOnlineUsers.OnUsersActionListener listener) {
        this.listener = listener;
        userAdapter.setListener(this.listener);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, or for any view other than open channels, the click is ignored.
        if (listener != null) {
            if (v == openChannelsView) {
                listener.onOpenChannelsClick();
            }
        }
    }
}
