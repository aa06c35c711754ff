/*
 * Binds one menu row from a CommonMenuItemInfo. createViewHolder inflates item_common_menu into a
 * MenuHolder, and updateHolder fills its icon, title and tip and attaches the click listener given
 * at construction.
 */
package com.yy.mobile.ui.accounts.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.ime.CommonMenuItemInfo;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

/**
 * <p> 通用的基础 menu item </p>
 *
 */
public class CommonMenuItem extends BaseListItem {

    public CommonMenuItemInfo mItemInfo;
    public View.OnClickListener mOnClickListener;

    public CommonMenuItem(Context context, int itemType, CommonMenuItemInfo itemInfo,
                          View.OnClickListener onClickListener) {
        super(context, itemType);
        mItemInfo = itemInfo;
        mOnClickListener = onClickListener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_common_menu,
                parent, false);
        return new MenuHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int offsetHeader) {
        MenuHolder menuHolder = (MenuHolder) holder;
        // With no info, the holder is left exactly as it was, including any text or listener from
        // an earlier bind.
        if(mItemInfo!=null){
            // Null or empty titles are written as "" so that a reused holder does not keep text
            // from another row.
            if(!TextUtils.isEmpty(mItemInfo.tipTitle)){
                menuHolder.mTipTv.setText(mItemInfo.tipTitle);
            }else{
                menuHolder.mTipTv.setText("");
            }
            if(!TextUtils.isEmpty(mItemInfo.primaryTitle)){
                menuHolder.mTitleTv.setText(mItemInfo.primaryTitle);
            }else{
                menuHolder.mTitleTv.setText("");
            }
            // The icon and listener are applied on every bind; a null listener leaves the row with
            // no click handler of its own.
            menuHolder.mIconImg.setImageResource(mItemInfo.iconRes);
            menuHolder.itemView.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to the item that created it.
     */
    private class MenuHolder extends ViewHolder {

        public ImageView mIconImg;
        public TextView mTitleTv;
        public TextView mTipTv;

        public MenuHolder(View itemView) {
            super(itemView);
            mIconImg = itemView.findViewById(R.id.menu_icon);
            mTitleTv = itemView.findViewById(R.id.menu_title);
            mTipTv  = itemView.findViewById(R.id.tip_title);
        }
    }

}
