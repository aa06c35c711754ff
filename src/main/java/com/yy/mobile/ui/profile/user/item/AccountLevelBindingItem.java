/*
 * Wraps an AccountLevelViewModel as one item of the user info list, giving a fixed view type, the
 * item_my_account_level layout and a fixed binding variable id, so the layout is bound to the
 * model.
 */
package com.yy.mobile.ui.profile.user.item;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;

public class AccountLevelBindingItem implements UserInfoBindingListItem<AccountLevelViewModel, RecyclerView.ViewHolder>{

    AccountLevelViewModel mAccountLevelViewModel;

    public AccountLevelBindingItem( AccountLevelViewModel viewModel) {

        this.mAccountLevelViewModel = viewModel;
    }

    @Override
    public int getViewType() {
        return 11;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_account_level;
    }

    @Override
    public int getVariableId() {
        return 23;
    }

    @Override
    public AccountLevelViewModel getData() {
        return mAccountLevelViewModel;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract, and this
        // holder looks up no views of its own.
        return new RecyclerView.ViewHolder(view) {};
    }

}
