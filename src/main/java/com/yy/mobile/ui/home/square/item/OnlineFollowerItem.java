/*
 * Binds one IFakeFollower into a list row and routes that row's clicks. updateHolder reads the
 * follower's getters to fill the views cached in MyHolder. It also registers this item as the
 * click listener on the avatar, fly button, follow button and the whole row. onClick then
 * dispatches by view id to OnClickItemListener. The host sets the listener, resume flag, SVGA
 * resource and ornament through the setters. Nothing here rebinds the row, so these changes only
 * take effect on the next updateHolder.
 */
package com.yy.mobile.ui.home.square.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CoreManager;
import com.opensource.svgaplayer.SVGADrawable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.widget.ornament.AvatarOrnamentView;
import com.yy.pushsvc.R;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.common.view.facehelper.FaceHelper;

public class OnlineFollowerItem extends BaseListItem implements View.OnClickListener {

    /**
     * Every display and click decision goes through this interface, so FollowerModel,
     * RecommendUserAsFollower or TeamAsFollower can each back a row.
     */
    public final IFakeFollower mFollower;
    public OnClickItemListener mListener;
    public AvatarOrnament mAvatarOrnament;
    /**
     * Starts true, so the living animation plays on the first bind. When false, showLiving stops
     * the animation instead of starting it.
     */
    public boolean isResume = true;
    /**
     * While null, the living indicator stays hidden even for a follower that is living.
     */
    public SVGAVideoEntity svgaRes;
    /**
     * True hides the divider line under this row.
     */
    public boolean isLastLine;

