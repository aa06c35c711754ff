/*
 * Shows a TopTagInfo entry in the shared item_common_menu layout, loading its icon from a URL.
 * Taps are forwarded to IUserCenterClickCallBack.onClickRemoteEntrance with the tag's url. Two
 * items are equal when their TopTagInfo objects are equal.
 */
package com.yy.mobile.ui.accounts.items;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickBehavior;
import com.garvato.business.amuse.bean.TopTagInfo;

import java.util.Objects;

public class TopTagItem extends BaseListItem {

    public TopTagInfo mTopTagInfo;
    public IUserCenterClickCallBack mCallBack;

    public TopTagItem(Context context, int itemType, TopTagInfo topTagInfo,
                      IUserCenterClickCallBack callBack) {
        super(context, itemType);
        mTopTagInfo = topTagInfo;
        mCallBack = callBack;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_common_menu,
                parent, false);
        return new TopTagHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int offsetHeader) {
        TopTagHolder menuHolder = (TopTagHolder) holder;
        if(mTopTagInfo!=null){
            // Unlike CommonMenuItem, an empty name or content is not written at all, so those
            // views keep whatever text they already show.
            if(!TextUtils.isEmpty(mTopTagInfo.tagName)){
                menuHolder.mTitleTv.setText(mTopTagInfo.tagName);
            }
            if(!TextUtils.isEmpty(mTopTagInfo.tagContent)){
                menuHolder.mTipTv.setText(mTopTagInfo.tagContent);
            }

            ImageManager.instance().loadImage(getContext(),mTopTagInfo.iconUrl,menuHolder.mIconImg);

            // A new listener is built on every bind. It reads mTopTagInfo.url at tap time rather
            // than bind time, and does nothing when no callback was given.
            menuHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @ClickBehavior
                public void onClick(View view) {
                    if(mCallBack!=null){
                        mCallBack.onClickRemoteEntrance(mTopTagInfo.url);
                    }
                }
            });
        }
    }


    /**
     * Looks up the same view ids as CommonMenuItem's holder, since both inflate item_common_menu.
     */
    private class TopTagHolder extends ViewHolder {

        public ImageView mIconImg;
        public TextView mTitleTv;
        public TextView mTipTv;

        public TopTagHolder(View itemView) {
            super(itemView);
            mIconImg = itemView.findViewById(R.id.menu_icon);
            mTitleTv = itemView.findViewById(R.id.menu_title);
            mTipTv  = itemView.findViewById(R.id.tip_title);
        }
    }


    /**
     * Equality needs the exact TopTagItem class and equal infos; the callback, context and item
     * type are ignored, and two null infos compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || TopTagItem.class != o.getClass())
            return false;
        TopTagItem that = (TopTagItem) o;
        return Objects.equals(mTopTagInfo, that.mTopTagInfo);
    }

    /**
     * Hashes only mTopTagInfo, matching the fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mTopTagInfo);
    }
}
