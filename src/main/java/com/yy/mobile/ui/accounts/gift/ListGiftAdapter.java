/*
 * Feeds a ListView with received-gift records: each row shows the sender's avatar, the gift icon,
 * the nickname, a MM-dd HH:mm time, the count and a worth figure. The fragment hands it a list at
 * creation, then either swaps it with setGiftList or extends it in place with appendData, and both
 * call notifyDataSetChanged so the list redraws. Rows are recycled through a ViewHolder kept in
 * each view's tag.
 */
package com.yy.mobile.ui.accounts.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.garvato.business.prop.ReceivePropInfo;

import java.text.SimpleDateFormat;
import java.util.List;

public class ListGiftAdapter extends BaseAdapter {
    public LayoutInflater inflater;

    /**
     * Held by reference: appendData adds to this same list object, so the caller's list grows too.
     */
    public List<ReceivePropInfo> giftList;
    public SimpleDateFormat format;

    public ListGiftAdapter(Context context, List<ReceivePropInfo> giftList) {
        this.inflater = LayoutInflater.from(context);
        this.giftList = giftList;
        // Uses the device's default locale, and the year is not shown.
        this.format = new SimpleDateFormat("MM-dd HH:mm");

    }

    public void appendData(List<ReceivePropInfo> giftList) {
        // Null or empty pages are ignored, so no redraw is triggered.
        if (FP.empty(giftList)) {
            return;
        }
        this.giftList.addAll(giftList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so an adapter with no data shows zero rows.
        return FP.empty(giftList) ? 0 : giftList.size();
    }

    @Override
    public ReceivePropInfo getItem(int position) {
        return giftList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle: inflate one and store its holder in
        // the tag so later calls can reuse both.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_item_sendroom_giftlist, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ReceivePropInfo info = getItem(position);
        if (info != null) {
            ImageManager.instance().loadImage(holder.userIcon.getContext(), info.image,
                    holder.userIcon, R.drawable.icon_default_portrait_gray,
                    R.drawable.icon_default_portrait_online, false, tv.athena.util.common.SizeUtils.dp2px(44f), tv.athena.util.common.SizeUtils.dp2px(44f));
            // 礼物图标
            ImageManager.instance().loadImage(holder.userIcon.getContext(),
                    info.propUrl, holder.giftIcon, tv.athena.util.common.SizeUtils.dp2px(35f), tv.athena.util.common.SizeUtils.dp2px(35f), 0);

            holder.tvUserName.setText(info.nickname);

            holder.tvTime.setText(format.format(info.usedTime));

            holder.giftCount.setText("x" + String.valueOf(info.count));

            // 只有 currencyType 为 35 时才计算价值
            if (info.currencyType != 35) {
                // This writes into the item itself, so the zero stays on later redraws. Example:
                // count 3 and currencyAmount 10 show 30 with type 35, but 0 with any other type.
                info.currencyAmount = 0;
            }
            holder.tvWorth.setText(String.valueOf(info.count * info.currencyAmount));

            //BoxStatus =1  宝箱没有开出礼物
            if (info.boxStatus == 1) {
                holder.tvWorth.setText("没有开出礼物");
                holder.ivDiamond.setVisibility(View.GONE);
            } else {
                holder.ivDiamond.setVisibility(View.VISIBLE);
            }

        }
        return convertView;
    }

    public void setGiftList(List<ReceivePropInfo> giftList) {
        this.giftList = giftList;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so getView skips repeated findViewById lookups.
     */
    public static class ViewHolder {
        public CircleImageView userIcon;
        public TextView tvUserName;
        public TextView tvTime;
        public TextView tvWorth;
        public ImageView giftIcon;
        public TextView giftCount;
        public ImageView ivDiamond;

        public ViewHolder(View view) {
            this.userIcon = view.findViewById(R.id.user_icon);
            this.tvUserName = view.findViewById(R.id.tv_user_name);
            this.tvTime = view.findViewById(com.yy.pushsvc.R.id.tv_time);
            this.tvWorth = view.findViewById(R.id.tv_worth);
            this.giftIcon = view.findViewById(R.id.gift_icon);
            this.giftCount = view.findViewById(R.id.gift_count);
            this.ivDiamond = view.findViewById(R.id.iv_diamond);
        }
    }
}
