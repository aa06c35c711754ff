/*
 * Plays the expand transition for one game-play entry, reading views, model and context from a
 * GamePlayBuilder. playTitleAnimation fades the title in, swaps the expand icon for the collapse
 * icon and pulses the row's width, setting isPlaying and notifying the title listener from the
 * animator callbacks. playContentAnimation slides and fades the content view in, or for the
 * LOTTERY type shows a dialog on the activity's fragment manager instead. That dialog is held
 * weakly in mLotteryDialog so ZoomOut can find and dismiss it. clearAnimation stops the sets
 * created by the latest play calls.
 */
package com.yy.mobile.ui.sydedex.channel.gamecenter.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.sydedex.channel.gamecenter.GamePlayBuilder;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel;
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleViewHolder;
import com.yy.mobile.ui.lottery.LotteryDialogFragment;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;

/**
 * <p><b>ZoomIn</b></p>
 * <p>description：玩法中心的展开动画</p>
 */
public class ZoomIn extends BaseAnimation implements IGameAnimation { //渐显动画

	public static final String TAG = "ZoomIn";
	public AnimatorSet mTitleAnimatorSet; //标题动画
	public AnimatorSet mContentAnimatorSet; //内容动画
	/**
	 * Weak so a dismissed dialog can be collected; getLotteryDialog makes a fresh one once this is
	 * empty.
	 */
	public WeakReference<LotteryDialogFragment> mLotteryDialog = null;


	/**
	 * Reuses the last dialog while it is still reachable, otherwise creates and stores a new one,
	 * so it never returns null.
	 */
	@NonNull
	private LotteryDialogFragment getLotteryDialog() {
		if (mLotteryDialog == null || mLotteryDialog.get() == null) {
			LotteryDialogFragment dialog = LotteryDialogFragment.newInstance();
			mLotteryDialog = new WeakReference<>(dialog);
			return dialog;
		} else {
			return mLotteryDialog.get();
		}
	}

	@Override
	public void clearAnimation() {
		// When a set is running, end() moves its properties to their final values before cancel()
		// is called.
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
		// For lottery the content view is not animated; the dialog needs the context to be a
		// BaseActivity, otherwise nothing happens.
		if (titleModel.getGameType().equals(TitleModel.GameType.LOTTERY)) {
			if (gamePlayBuilder.getContext() == null || !(gamePlayBuilder.getContext() instanceof BaseActivity)) {
				return;
			}
			BaseActivity activity = (BaseActivity) gamePlayBuilder.getContext();
			if (activity != null) {
				FragmentManager fragmentManager = activity.getSupportFragmentManager();
				if (fragmentManager != null) {
					getLotteryDialog().show(fragmentManager, "LotteryDialogFragment");
				}
			}
			return;
		}
		if (contentLayout != null) {
			mContentAnimatorSet = new AnimatorSet();
			// The content starts 50 px above its place and fully transparent, and ends at
			// translationY 0 with alpha 1.
			mContentAnimatorSet.playTogether(
					ObjectAnimator.ofFloat(contentLayout, "translationY", -50F, 0F),
					ObjectAnimator.ofFloat(contentLayout, "alpha", 0F, 1F)
			);
			// Below API 23 the child animators keep their default interpolator.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				// 衰减振荡的弹性插值
				mContentAnimatorSet.setInterpolator(new Interpolator() {
					double mAmplitude = 0.16;
					@Override
					public float getInterpolation(float input) {
						// f(t) = 1 - e^(-t/0.16)·cos(14t): f(0) = 0; near t = 0.224 the cosine is
						// -1 and f is about 1.25, so translationY overshoots to about +12 px; by t
						// = 1 the decay leaves f within 0.001 of 1.
						return (float) (-1.0 * Math.pow(Math.E, -input / mAmplitude) * Math.cos(14 * input) + 1);
					}
				});
			}
			mContentAnimatorSet.setDuration(300);
			mContentAnimatorSet.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
					// Made visible at start because ZoomOut leaves the content INVISIBLE or GONE.
					contentLayout.setVisibility(View.VISIBLE);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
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
		if (icon == null) {
			return;
		}
		// A new holder on each call, just to find the child views inside the title view.
		final TitleViewHolder titleViewHolder = new TitleViewHolder(icon);
		mTitleAnimatorSet = new AnimatorSet();
		// Width grows from 1 to 1.08, then scaleXYBack runs from 1.1 back to 1, so the scale steps
		// from 1.08 to 1.1 at the handoff.
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(titleViewHolder.mItemView, "scaleX", 1F, 1.08f);
		scaleX.setInterpolator(new BounceInterpolator());
		ObjectAnimator scaleXYBack = ObjectAnimator.ofFloat(titleViewHolder.mItemView, "scaleX", 1.1f, 1F);
		scaleXYBack.setInterpolator(new BounceInterpolator());
		mTitleAnimatorSet.playTogether( //显示标题
				ObjectAnimator.ofFloat(titleViewHolder.mTvTitle, "alpha", 0.5F, 1F),
				//隐藏右边的展开icon
				ObjectAnimator.ofFloat(titleViewHolder.ivExpandIcon, "alpha", 1F, 0F),
				//显示右边的收起icon
				ObjectAnimator.ofFloat(titleViewHolder.ivCollapseIcon, "alpha", 0F, 1F),
				scaleX
		);
		// Duration set on the AnimatorSet applies to each child, so this 300 ms pulse back starts
		// after the first 300 ms and the set runs about 600 ms.
		mTitleAnimatorSet.play(scaleXYBack).after(scaleX); //放在后面
		mTitleAnimatorSet.setDuration(300);
		mTitleAnimatorSet.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				titleViewHolder.mTvTitle.setVisibility(View.VISIBLE); //标题显示
				isPlaying = true;
				if (mTitleAnimationListener != null) {
					mTitleAnimationListener.playTitleAnimationStart();
				}
				titleViewHolder.ivCollapseIcon.setVisibility(View.VISIBLE); //收起Icon显示
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				isPlaying = false;
				if (mTitleAnimationListener != null) {
					mTitleAnimationListener.playTitleAnimationEnd();
				}
				// The expand icon is hidden only on a normal end; after a cancel it stays visible
				// at whatever alpha it reached.
				titleViewHolder.ivExpandIcon.setVisibility(View.INVISIBLE); //展开Icon隐藏
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// Resets the flag so isPlaying() does not stay true after clearAnimation cancels
				// the set.
				isPlaying = false;
				if (mTitleAnimationListener != null) {
					mTitleAnimationListener.playTitleAnimationEnd();
				}
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
		mTitleAnimatorSet.start();
		MLog.info(TAG, "开启动画ZoomIn");
	}
}
