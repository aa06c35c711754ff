/*
 * Binds one platform diamond lottery option into a list row that shows its total amount and share
 * count. setSelected only stores the selected flag, which is applied to the text view on the next
 * updateHolder. A row click hands the option and its list index to the OnClickCallBack.
 */
package com.yy.mobile.ui.lottery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.garvato.business.strategy.service.lottery.PlatformDiamondLotteryInfo;

public class PlatformDiamondItem extends BaseListItem {

    PlatformDiamondLotteryInfo mLotteryInfo;

    OnClickCallBack mCallBack;
    /**
     * Changed only through setSelected and applied when the list rebinds the row.
     */
    private boolean isSelected = false;

    public PlatformDiamondItem(Context context, int itemtype, PlatformDiamondLotteryInfo lotteryInfo, OnClickCallBack callBack) {
        super(context, itemtype);
        mLotteryInfo = lotteryInfo;
        mCallBack = callBack;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_platform_diamond, parent, false);
        return new PlatformHolder(v);
    }

    @Override
    public void updateHolder(ViewHolder holder, final int index, int type) {
        super.updateHolder(holder, index, type);
        PlatformHolder platformHolder = (PlatformHolder) holder;
        // With null info the holder is left as it was, keeping any text, selection and click
        // listener from an earlier bind.
        if (mLotteryInfo != null) {
            platformHolder.mTextView.setText("总金额" + mLotteryInfo.totalAmountNum + "蓝钻，数量" + mLotteryInfo.shareNum + "个");
            platformHolder.mTextView.setSelected(isSelected);
            platformHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index passed is the one captured at this bind; a null callback makes
                    // clicks do nothing.
                    if (mCallBack != null) {
                        mCallBack.onClick(mLotteryInfo, index);
                    }
                }
            });
        }

    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    private static class PlatformHolder extends ViewHolder {

        private TextView mTextView;

        public PlatformHolder(View itemView) {
            super(itemView);
            mTextView = itemView.findViewById(R.id.diamond_text_view);
        }
    }

    public interface OnClickCallBack {
        void onClick(PlatformDiamondLotteryInfo lotteryInfo, int position);
    }
}
