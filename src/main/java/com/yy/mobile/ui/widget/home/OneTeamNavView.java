/*
 * A navigation overlay with three entry rows and a close button that starts hidden. Clicks on the
 * rows go to the presenter. The close button, or any view with the nav_view id, runs hide and then
 * reports onNavHide(true). show and hide each build a staggered AnimatorSet, guarded by one
 * animating flag. A call made while either animation runs is dropped, not queued.
 */
package com.yy.mobile.ui.widget.home;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.sydedex.R;

public class OneTeamNavView extends RelativeLayout implements View.OnClickListener {


	private RelativeLayout launchTeamLayout;
	private RelativeLayout wangzheMatchLayout;
	private RelativeLayout huangyeMatchLayout;
	private ImageView closeButton;

	private OneTeamPresenter presenter;

	/**
	 * Set true when an animation set starts and false in its onAnimationEnd; both show and hide
	 * return at once while it is true.
	 */
	private boolean animating = false;

	public OneTeamNavView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		launchTeamLayout = (RelativeLayout) findViewById(R.id.launch_team_rl);
		wangzheMatchLayout = (RelativeLayout) findViewById(R.id.wangzhe_match_rl);
		huangyeMatchLayout = (RelativeLayout) findViewById(R.id.huangye_match_rl);
		closeButton = (ImageView) findViewById(R.id.btn_close);

		launchTeamLayout.setOnClickListener(this);
		wangzheMatchLayout.setOnClickListener(this);
		huangyeMatchLayout.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		// Starts hidden until show is called.
		setVisibility(GONE);
		// The root uses the same handler, so the switch routes every click by view id.
		setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.launch_team_rl:
				if (presenter != null) {
					presenter.onLaunchTeamClick();
				}
				break;
			case R.id.wangzhe_match_rl:
				if (presenter != null) {
					presenter.onWangzheMatchClick();
				}
				break;
			case R.id.huangye_match_rl:
				if (presenter != null) {
					presenter.onHuangyeMatchClick();
				}
				break;
			case R.id.btn_close:
			case R.id.nav_view:


				// The presenter hears of the close only after the fade-out ends and the view is
				// GONE.
				hide(new OnNavCloseListener() {
					@Override
					public void onClosed() {
						if (presenter != null) {
							presenter.onNavHide(true);
						}
					}
				});


				break;
		}
	}

	public void setPresenter(OneTeamPresenter presenter) {
		this.presenter = presenter;
	}

	public void show() {
		if (!animating) {

			animating = true;
			setVisibility(VISIBLE);

			AnimatorSet set = new AnimatorSet();

			ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
			ObjectAnimator animatorClose_X = ObjectAnimator.ofFloat(closeButton, "scaleX", 0f, 1f);
			ObjectAnimator animatorClose_Y = ObjectAnimator.ofFloat(closeButton, "scaleY", 0f, 1f);

			animatorAlpha.setDuration(500);
			animatorClose_X.setDuration(200);
			animatorClose_Y.setDuration(200);

			// Timeline: the fade (500 ms) runs with the first row's slide from 0 ms, the second
			// row from 50 ms, the third from 100 ms. Each slide lasts 400 ms, so the rows settle
			// at 400, 450 and 500 ms. The close button scales in from 200 to 400 ms, and the whole
			// set ends at 500 ms.
			set.play(animatorAlpha).with(slideInAnimator(launchTeamLayout));

			set.play(slideInAnimator(wangzheMatchLayout)).after(50);
			set.play(slideInAnimator(huangyeMatchLayout)).after(100);

			set.play(animatorClose_X).with(animatorClose_Y).after(200);

			set.start();
			// Added after start(); the end callback is delivered on a later frame, so this
			// listener still receives it.
			set.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {
					animating = false;
				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}
			});
		}
	}

	public void hide(final OnNavCloseListener listener) {
		if (!animating) {
			// Timeline: the close button shrinks over 0–100 ms, the fade and first row start at 50
			// ms, and the other rows at 150 and 250 ms, each for 200 ms. The fade ends last, at
			// 550 ms.
			animating = true;

			AnimatorSet set = new AnimatorSet();

			ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
			ObjectAnimator animatorClose_X = ObjectAnimator.ofFloat(closeButton, "scaleX", 1f, 0F);
			ObjectAnimator animatorClose_Y = ObjectAnimator.ofFloat(closeButton, "scaleY", 1f, 0F);

			animatorAlpha.setDuration(500);
			animatorClose_X.setDuration(100);
			animatorClose_Y.setDuration(100);

			set.play(animatorClose_X).with(animatorClose_Y);

			set.play(animatorAlpha).with(slideOutAnimator(launchTeamLayout)).after(50);
			set.play(slideOutAnimator(wangzheMatchLayout)).after(150);
			set.play(slideOutAnimator(huangyeMatchLayout)).after(250);


			set.start();
			set.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {
					animating = false;
					// Hidden only once the whole set ends; the listener is told after visibility
					// changes.
					setVisibility(GONE);
					if (listener != null) {
						listener.onClosed();
					}
				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}
			});
		}

	}



	/**
	 * Rises from 1000 px below to 200 px above, then settles back to 0, each leg 200 ms, which
	 * gives an overshoot of 400 ms in all.
	 */
	private AnimatorSet slideInAnimator(View view) {

		AnimatorSet set = new AnimatorSet();
		ObjectAnimator animatorTransX_1 = ObjectAnimator.ofFloat(view, "translationY",
				1000f, -200f
		);
		ObjectAnimator animatorTransX_2 = ObjectAnimator.ofFloat(view, "translationY",
				-200f, 0f
		);
		animatorTransX_1.setDuration(200);
		animatorTransX_2.setDuration(200);
		set.play(animatorTransX_1).before(animatorTransX_2);

		return set;
	}

	/**
	 * A single 200 ms drop from 0 to 1000 px below, with no overshoot.
	 */
	private AnimatorSet slideOutAnimator(View view) {

		AnimatorSet set = new AnimatorSet();
		ObjectAnimator animatorTransX_1 = ObjectAnimator.ofFloat(view, "translationY",
				0f, 1000f
		);

		animatorTransX_1.setDuration(200);
		set.play(animatorTransX_1);

		return set;
	}

	/**
	 * Fired once, after hide's animation ends and the view is GONE.
	 */
	public interface OnNavCloseListener {
		void onClosed();
	}

}
