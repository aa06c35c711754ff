/*
 * A profile row for account details. It wraps a caller-supplied UserAccountViewModel and exposes
 * it for binding under variable 15 with view type 9, using a plain holder.
 */
package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.main.R;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;

public class UserAccountBindingItem implements UserInfoBindingListItem<UserAccountViewModel, RecyclerView.ViewHolder> {

    public UserAccountViewModel mViewModel;

    public UserAccountBindingItem(UserAccountViewModel viewModel) {
        // The view model is stored as given, and getData returns that same object, so changes made
        // by the caller show in the row.
        this.mViewModel = viewModel;
    }

    @Override
    public UserAccountViewModel getData() {
        return mViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_info_account;
    }

    @Override
    public int getViewType() {
        return 9;
    }

    @Override
    public int getVariableId() {
        return 15;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view){};
    }
}
