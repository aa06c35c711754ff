/*
 * A stateless profile row that uses the no-channel layout, view type 0 and binding variable 13,
 * and whose holder looks up no views.
 */
package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.main.R;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;

public class NoChannelBindingItem implements UserInfoBindingListItem<NoChannelViewModel, RecyclerView.ViewHolder> {


    @Override
    public NoChannelViewModel getData() {
        // A new, empty view model is created on each call, so nothing carries over between binds.
        return new NoChannelViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_info_no_channel;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getVariableId() {
        return 13;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view){};
    }
}
