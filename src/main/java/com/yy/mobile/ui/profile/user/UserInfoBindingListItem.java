package com.yy.mobile.ui.profile.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An item supplies its own view type, layout, binding variable and holder. UserInfoBindingAdapter
 * uses the first item of a type to build holders for all items of that type.
 */
@Deprecated
public interface UserInfoBindingListItem<T, H extends RecyclerView.ViewHolder> {

    /**
     * 当前 Item 的实体数据
     *
     * @return item data
     */
    T getData();

    /**
     * 当前 item 对应的 viewtype
     */
    int getViewType();

    /**
     *
     * @return 子 view 的所对应的 layout 的資源id
     */
    int getLayoutId();

    /**
     *
     * @return data binding 子 view 對應的 variableId 的ID
     *
     */
    int getVariableId();

    H getViewHolder(View view);
}
