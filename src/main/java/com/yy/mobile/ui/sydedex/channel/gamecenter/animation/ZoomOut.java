/*
 * Plays the collapse transition, the reverse of ZoomIn, from the same GamePlayBuilder.
 * playTitleAnimation fades the title and collapse icon out and the expand icon in, then sets the
 * title and collapse icon to GONE when it ends. playContentAnimation fades the content view out
 * and hides it, or for the LOTTERY type dismisses the dialog that the builder's expand animation
 * showed, reached through that ZoomIn's mLotteryDialog. isPlaying and the title listener follow
 * the title animator callbacks, as in ZoomIn, and clearAnimation stops the sets from the latest
 * play calls.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlayBuilder;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleViewHolder;
import com.yy.mobile.ui.sydedex.widget.TouchableFrameLayout;
import com.yy.mobile.ui.lottery.LotteryDialogFragment;
import com.yy.mobile.util.log.MLog;

/**
 * <p><b>ZoomOut</b></p>
 * <p>description：玩法中心的收起动画</p>
 */
public class ZoomOut extends BaseAnimation implements IGameAnimation {

	public static final String TAG = "ZoomOut";
	public AnimatorSet mTitleAnimatorSet; //标题动画
	public AnimatorSet mContentAnimatorSet; //内容动画

	@Override
	public void clearAnimation() {
		if (mTitleAnimatorSet != null) {
			mTitleAnimatorSet.end();
			mTitleAnimatorSet.cancel();
		}
		if (mContentAnimatorSet != null) {
			mContentAnimatorSet.end();
			mContentAnimatorSet.cancel();
		}
	}

	@Override
	public void playContentAnimation(GamePlayBuilder gamePlayBuilder) {
		View contentLayout = gamePlayBuilder.getContentVIew();
		TitleModel titleModel = gamePlayBuilder.getTitleModel();
		if (titleModel == null) {
			return;
		}
		if (titleModel.getGameType().equals(TitleModel.GameType.LOTTERY)) {
			// The dialog can only be reached when the expand animation is a ZoomIn; otherwise
			// there is nothing to dismiss.
			if (gamePlayBuilder.getExpandAnimation() == null || !(gamePlayBuilder.getExpandAnimation() instanceof ZoomIn)) {
				return;
			}
			ZoomIn zoomIn = (ZoomIn) gamePlayBuilder.getExpandAnimation();
			if (zoomIn != null) {
				if (zoomIn.mLotteryDialog != null) {
					LotteryDialogFragment lotteryDialogFragment = zoomIn.mLotteryDialog.get();
					// Null when the dialog was never created or has been collected; the log line
					// below runs either way.
					if (lotteryDialogFragment != null) {
						lotteryDialogFragment.dismiss();
					}
					MLog.info("ZoomOut", "zoomIn.mLotteryDialog.dismiss");
				}
			}
			return;
		}
		if (contentLayout != null) {
			mContentAnimatorSet = new AnimatorSet();
			mContentAnimatorSet.playTogether(
					ObjectAnimator.ofFloat(contentLayout, "alpha", 1F, 0F));
			// The fade starts slowly and finishes fast over the 300 ms.
			mContentAnimatorSet.setInterpolator(new AccelerateInterpolator());
			mContentAnimatorSet.setDuration(300);
			mContentAnimatorSet.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					// A TouchableFrameLayout stays INVISIBLE and keeps its layout space; any other
					// view becomes GONE and gives its space up.
					if (contentLayout instanceof TouchableFrameLayout) {
						contentLayout.setVisibility(View.INVISIBLE);
					} else {
						contentLayout.setVisibility(View.GONE);
					}
				}

				@Override
				public void onAnimationCancel(Animator animation) {
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}
			});
			mContentAnimatorSet.start();
		}

	}

	@Override
	public void playTitleAnimation(GamePlayBuilder gamePlayBuilder) {
		View icon = gamePlayBuilder.getTitleView();
		// Unlike ZoomIn there is no null check, so the title view must be non-null here, because
		// the holder calls findViewById on it.
		TitleViewHolder titleViewHolder = new TitleViewHolder(icon);
		mTitleAnimatorSet = new AnimatorSet();
		mTitleAnimatorSet.playTogether(
				//标题隐藏
				ObjectAnimator.ofFloat(titleViewHolder.mTvTitle, "alpha", 1F, 0F),
				//显示右边的展开icon
				ObjectAnimator.ofFloat(titleViewHolder.ivExpandIcon, "alpha", 0F, 1F),
				//隐藏右边的收起icon
				ObjectAnimator.ofFloat(titleViewHolder.ivCollapseIcon, "alpha", 1F, 0F)

		);
		mTitleAnimatorSet.setInterpolator(new DecelerateInterpolator());
		mTitleAnimatorSet.setDuration(300);
		mTitleAnimatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				isPlaying = true;
				// Made visible at start so its fade-in shows, since ZoomIn leaves it INVISIBLE.
				titleViewHolder.ivExpandIcon.setVisibility(View.VISIBLE); //Icon显示
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				titleViewHolder.mTvTitle.setVisibility(View.GONE); //标题隐藏
				isPlaying = false;
				if (mTitleAnimationListener != null) {
					mTitleAnimationListener.playTitleAnimationEnd();
				}
				titleViewHolder.ivCollapseIcon.setVisibility(View.GONE); //收起Icon隐藏
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// On cancel the title and collapse icon keep their current alpha and stay visible,
				// since only a normal end sets them to GONE.
				isPlaying = false;
				if (mTitleAnimationListener != null) {
					mTitleAnimationListener.playTitleAnimationEnd();
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				if (mTitleAnimationListener != null) {
					mTitleAnimationListener.playTitleAnimationEnd();
				}
			}
		});
		mTitleAnimatorSet.start();
		MLog.info(TAG, "开启动画ZoomOut");
	}
}
