/*
 * Backs a list of VIP cards. Each row shows the card's background image and a room label, and card
 * ids 4 and 5 also get a mask view inflated from a ViewStub. getView reuses convertView along with
 * the ViewHolder stored in its tag. It looks up the label color and the mask drawable by card id.
 * setDatas replaces the whole list and asks the attached view to redraw.
 */
package com.yy.mobile.ui.accounts.gift;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.lorranex.common.proto.YypNoble;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.common.SizeUtils;

public class VipCardAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public List<YypNoble.UserVipCard> mCards = new ArrayList<>();

    public VipCardAdapter(Context context, List<YypNoble.UserVipCard> cards) {
        inflater = LayoutInflater.from(context);
        setDatas(cards);
    }

    public VipCardAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only ids 4 and 5 map to a drawable; any other id returns 0. getView calls this only for
     * those two ids.
     */
    public int getCardMaskRes(int cardId) {
        switch (cardId) {
            case 4:
                return R.drawable.vip_card_4;
            case 5:
                return R.drawable.vip_card_5;
            default:
                return 0;
        }
    }

    /**
     * Ids 3 and 5 get white text; every other id gets the dark text color. For example, id 4 pairs
     * dark text with the vip_card_4 mask, while id 5 pairs white text with vip_card_5.
     */
    public int getRoomIdColorRes(int cardId) {
        switch (cardId) {
            case 3:
            case 5:
                return R.color.white;
            default:
                return R.color.main_base_text_color_black_1;
        }
    }

    @Override
    public int getCount() {
        return FP.empty(mCards) ? 0 : mCards.size();
    }

    @Override
    public YypNoble.UserVipCard getItem(int position) {
        return mCards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VipCardAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listview_item_vipcard, parent, false);
            holder = new VipCardAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (VipCardAdapter.ViewHolder) convertView.getTag();
        }
        final YypNoble.UserVipCard card = getItem(position);
        if (card != null) {
            ImageManager.instance().loadImage(convertView.getContext(), card.getBgImgUrl(), holder.ivCardBg,
                    SizeUtils.dp2px(60.0F), SizeUtils.dp2px(40.0F), R.drawable.vip_card_default_bg);
            // The label uses the channel id when it is non-empty. Otherwise it falls back to the
            // numeric room id, so room 12345 shows "12345".
            String vid;
            if (!TextUtils.isEmpty(card.getChannelId())) {
                vid = card.getChannelId();
            } else {
                vid = String.valueOf(card.getRoomId());
            }
            holder.tvRoomId.setText(vid);
            holder.tvRoomId.setTextColor(ContextCompat.getColor(holder.tvRoomId.getContext(), getRoomIdColorRes((int) card.getCardId())));
            if (card.getCardId() == 4 || card.getCardId() == 5) {
                // A ViewStub inflates only once, so the mask view is kept on the holder and reused
                // whenever this row is bound again.
                if (holder.ivMask == null) {
                    holder.ivMask = holder.mViewStub.inflate().findViewById(R.id.iv_view_stub_mask);
                }
                holder.ivMask.setVisibility(View.VISIBLE);
                holder.ivMask.setBackground(ContextCompat.getDrawable(holder.ivCardBg.getContext(),
                        getCardMaskRes((int) card.getCardId())));
                // Masked cards get an 8-pixel inset on every side. The other branch resets it to 0
                // because a recycled holder may have shown a masked card.
                holder.ivCardBg.setPadding(8, 8, 8, 8);
            } else {
                holder.ivCardBg.setPadding(0, 0, 0, 0);
                holder.mViewStub.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Copies the given cards into mCards rather than keeping the caller's list, and null leaves
     * the adapter empty.
     */
    public void setDatas(List<YypNoble.UserVipCard> datas) {
        if (mCards != null) {
            mCards.clear();
        }
        if (datas != null) {
            mCards.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById; ivMask stays null until
     * getView first inflates the stub.
     */
    public static class ViewHolder {
        public ImageView ivCardBg;
        public TextView tvRoomId;
        public ViewStub mViewStub;
        public ImageView ivMask;

        public ViewHolder(View view) {
            ivCardBg = (ImageView) view.findViewById(R.id.iv_card_bg);
            tvRoomId = (TextView) view.findViewById(R.id.tv_room_id);
            mViewStub = (ViewStub) view.findViewById(R.id.vs_item_vipcard);
        }
    }
}
