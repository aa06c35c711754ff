/*
 * Backs an adapter view of gift items. It keeps its own list of PropsModel entries and binds each
 * one into a recycled row through ViewHolder, showing the icon, the name, a price or price name, a
 * count badge and a tag image. In PACKAGE pager mode it also marks expiring props, using
 * isExpireProp. The highlighted cell comes from matching each prop id against the id stored in
 * CommonPref under key_gift_propId. selectIndex plays no part in drawing; only setSelectGift and
 * getSelectPropInfo use it.
 */
package com.yy.mobile.ui.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import client.app.business.util.image.ImageUrlUtil;
import com.bumptech.glide.Glide;

import com.yy.mobile.aop.TimeLog;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropsModel;
import com.garvato.business.revenue.PropsItem;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.common.SizeUtils;

public class GiftItemAdapter extends BaseAdapter {

    /**
     * Filled with addAll from the caller's list, so later changes to the caller's list do not
     * reach this one.
     */
    public List<PropsModel> giftList = new ArrayList<>();
    /**
     * -1 means nothing is selected. The value is never checked against the list size when set, so
     * readers must range-check it, as getSelectPropInfo does.
     */
    public int selectIndex;
    public LayoutInflater inflater;
    /**
     * Stays NORMAL when the constructor receives a null type.
     */
    public IPropCore.PropPagerType mPagerType = IPropCore.PropPagerType.NORMAL;

    public GiftItemAdapter(Context context, List<PropsModel> userInfoList, IPropCore.PropPagerType propPagerType) {
        if (propPagerType != null) {
            mPagerType = propPagerType;
        }
        inflater = LayoutInflater.from(context);
        if (!FP.empty(userInfoList)) {
            giftList.addAll(userInfoList);
        }
        selectIndex = -1;
    }

    @Override
    public int getCount() {
        return FP.empty(giftList) ? 0 : giftList.size();
    }

    @Override
    public PropsModel getItem(int position) {
        // No bounds check, so a position outside the list throws.
        return giftList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so rows cannot be told apart by id.
        return 0;
    }

    /**
     * The position is stored as given, even if it falls outside the new list. For example, passing
     * an empty list with position 2 leaves getSelectPropInfo returning null.
     */
    public void setGiftListAndSelect(List<PropsModel> giftList, int position) {
        this.giftList.clear();
        if (!FP.empty(giftList)) {
            this.giftList.addAll(giftList);
        }
        selectIndex = position;
        notifyDataSetChanged();
    }
    public void setSelectGift(int position) {
        setSelectGift(position, false);
    }

    public void setSelectGift(int position, boolean isForce) {
        // A redraw happens only when the index changes, unless isForce asks for one anyway.
        if (position != selectIndex || isForce) {
            selectIndex = position;
            notifyDataSetChanged();
        }
    }

    public PropsModel getSelectPropInfo() {
        // With five items and selectIndex 5, the check fails and null is returned.
        if (selectIndex >= 0 && selectIndex < FP.size(giftList)) {
            return giftList.get(selectIndex);
        }

        return null;
    }
    public PropsModel getSelectPropInfo(int index) {
        if (index >= 0 && index < FP.size(giftList)) {
            return giftList.get(index);
        }

        return null;
    }

