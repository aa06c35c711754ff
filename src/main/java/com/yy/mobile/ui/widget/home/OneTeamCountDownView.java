/*
 * A panel that slides up to show a countdown wheel with rotating tips, and then either a success
 * state or a slide back down. Views and tips are looked up in onFinishInflate, so show, hide and
 * showMatchSuccess work only after inflation. show resets the first tip, slides the panel in and
 * starts the wheel. Wheel ticks may swap the tip, and the wheel's finish is passed to the
 * presenter. hide stops the wheel and slides the panel out, then sets it GONE and tells the
 * presenter before the optional listener.
 */
package com.yy.mobile.ui.widget.home;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;

public class OneTeamCountDownView extends FrameLayout {


	private ProgressWheel wheel;
	private ImageView matchOkView;
	private TextView tipsView;
	/**
	 * Filled from a string array resource; the tick handler cycles through it.
	 */
	private String[] tips;


	private View closeButton;

	/**
	 * May be null; every call on it is guarded.
	 */
	private OneTeamPresenter presenter;

	public OneTeamCountDownView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();


		wheel = (ProgressWheel) findViewById(R.id.wheelprogress);
		matchOkView = (ImageView) findViewById(R.id.match_ok_iv);
		tipsView = (TextView) findViewById(R.id.tips_view);
		tips = getResources().getStringArray(R.array.one_team_tips);

		wheel.setOnCountDownListner(new ProgressWheel.CountDownListener() {
			@Override
			public void onCountDownFinish() {
				if (presenter != null) {
					presenter.onCountDownFinish();
				}
			}

			@Override
			public void onCountDownTick(int s) {
				// Every third step of 20 minus the tick value advances the tip cyclically. With 4
				// tips: s=20 gives 0 and tip 0, s=17 gives 3 and tip 1, s=8 gives 12, so 12/3=4
				// and 4%4 gives tip 0 again.
				int interval = 20 - s;
				if (interval % 3 == 0) {
					int i = (interval / 3) % tips.length;
					tipsView.setText(tips[i]);
				}

			}
		});

		closeButton = findViewById(R.id.btn_close);
		closeButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				OneTeamCountDownView.this.dismiss();
			}
		});
	}

	public void setPresenter(OneTeamPresenter presenter) {
		this.presenter = presenter;
	}


	public void show() {
		tipsView.setText(tips[0]);

		setVisibility(VISIBLE);
		wheel.setVisibility(View.VISIBLE);
		matchOkView.setVisibility(View.GONE);
		closeButton.setVisibility(VISIBLE);

		// Slides the panel from 400 px below its laid-out position up to 0 over 100 ms.
		ObjectAnimator animatorTransX = ObjectAnimator.ofFloat(this, "translationY",
				400f, 0f
		);
		animatorTransX.setDuration(100);
		animatorTransX.start();

		wheel.start();

	}

	public void dismiss() {
		// Same as hide with no extra listener; the presenter's onHidden still fires.
		hide(null);
	}

	public void hide(final OneTeamNavView.OnNavCloseListener listener) {
		wheel.stop();
		ObjectAnimator animatorTransX = ObjectAnimator.ofFloat(this, "translationY",
				0f, 400f
		);
		animatorTransX.setDuration(100);
		animatorTransX.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// GONE and the callbacks come only when the slide-out ends, so listeners run once
				// the panel is off-screen.
				setVisibility(GONE);
				if (presenter != null) {
					presenter.onHidden();
				}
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
		animatorTransX.start();

	}

	public void showMatchSuccess() {
		// Replaces the rotating tips with a fixed text, and hides the close button so the panel
		// can't be dismissed from here.
		tipsView.setText("匹配成功！");

		wheel.stop();
		wheel.setVisibility(View.GONE);
		matchOkView.setVisibility(View.VISIBLE);
		closeButton.setVisibility(GONE);
	}
}
