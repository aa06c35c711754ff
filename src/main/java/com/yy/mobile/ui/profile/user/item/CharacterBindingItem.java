/*
 * Wraps a CharacterItemViewModel as one row of the profile list. It reports its layout, binding
 * variable id 11 and view type 2, and returns the same model from getData on every call. Its
 * holder is a plain ViewHolder that looks up no views.
 */
package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;

public class CharacterBindingItem implements UserInfoBindingListItem<CharacterItemViewModel, RecyclerView.ViewHolder> {

    public CharacterItemViewModel mCharacterItemViewModel;

    public CharacterBindingItem(CharacterItemViewModel itemViewModel) {
        mCharacterItemViewModel = itemViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yp_item_charactor_header;
    }

    @Override
    public int getVariableId() {
        return 11;
    }

    @Override
    public int getViewType() {
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public CharacterItemViewModel getData() {
        return mCharacterItemViewModel;
    }

}