    @TimeLog
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. Otherwise the holder stored
        // as the view's tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(2131493275, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PropsModel propsModel = getItem(position);
        if (propsModel != null) {
            // The icon URL is resolved through ImageUrlUtil and loaded at 58dp square.
            ImageManager.instance().loadImage(holder.giftIcon.getContext(), ImageUrlUtil.resolveUrl(propsModel.getStaticIcon()),
                    holder.giftIcon, SizeUtils.dp2px(58f), SizeUtils.dp2px(58f), 2131232109);
            holder.giftName.setText(propsModel.getName());
            // Reset on every bind, so a recycled row does not keep the expiry marker of an earlier
            // prop. A value of 0 leaves the right-hand slot empty.
            int drawable = 0;
            if (isExpireProp(propsModel) && IPropCore.PropPagerType.PACKAGE == mPagerType) {
                drawable = R.mipmap.icon_channel_gift_item_exprie;
            }
            holder.giftName.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
            String priceName = propsModel.getPriceName();
            // An empty price name shows the diamond price next to a currency icon. Otherwise the
            // price name is shown and the icon is hidden.
            if (TextUtils.isEmpty(priceName)) {
                holder.giftPrice.setText(String.valueOf(propsModel.getDiamondPrice()));
                holder.diamondIcon.setVisibility(View.VISIBLE);
                // Currency type 43 selects a different icon resource from pic_diamonds.
                boolean isContainedYyb = propsModel.getCurrencyType() == 43;
                ImageManager.instance().loadImage(holder.diamondIcon.getContext(),
                        isContainedYyb == true ? 2131231471 : R.drawable.pic_diamonds,
                        holder.diamondIcon);
            } else {
                holder.diamondIcon.setVisibility(View.GONE);
                holder.giftPrice.setText(priceName);
            }
            // The count shows only in PACKAGE mode and only above 1. Counts of 1, 0 or below are
            // hidden, so a count of 3 shows "3" and a count of 1 shows nothing.
            if (IPropCore.PropPagerType.PACKAGE == mPagerType && propsModel.getCount() > 0) {
                holder.tvCount.setText(String.valueOf(propsModel.getCount()));
                if (1 == propsModel.getCount()) {
                    holder.tvCount.setVisibility(View.GONE);
                } else {
                    holder.tvCount.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tvCount.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(propsModel.getTagUrl())) {
                Glide.with(holder.tvGiftLabel.getContext())
                        .asDrawable()
                        .load(propsModel.getTagUrl())
                        .into(holder.tvGiftLabel);
            } else {
                // Clearing the Glide request and the drawable stops a recycled row from showing an
                // earlier prop's tag.
                Glide.with(holder.tvGiftLabel.getContext()).clear(holder.tvGiftLabel);
                holder.tvGiftLabel.setImageDrawable(null);
            }
        }
        // The stored id defaults to 0 when unset. The scale animation starts only when the
        // highlight goes from hidden to visible, so rebinding an already highlighted row does not
        // restart it.
        if (propsModel != null && CommonPref.instance().getLong("key_gift_propId", 0L) == propsModel.getPropsId()) {
            if (holder.selectView.getVisibility() != View.VISIBLE) {
                holder.selectView.setVisibility(View.VISIBLE);
                holder.giftIcon.startAnimation(AnimationUtils
                        .loadAnimation(holder.giftIcon.getContext(), com.duowan.sydedex.R.anim.amuse_prop_scale));
            }
        } else {
            // INVISIBLE keeps the highlight's space in the layout.
            holder.selectView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Does not call notifyDataSetChanged, so the new type shows only when rows are next bound.
     */
    public void setPagerType(IPropCore.PropPagerType type) {
        this.mPagerType = type;
    }

    public static class ViewHolder {

        public View selectView;
        public ImageView giftIcon;
        public TextView giftName;
        public TextView giftPrice;
        public TextView tvCount;//道具数量
        public ImageView diamondIcon;
        public ImageView tvGiftLabel;//道具标签

        public ViewHolder(View itemView) {
            selectView = itemView.findViewById(2131299383);
            giftIcon = itemView.findViewById(2131297265);
            giftName = itemView.findViewById(2131299089);
            giftPrice = itemView.findViewById(2131299091);
            tvCount = itemView.findViewById(2131299043);
            diamondIcon = itemView.findViewById(2131297487);
            tvGiftLabel = itemView.findViewById(2131299087);
        }
    }

    /**
     * Only the first expiry entry is examined. It counts as expiring when its count is above 0 and
     * its time string is non-empty, so an entry with count 2 and a time set returns true.
     */
    public static boolean isExpireProp(PropsModel propsModel) {
        if (propsModel != null && propsModel.getExpireList() != null&&propsModel.getExpireList().size()>0) {
            PropsItem.ExpireBean expireBean = propsModel.getExpireList().get(0);
            return null != expireBean && Integer.valueOf(expireBean.getExpireCount()) > 0
                    && !TextUtils.isEmpty(expireBean.getExpireTime());
        }
        return false;
    }
}
