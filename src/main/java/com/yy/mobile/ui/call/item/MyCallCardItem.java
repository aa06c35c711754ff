/*
 * Shows the signed-in user's call card as one list row, or a tip in its place when there is no
 * card info. createViewHolder inflates the row and MyCallCardHolder looks up its views once.
 * updateHolder then fills them from the stored CallCardInfo and the cached login user, and sends
 * clicks to OnMyCardClickListener. The last bound holder is kept so that setIsExempt can change
 * the do-not-disturb icon later without a full rebind.
 */
package com.yy.mobile.ui.call.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.garvato.business.call.bean.CallCardInfo;
import app.core.CoreManager;
import com.garvato.common.view.facehelper.FaceHelper;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 编辑我的名片
 */

public class MyCallCardItem extends BaseListItem {

    /**
     * Card shown by this row; it may be null, and null is handled the same as an empty card.
     */
    CallCardInfo mMyCallCardInfo;
    OnMyCardClickListener mListener;

    /**
     * Set on each updateHolder call and read by setIsExempt; it stays null until the row is first
     * bound.
     */
    private MyCallCardHolder myCallCardHolder;

    public MyCallCardItem(Context context, int type, CallCardInfo info, OnMyCardClickListener listener) {
        super(context, type);
        mMyCallCardInfo = info;
        mListener = listener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_my_call_card_view, parent, false);

        return new MyCallCardHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, final int position, final int type) {
        super.updateHolder(holder, position, type);
        // The cast holds only for holders made by createViewHolder above.
        myCallCardHolder = (MyCallCardHolder) holder;

        // Both null and isEmpty() hide the card and show the tip instead.
        if (mMyCallCardInfo == null || mMyCallCardInfo.isEmpty()) {
            myCallCardHolder.mTvTip.setVisibility(View.VISIBLE);
            myCallCardHolder.mInfoView.setVisibility(View.GONE);
        } else {
            myCallCardHolder.mTvTip.setVisibility(View.GONE);
            myCallCardHolder.mInfoView.setVisibility(View.VISIBLE);
            // Avatar and title are set only when a cached login user exists; otherwise those views
            // keep whatever content they last had.
            if (CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
                FaceHelper.loadUserFace(CoreManager.getUserCore().getCacheLoginUserInfo(), myCallCardHolder.mIvHead);
            }
            // The image level comes from the card itself: exempt gives level 1, not exempt gives
            // level 0.
            myCallCardHolder.mIvDontDisturb.setImageLevel(mMyCallCardInfo.isExempt() ? 1 : 0);
            if (CoreManager.getUserCore().getCacheLoginUserInfo() != null) {
                myCallCardHolder.mTvTitle.setText(CoreManager.getUserCore().getCacheLoginUserInfo().nickName + "的名片");
            }
        }

        // Listeners are set again on every bind and pass the current mMyCallCardInfo, which may be
        // null when the tip is shown.
        myCallCardHolder.mIvDontDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickSetDisturb(mMyCallCardInfo);
                }
            }
        });
        myCallCardHolder.mBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickEditCard(mMyCallCardInfo);
                }
            }
        });
    }

    /**
     * The int is used as the image level as is, so callers should pass the same 1 or 0 scheme that
     * updateHolder uses. The call does nothing before the first bind, and it does not change
     * mMyCallCardInfo, so a later rebind resets the level from the stored card.
     */
    public void setIsExempt(int isExempt) {
        if (myCallCardHolder != null) {
            myCallCardHolder.mIvDontDisturb.setImageLevel(isExempt);
        }
    }

    private class MyCallCardHolder extends ViewHolder {

        TextView mTvTip;
        View mInfoView;
        CircleImageView mIvHead;
        TextView mTvTitle;
        ImageView mIvDontDisturb;
        ImageView mBtnEdit;

        public MyCallCardHolder(View itemView) {
            super(itemView);

            mTvTip = (TextView) itemView.findViewById(R.id.not_edit_card_tip);
            mInfoView = itemView.findViewById(R.id.card_view);
            mIvHead = (CircleImageView) itemView.findViewById(R.id.head);
            mTvTitle = (TextView) itemView.findViewById(R.id.my_card_info);
            mIvDontDisturb = (ImageView) itemView.findViewById(R.id.call_dont_disturb);
            mBtnEdit = (ImageView) itemView.findViewById(R.id.edit_my_card);
        }
    }

    /**
     * Both callbacks receive the row's stored card info, which may be null.
     */
    public interface OnMyCardClickListener {

        void onClickEditCard(CallCardInfo item);

        void onClickSetDisturb(CallCardInfo item);
    }
}
