/*
 * Wraps a UserInChannelInfoViewModel as a list item whose layout and binding variable ids come
 * from the caller while its view type is fixed. The holder is an empty anonymous ViewHolder that
 * looks up no views.
 */
package com.yy.mobile.ui.profile.user.item;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;

public class InChannelBindingItem implements UserInfoBindingListItem<UserInChannelInfoViewModel, RecyclerView.ViewHolder>{

    private int mLayoutId;
    private int mVariableId;
    private UserInChannelInfoViewModel mViewModel;

    public InChannelBindingItem(int layoutId, int variableId, UserInChannelInfoViewModel userInfoViewModel) {
        mLayoutId = layoutId;
        mVariableId = variableId;
        mViewModel = userInfoViewModel;
    }

    @Override
    public int getViewType() {
        // The same value is returned whatever layout id was passed in.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return mLayoutId;
    }

    @Override
    public int getVariableId() {
        return mVariableId;
    }

    @Override
    public UserInChannelInfoViewModel getData() {
        return mViewModel;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {};
    }
}
