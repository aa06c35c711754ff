/*
 * A title row keyed by a user id. Each TitleViewHolder finds the row's TitledView and calls
 * loadData(uid) in its constructor, so loading happens when a holder is created, not each time it
 * is bound. getData only returns an empty TitleItemViewModel.
 */
package com.yy.mobile.ui.profile.user.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.main.R;
import com.yy.mobile.ui.profile.user.TitledView;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;

public class TitleViewItem implements UserInfoBindingListItem<TitleViewItem.TitleItemViewModel, TitleViewItem.TitleViewHolder>{

    /**
     * The id is read when a holder is created, so changing it afterwards does not reload holders
     * that already exist.
     */
    public long uid;

    public TitleViewItem(long uid) {
        this.uid = uid;
    }

    @Override
    public TitleItemViewModel getData() {
        return new TitleItemViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_title_view;
    }

    @Override
    public int getViewType() {
        return 8;
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public TitleViewHolder getViewHolder(View view) {
        return new TitleViewHolder(view);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        public TitleViewHolder(View itemView) {
            super(itemView);
            // The layout must contain titled_view; otherwise findViewById returns null and
            // loadData throws.
            TitledView titledView = itemView.findViewById(R.id.titled_view);
            titledView.loadData(uid);
        }
    }

    public class TitleItemViewModel {
    }
}
