/*
 * Shows a call reward card with a diamond count, a tips text and one of several animations. Each
 * set...Mode method fills in the text and count, picks the diamond view or a tips image through
 * showDiamond, and starts one animation. That is a countdown cover that fills to 100 percent, an
 * endless up-and-down bob of the diamond, or an endless flip that alternates diamond and image.
 * The animators live in fields so a restart cancels the old one, and cancelAnimator stops all
 * three. Close clicks open a web view and cover clicks reach the stored listener, each routed
 * through ClickEventHook.
 */
package com.yy.mobile.ui.widget.call;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.log.MLog;
import android.app.Activity;
import app.config.ApiUrls;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class CallDiamondRewardView extends RelativeLayout {


    /**
     * Called once the countdown cover reaches 100 percent.
     */
    public interface ITimeUp {
        void onTimeUp();
    }

    public TextView mDiamondCountView;
    public TextView mTipsView;

    public DiamondCoverView mDiamondCoverView;
    public View mDiamondView;

    /**
     * Face the flip shows next: toggled on each repeat and applied while the cover is near
     * edge-on.
     */
    public boolean mShowDiamond = true;
    public OnClickListener mOnClickListener;

    public ImageView mTipsImgView;

    public ValueAnimator mFlipAnimator;
    public ObjectAnimator mUpDownAnimator;
    public ObjectAnimator mCoverAnimator;

    public CallDiamondRewardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each animator is checked for null and running, so this can be called before any mode was
     * set.
     */
    public void cancelAnimator() {
        MLog.debug("CallRewordManager", " cancelAnimator()");
        cancelAnimator(mUpDownAnimator);
        cancelAnimator(mFlipAnimator);
        cancelAnimator(mCoverAnimator);
    }

    private void cancelAnimator(ValueAnimator animator) {
        if (animator != null && animator.isRunning()) {
            // Listeners go before cancel, because cancel would otherwise call onAnimationEnd and
            // fire the ITimeUp callback for a stopped countdown.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }


    public void hide() {
        this.setVisibility(GONE);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mTipsView = (TextView) this.findViewById(R.id.tips);
        mDiamondView = this.findViewById(R.id.diamond_view);
        mDiamondCountView = (TextView) this.findViewById(R.id.diamond_count);

        mTipsImgView = (ImageView) this.findViewById(R.id.tips_imgview);

        mDiamondCoverView = (DiamondCoverView) this.findViewById(R.id.cover_view);

        View closeView = this.findViewById(R.id.close);
        closeView.setOnClickListener(new RewardPageClickListener(this));

        mDiamondCoverView.setOnClickListener(new CoverClickListener(this));
    }

    /**
     * Durations are in seconds. Example: totalDuraton 600 and remainDuration 240 show 600 / 60 =
     * 10 in the tips and start the cover at (600 - 240) / 600 * 100 = 60 percent, filling to 100
     * over 240 seconds.
     */
    public void setDiamondNotReceivableMode(int count, long totalDuraton, long remainDuration, ITimeUp iTimeUpCallback) {
        mTipsView.setVisibility(VISIBLE);
        // Long division: a total of 90 seconds shows 1.
        mTipsView.setText(getResources().getString(R.string.tips_call_reword_not_receivable, totalDuraton / 60));
        mDiamondCountView.setText(count + "");
        stopFlipAnimator();
        showDiamond(true);
        float percent = ((float) totalDuraton - remainDuration) / (float) totalDuraton * 100;
        startCoverAnimator(percent, remainDuration, iTimeUpCallback);
    }

    /**
     * Same as setDiamondReceivableMode but with the next-call tips text; both bob the diamond
     * instead of starting a cover.
     */
    public void setDiamondReceivableForNextCallMode(int count) {
        mTipsView.setVisibility(VISIBLE);
        mTipsView.setText(R.string.tips_call_reword_for_next_call);
        mDiamondCountView.setText(count + "");
        stopFlipAnimator();
        showDiamond(true);

        diamondUpDownAnim();
    }

    public void setDiamondReceivableMode(int count) {
        mTipsView.setVisibility(VISIBLE);
        mTipsView.setText(R.string.tips_call_reword_receivable);
        mDiamondCountView.setText(count + "");
        stopFlipAnimator();
        showDiamond(true);

        diamondUpDownAnim();
    }

    public void setInviteFriendMode(int count) {
        mTipsView.setVisibility(VISIBLE);
        mTipsView.setText(R.string.tips_call_reword_not_invite_friend);
        mDiamondCountView.setText(count + "");
        // Image face of the flip for this mode; setShareMode uses another drawable.
        mTipsImgView.setImageResource(R.drawable.call_reward_ic_diamond2);
        // mShowDiamond is not reset, so the first swap shows whichever face the previous flip left
        // pending.
        showDiamond(false);

        startFlipAnimator();

    }

    private void showDiamond(boolean isShow) {
        if (isShow) {
            mDiamondCountView.setVisibility(VISIBLE);
            mDiamondView.setVisibility(VISIBLE);
            mTipsImgView.setVisibility(GONE);
        } else {
            mDiamondCountView.setVisibility(GONE);
            mDiamondView.setVisibility(GONE);
            mTipsImgView.setVisibility(VISIBLE);
        }
    }

    private void diamondUpDownAnim() {
        cancelAnimator(mUpDownAnimator);
        float up = ResolutionUtils.dip2px(getContext(), 2);
        // One cycle moves 0, up, 0, down, 0 over 1000 ms and repeats until cancelled.
        mUpDownAnimator = ObjectAnimator.ofFloat(mDiamondView, View.TRANSLATION_Y, 0,-up, 0, up, 0);
        mUpDownAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mUpDownAnimator.setDuration(1000);
        mUpDownAnimator.start();
    }

    /**
     * Stops the flip started by startFlipAnimator and turns the cover back to face front, so the
     * flip no longer swaps the diamond and tips image or rotates the cover.
     */
    private void stopFlipAnimator() {
        cancelAnimator(mFlipAnimator);
        mDiamondCoverView.setRotationY(0);
    }

    private void startFlipAnimator() {
        cancelAnimator(mFlipAnimator);
        // Each pass runs 0 to 180 over 3 seconds and starts again at 0 on repeat.
        mFlipAnimator = ValueAnimator.ofFloat(0, 180);
        mFlipAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mFlipAnimator.setDuration(3000);
        mFlipAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // Faces are swapped only for values between 80 and 100, where the cover is near
                // edge-on and the change is hidden; repeated calls in that band set the same face
                // because mShowDiamond changes only on repeat.
                if (Math.abs(value - 90) < 10) {
                    showDiamond(mShowDiamond);
                }
                // Example: 45 gives -315 and 135 gives 315, the same as 45 and -45 degrees, so
                // each pass turns the cover from face-on to edge-on and back to face-on from the
                // other side, never showing its back.
                if (value > 90) {
                    mDiamondCoverView.setRotationY(value + 180);
                } else {
                    mDiamondCoverView.setRotationY(value - 360);
                }

            }
        });

        mFlipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // Flipped at the end of each pass, so the next pass's edge-on band shows the other
                // face.
                mShowDiamond = !mShowDiamond;
            }
        });

        mFlipAnimator.start();
    }


    public void setShareMode(int count) {
        mTipsView.setVisibility(VISIBLE);
        mTipsView.setText(R.string.tips_call_reword_not_share);
        mDiamondCountView.setText(count + "");
        mTipsImgView.setImageResource(R.drawable.call_reward_ic_diamond3);
        showDiamond(false);
        startFlipAnimator();
    }

    /**
     * Not passed to super, so clicks on the card itself do nothing; the stored listener is called
     * only when the cover is clicked.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }


    public void startCoverAnimator(float startPercent, long remainDuration, ITimeUp iTimeUpCallback) {
        cancelAnimator(mCoverAnimator);
        MLog.info("CallRewordManager", "startCoverAnimator percent:" + startPercent + ",duration:" + remainDuration);
        // ValueAnimator rejects a negative duration, so it is clamped to 0; then the cover jumps
        // to 100 and the time-up callback still fires.
        if (remainDuration < 0) {
            remainDuration = 0;
        }
        // Driven through the percent property of DiamondCoverView by name, so that view needs a
        // matching setter; the start value comes from the caller, 60 in the example above.
        mCoverAnimator = ObjectAnimator.ofFloat(mDiamondCoverView, "percent", startPercent, 100);
        // remainDuration is in seconds; 240 becomes 240000 ms.
        mCoverAnimator.setDuration(remainDuration * 1000);
        mCoverAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Reached when the cover finishes, not on a cancel from this class, since
                // cancelAnimator strips listeners first.
                if (iTimeUpCallback != null) {
                    iTimeUpCallback.onTimeUp();
                }


                MLog.debug("CallRewordManager", "startCover onAnimationEnd");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                MLog.debug("CallRewordManager", " onAnimationCancel");
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }


        });
        mCoverAnimator.start();

    }

    public void show() {
        this.setVisibility(VISIBLE);
    }

    // Opens the reward web page; the click goes through the click aspect first.
    public static class RewardPageClickListener implements View.OnClickListener {
    	/**
    	 * Describes onClick once at class load; each click wraps it with the view in a new
    	 * JoinPoint.
    	 */
    	public static JoinPoint.StaticPart ajc$tjp_0 = null;
    	public final CallDiamondRewardView rewardView;

    	static {
    		ajc$preClinit();
    	}

    	public RewardPageClickListener(CallDiamondRewardView callDiamondRewardView) {
    		rewardView = callDiamondRewardView;
    	}

    	public static void ajc$preClinit() {
    		Factory factory = new Factory("CallDiamondRewardView.java", RewardPageClickListener.class);
    		ajc$tjp_0 = factory.makeSJP("method-execution",
    				factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.call.CallDiamondRewardView$RewardPageClickListener",
    						"android.view.View", "v", "", "void"), 63);
    	}

    	public static final void onClick_aroundBody0(RewardPageClickListener self, View v, JoinPoint joinPoint) {
    		String url = ApiUrls.esmatchUrl;
    		// Casts the card's context to Activity, so the card must be inflated from an Activity
    		// or this click throws ClassCastException.
    		NavigationUtils.toJSSupportedWebView((Activity) self.rewardView.getContext(), url);
    	}

    	@Override
    	public void onClick(View v) {
    		JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this,
    				v);
    		ClickEventHook clickEventHook = ClickEventHook.aspectOf();
    		Object[] closureState = { this, v, joinPoint };
    		clickEventHook.clickFilterHook(v,
    				new RewardPageClickListener.AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    	}

        // Runs the original click body when the click aspect proceeds.
        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            RewardPageClickListener.onClick_aroundBody0((RewardPageClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }

    // Forwards the cover click to the outer listener and hides the tips; the click goes through the click aspect first.
    public static class CoverClickListener
      implements View.OnClickListener
    {
      public static JoinPoint.StaticPart ajc$tjp_0 = null;
      /**
       * ajc$tjp_0 describes the call into the outer listener, ajc$tjp_1 the execution of this
       * onClick.
       */
      public static JoinPoint.StaticPart ajc$tjp_1 = null;
      public final CallDiamondRewardView rewardView;

      static {
        ajc$preClinit();
      }

      public CoverClickListener(CallDiamondRewardView callDiamondRewardView)
      {
        rewardView = callDiamondRewardView;
      }

      public static void ajc$preClinit() {
        Factory factory = new Factory("CallDiamondRewardView.java", CoverClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-call",
            factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"),
            73);
        ajc$tjp_1 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.call.CallDiamondRewardView$CoverClickListener", "android.view.View", "v",
            "", "void"), 72);
      }

      public static final void onClick_aroundBody0(CoverClickListener self, View v, JoinPoint joinPoint) {
        if (self.rewardView.mOnClickListener != null) {
          View.OnClickListener listener = self.rewardView.mOnClickListener;
          // ClickEventHook is told about the call into the outer listener before it runs; the
          // listener gets the cover view, not this card.
          JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_0, self, listener, v);
          ClickEventHook.aspectOf().clickOutInClickListenerHook(v, callJoinPoint);
          listener.onClick(v);
        }
        // Runs on every cover click that gets through, whether or not a listener is set.
        self.rewardView.mTipsView.setVisibility(View.GONE);
      }

      @Override
      public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        // Order must match the casts in AjcClosure1.run: listener, view, join point.
        Object[] closureState = { this, v, joinPoint };
        clickEventHook.clickFilterHook(v, new CoverClickListener.AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
      }

        // Runs the original click body when the click aspect proceeds.
        public static class AjcClosure1 extends AroundClosure {
          public AjcClosure1(Object[] args) {
            super(args);
          }

          @Override
          public Object run(Object[] args) {
            Object[] state = this.state;
            CoverClickListener.onClick_aroundBody0((CoverClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
          }
        }
    }
}
