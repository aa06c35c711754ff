package com.yy.mobile.ui.accounts.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.FP;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;

import java.util.List;

/**
 * Header row holding the game-role, channel, fans and account buttons. The last bound holder is
 * kept so later balance, attendance and role updates reach the visible views.
 */
public class HeadBtnsItem extends BaseListItem {
    IUserCenterClickCallBack mCallBack;
    private HeadBtnsHolder mHolder;

    private class HeadBtnsHolder extends ViewHolder {
        ImageView mRoleImg1;
        ImageView mRoleImg2;
        ImageView mRoleImg3;
        View mChannelBtn;
        View mFansBtn;
        TextView mMovement;
        TextView mGameRoleTv;
        View mGameRoleBtn;
        View mGameRoleTitle;
        View mRedDot;

        HeadBtnsHolder(View itemView) {
            super(itemView);
            mRoleImg1 = (ImageView) itemView.findViewById(R.id.game_role_1);
            mRoleImg2 = (ImageView) itemView.findViewById(R.id.game_role_2);
            mRoleImg3 = (ImageView) itemView.findViewById(R.id.game_role_3);
            mChannelBtn = itemView.findViewById(R.id.channel_btn);
            mFansBtn = itemView.findViewById(R.id.fans_btn);
            mMovement = (TextView) itemView.findViewById(R.id.movement_btn);
            mGameRoleTv = (TextView) itemView.findViewById(R.id.game_nick_tv);
            mGameRoleBtn = itemView.findViewById(R.id.game_role_btn);
            mGameRoleTitle = itemView.findViewById(R.id.game_role_title);
            mRedDot = itemView.findViewById(R.id.view_red_dot);
        }

        /**
         * All three icons are hidden first so a reused holder shows no stale roles.
         */
        public void updateRoleImages(List<QueryCalriTiaResp.Info> params) {
            mRoleImg1.setVisibility(View.GONE);
            mRoleImg2.setVisibility(View.GONE);
            mRoleImg3.setVisibility(View.GONE);
            // An empty or null list shows the title in place of the role text.
            if (FP.size(params) == 0) {
                mGameRoleTv.setVisibility(View.GONE);
                mGameRoleTitle.setVisibility(View.VISIBLE);
            } else {
                if (params != null) {
                    int count = 0;
                    // Walks from the end, so the last non-null entry fills the first icon. Only
                    // three icons exist, so later entries change just the text. For [A,B,C,D]:
                    // icon1=D, icon2=C, icon3=B, and the text ends as A's. If every entry is null,
                    // the text and title keep their previous visibility.
                    for (int i = params.size() - 1; i >= 0; i--) {
                        QueryCalriTiaResp.Info info = params.get(i);
                        if (info != null) {
                            if (count == 0) {
                                ImageManager.instance().loadImage(HeadBtnsItem.this.getContext(), info.logo, mRoleImg1, 0);
                                mRoleImg1.setVisibility(View.VISIBLE);
                            } else if (count == 1) {
                                ImageManager.instance().loadImage(HeadBtnsItem.this.getContext(), info.logo, mRoleImg2, 0);
                                mRoleImg2.setVisibility(View.VISIBLE);
                            } else if (count == 2) {
                                ImageManager.instance().loadImage(HeadBtnsItem.this.getContext(), info.logo, mRoleImg3, 0);
                                mRoleImg3.setVisibility(View.VISIBLE);
                            }
                            mGameRoleTv.setText(info.text);
                            mGameRoleTv.setVisibility(View.VISIBLE);
                            mGameRoleTitle.setVisibility(View.GONE);
                            count++;
                        }
                    }

                }
            }
        }
    }

    public HeadBtnsItem(Context context, int type, IUserCenterClickCallBack callBack) {
        super(context, type);
        this.mCallBack = callBack;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.user_center_btns_header, parent, false);
        return new HeadBtnsHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int localId) {
        // Replaced on every bind, so update calls go to the holder bound most recently.
        mHolder = (HeadBtnsHolder) holder;
        mHolder.mGameRoleBtn.setOnClickListener(new HeadBtnsItem$1(this));
        mHolder.mChannelBtn.setOnClickListener(new HeadBtnsItem$2(this));
        mHolder.mFansBtn.setOnClickListener(new HeadBtnsItem$3(this));
        mHolder.mMovement.setOnClickListener(new HeadBtnsItem$4(this));
    }

    /**
     * Calls made before the first bind are dropped, not queued. A balance of 0 or below shows the
     * account label in place of the number.
     */
    public void updateBalance(long balance) {
        if (mHolder != null) {
            if (balance > 0) mHolder.mMovement.setText(String.valueOf(balance));
            else mHolder.mMovement.setText("我的账户");
        }
    }

    /**
     * A true value shows the red dot, and false hides it.
     */
    public void updateAttendance(boolean attendanTodayed) {
        if (mHolder != null) {
            mHolder.mRedDot.setVisibility(attendanTodayed ? View.VISIBLE : View.GONE);
        }
    }

    public void updateRoleImages(List<QueryCalriTiaResp.Info> params) {
        if (mHolder != null) {
            mHolder.updateRoleImages(params);
        }
    }
}
