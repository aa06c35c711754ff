/*
 * A profile row for the user's channel. It builds one MyChannelItemViewModel from the game info,
 * gender and listener, and exposes it for binding under variable id 14 with view type 5. Its
 * holder is a plain anonymous ViewHolder that looks up no views.
 */
package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.main.R;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;
import com.yy.mobile.ui.profile.user.UserInfoFragListener;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.user.UserInfo;

public class MyChannelBindingItem implements UserInfoBindingListItem<MyChannelItemViewModel, RecyclerView.ViewHolder> {

    public MyChannelItemViewModel mViewModel;

    public MyChannelBindingItem(MobileGameInfo info, UserInfo.Gender gender, UserInfoFragListener listener) {
        // The view model is built once here, so every getData call returns the same instance.
        this.mViewModel = new MyChannelItemViewModel(info, gender, listener);
    }

    @Override
    public MyChannelItemViewModel getData() {
        return mViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_user_info_my_channel;
    }

    @Override
    public int getViewType() {
        return 5;
    }

    @Override
    public int getVariableId() {
        return 14;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view){};
    }
}