    public OnlineFollowerItem(Context context, IFakeFollower user, OnClickItemListener listener, SVGAVideoEntity res, boolean isLastLine) {
        super(context, 0);
        mFollower = user;
        mListener = listener;
        svgaRes = res;
        this.isLastLine = isLastLine;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_online_follow_item, parent, false);
        return new MyHolder(view);
    }

    public long getUserId() {
        return mFollower.getUserId();
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until a listener is set. The case ids match those looked up in
        // MyHolder. The only other view registered with this listener is the row itself, which
        // falls to default.
        if (mListener != null) {
            switch (v.getId()) {
                case R.id.follow_submit: {
                    mListener.onClickFollow(mFollower.getUserId());
                    // The recommend-click statistic is reported only for followers that allow
                    // following; of the implementations shown, that is RecommendUserAsFollower.
                    if (mFollower.canFollow()) {
                        CoreManager.getCore(IWellatoStatisticCore.class).reportClickRecommend(2);
                    }
                    break;
                }
                case R.id.fly_btn: {
                    mListener.onClickChannel(mFollower.getTopSid(), mFollower.getSubSid());
                    break;
                }
                case R.id.icon_iv: {
                    mListener.onClickUser(mFollower.getUserId());
                    break;
                }
                default: {
                    // Followers regarded as users open the user profile on a row tap. Otherwise,
                    // as with TeamAsFollower, the tap jumps to the channel by top and sub id.
                    if (mFollower.isRegardAsUser()) {
                        mListener.onClickUser(mFollower.getUserId());
                        if (mFollower.canFollow()) {
                            CoreManager.getCore(IWellatoStatisticCore.class).reportClickRecommend(2);
                        }
                    } else {
                        mListener.onClickChannel(mFollower.getTopSid(), mFollower.getSubSid());
                    }
                }
            }
        }
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int type) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.mTitleTv.setText(mFollower.getTitle());
        FaceHelper.loadFriendFace(mFollower.getLogoIndex(), mFollower.getLogoUrl(), myHolder.mLogoImg);
        myHolder.mLogoImg.setOnClickListener(this);

        // Holders are recycled, so each branch sets visibility explicitly. Without this, a
        // previous row's subtitle, tag or buttons would leak into this one.
        if (mFollower.showSubInfo()) {
            myHolder.mSubLayout.setVisibility(View.VISIBLE);
            myHolder.mSubTitleTv.setText(mFollower.getSubTitle());

            // isEmpty also treats null as empty, which is what FollowerModel returns, so those
            // rows hide the tag.
            if (TextUtils.isEmpty(mFollower.getTagText())) {
                myHolder.mTagTv.setVisibility(View.GONE);
            } else {
                myHolder.mTagTv.setVisibility(View.VISIBLE);
                myHolder.mTagTv.setText(mFollower.getTagText());
                myHolder.mTagTv.setTextColor(mFollower.getTagColor());
                Drawable background = myHolder.mTagTv.getBackground();
                // mutate gives this view its own drawable state. Recolouring the 1-pixel stroke
                // then does not change the background of other tags that share the same resource.
                if (background != null && background instanceof GradientDrawable) {
                    ((GradientDrawable) background.mutate()).setStroke(1, mFollower.getTagColor());
                }
            }
        } else {
            myHolder.mSubLayout.setVisibility(View.GONE);
        }

        // Only followers in a channel get the jump button; a click on it passes getTopSid and
        // getSubSid to the listener.
        myHolder.mFlyBtn.setVisibility(mFollower.isInChannel() ? View.VISIBLE : View.GONE);
        myHolder.mFlyBtn.setOnClickListener(this);

        myHolder.mFollowBtn.setVisibility(mFollower.canFollow() ? View.VISIBLE : View.GONE);
        myHolder.mFollowBtn.setOnClickListener(this);

        showLiving(myHolder.mLivingView);
        // The ornament is set by the host after construction. While it is null, the ornament view
        // stays hidden.
        if (mAvatarOrnament != null) {
            myHolder.mOrnamentView.setVisibility(View.VISIBLE);
            myHolder.mOrnamentView.setData(mAvatarOrnament.logoUrl);
        } else {
            myHolder.mOrnamentView.setVisibility(View.GONE);
        }
        myHolder.mLine.setVisibility(isLastLine ? View.GONE : View.VISIBLE);
        myHolder.itemView.setOnClickListener(this);

    }

    /**
     * Builds a new SVGADrawable from the shared svgaRes on each bind. When the item is not
     * resumed, the drawable is still set but any running animation is stopped. When no resource is
     * loaded or the follower is not living, the animation is stopped before the view is hidden, so
     * a recycled row does not keep animating.
     */
    private void showLiving(SVGAImageView livingIv) {
        if (svgaRes != null && mFollower.isLiving()) {
            livingIv.setVisibility(View.VISIBLE);
            Drawable cur = new SVGADrawable(svgaRes);
            livingIv.setImageDrawable(cur);
            if (isResume) {
                livingIv.startAnimation();
            } else {
                if (livingIv.isAnimating()) {
                    livingIv.stopAnimation();
                }
            }

        } else {
            if (livingIv.isAnimating()) {
                livingIv.stopAnimation();
            }
            livingIv.setVisibility(View.GONE);

        }
    }

    /**
     * Callbacks carry only ids: the user id for user and follow taps, and the top and sub channel
     * ids for channel jumps.
     */
    public static interface OnClickItemListener {
        void onClickUser(long userId);

        void onClickFollow(long userId);

        void onClickChannel(long topSid, long subSid);
    }

    public void setListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public void setResume(boolean isResume) {
        this.isResume = isResume;
    }

    public void setSvgaRes(SVGAVideoEntity svgaRes) {
        this.svgaRes = svgaRes;
    }

    public void setAvatarOrnament(AvatarOrnament ornament) {
        mAvatarOrnament = ornament;
    }

    /**
     * Looks up every child view once per inflated row. The ids icon_iv, fly_btn and follow_submit
     * also serve as the switch cases in onClick.
     */
    public static final class MyHolder extends ViewHolder {

        public final SVGAImageView mLivingView;
        public ImageView mLogoImg;
        public TextView mTitleTv;
        public View mFollowBtn, mFlyBtn;
        public View mLine;
        public TextView mTagTv;
        public TextView mSubTitleTv;
        public View mSubLayout;
        public AvatarOrnamentView mOrnamentView;

        public MyHolder(View itemView) {
            super(itemView);
            mLogoImg = itemView.findViewById(R.id.icon_iv);
            mOrnamentView = itemView.findViewById(R.id.ornament_view);
            mTitleTv = itemView.findViewById(R.id.tv_title);
            mLivingView = itemView.findViewById(R.id.living_view);

            mFlyBtn = itemView.findViewById(R.id.fly_btn);
            mFollowBtn = itemView.findViewById(R.id.follow_submit);

            mTagTv = itemView.findViewById(R.id.tag_tv);
            mSubTitleTv = itemView.findViewById(R.id.sub_title_tv);
            mSubLayout = itemView.findViewById(R.id.layout_sub);
            mLine = itemView.findViewById(R.id.item_line_view);
        }
    }
}
