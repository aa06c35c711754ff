/*
 * A list item that shows one lottery prize: a name line and a count line whose wording depends on
 * the lottery type. createViewHolder inflates the row and MyHolder binds its two text views.
 * updateHolder then fills them from gift, showCount and mLotteryType, and does nothing when gift
 * is null.
 */
package com.yy.mobile.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.garvato.business.strategy.service.lottery.LotteryGift;

public class LotteryResItem extends BaseListItem {

    public LotteryGift gift;
    /**
     * When false, the count text is cleared instead of filled.
     */
    public boolean showCount;
    public int mLotteryType = 0; // 0:礼物 其他:蓝钻总金额

    public LotteryResItem(Context context, LotteryGift gift, int lotteryType) {
        // Short form that always shows the count.
        this(context, gift, true, lotteryType);
    }

    public LotteryResItem(Context context, LotteryGift gift, boolean showCount, int lotteryType) {
        super(context, 0);
        this.gift = gift;
        this.showCount = showCount;
        mLotteryType = lotteryType;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(getContext()).inflate(2131493666, parent,
                false);
        return new MyHolder(itemView);
    }

    @Override
    public void updateHolder(ViewHolder holde, int currItemPos, int repeatCount) {
        MyHolder holder = (MyHolder) holde;
        if (gift != null) {
            // A non-zero type wraps the name in the total-amount text and words the count as
            // shares. For example, name "100" and number 3 give "总金额100蓝钻" and "共3份"; type 0 gives
            // "100" and "3个".
            if (mLotteryType != 0) {
                holder.mResNameTv.setText(String.format("总金额%s蓝钻", gift.getGiftName()));
            } else {
                holder.mResNameTv.setText(gift.getGiftName());
            }
            if (showCount) {
                if (mLotteryType != 0) {
                    holder.mCountTv.setText(String.format("共%d份", gift.getGiftNumber()));
                } else {
                    holder.mCountTv.setText(String.format("%d个", gift.getGiftNumber()));
                }
            } else {
                // Clears the text instead of hiding the view, so a reused holder never keeps an
                // old count.
                holder.mCountTv.setText("");
            }
        }
    }

    /**
     * Holds the name and count text views of one row.
     */
    private static final class MyHolder extends ViewHolder {
        public TextView mResNameTv;
        public TextView mCountTv;

        public MyHolder(View itemView) {
            super(itemView);
            mResNameTv = (TextView) itemView.findViewById(2131298379);
            mCountTv = (TextView) itemView.findViewById(2131296831);
        }
    }
}
