/*
 * Adds a pull-to-zoom effect to an app bar. When the bar is fully expanded and a touch drag pulls
 * down, the drag is added to mTotalDy, the background photo is scaled up and the bar, top header
 * and misc view are pushed lower. Dragging back up is consumed to shrink it again. When the nested
 * scroll stops, recovery returns everything to rest, animated over 220 ms unless a fast upward
 * fling set isAnimate false, in which case it snaps. Layout is skipped while zoomed so the
 * stretched bounds are not reset, and init caches the resting heights after each normal layout.
 */
package com.yy.mobile.ui.home.me.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.yy.mobile.framework.R;
import com.yy.mobile.ui.widget.userinfo.PhotoBackgroundView;

public class AppbarZoomBehavior extends AppBarLayout.Behavior {

    public static final String TAG = "AppbarZoomBehavior";
    public int mAppbarHeight;
    public PhotoBackgroundView mImageView;
    public MeTopHeaderView mMeTopHeaderView;
    public float mTotalDy;
    public float mScaleValue;
    public int mImageViewHeight;
    /**
     * Caps the total pull at 400 px, which limits the scale to the range 1 to 2.
     */
    public static final float MAX_ZOOM_HEIGHT = 400f;
    public boolean isAnimate;
    /**
     * Bottom edge reached by the last zoom step; recovery animates from here back to
     * mAppbarHeight.
     */
    public int mLastBottom;
    public ValueAnimator valueAnimator;
    public View mMiscView;

    public AppbarZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                       View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Each new gesture starts with animated recovery; only a fast fling turns it off.
        isAnimate = true;
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed, int type) {
        // Uses >= so zooming can begin exactly at full expansion when dragging down; fling scrolls
        // (non-touch) never zoom.
        if (mImageView != null && (appBarLayout.getBottom() >= mAppbarHeight) && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
            zoomHeaderImageView(appBarLayout, dy);
        } else if (mImageView != null && (appBarLayout.getBottom() > mAppbarHeight) && dy > 0
                && type == ViewCompat.TYPE_TOUCH) {
            // Consuming all of dy keeps the content still while the zoom shrinks; the strict >
            // hands scrolling back to normal collapse once the bar is at rest height.
            consumed[1] = dy;
            zoomHeaderImageView(appBarLayout, dy);
        } else {
            // Default scrolling is held off while recovery runs, so it cannot fight the animation
            // over the bar's bottom.
            if (valueAnimator == null || !valueAnimator.isRunning()) {
                super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed, type);
            }
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                    View target, float velocityX, float velocityY) {
        // A positive Y velocity above 100 makes recovery snap instead of animate.
        if (velocityY > 100) {
            isAnimate = false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout,
                                   AppBarLayout abl, View target, int type) {
        recovery(abl);
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        // While zoomed or still recovering, skipping layout keeps the stretched bottom; init would
        // otherwise record the stretched height as mAppbarHeight.
        if (mTotalDy != 0 || mMiscView != null && mMiscView.getTranslationY() != 0) {
            return true;
        }
        boolean res = super.onLayoutChild(parent, abl, layoutDirection);
        init(abl);
        return res;
    }

    private void init(AppBarLayout abl) {
        // Clipping is off so the scaled photo can draw past the bar's bounds.
        abl.setClipChildren(false);
        mAppbarHeight = abl.getHeight();
        mImageView = (PhotoBackgroundView) abl.findViewById(R.id.iv_me_top_bg);
        if (mImageView != null) {
            mImageViewHeight = mImageView.getHeight();
        }
        mMeTopHeaderView = (MeTopHeaderView) abl.findViewById(R.id.ll_top_root_mask);
        mMiscView = abl.findViewById(R.id.include_layout);
    }

    /**
     * change the image view scale
     *
     * @param appBarLayout appbar root view
     * @param dy           content scroll value
     */
    private void zoomHeaderImageView(AppBarLayout appBarLayout, int dy) {
        // The sign is flipped, so a downward drag (negative dy) grows the pull. Example: dy -100
        // from 0 gives mTotalDy 100 and scale 1.25; with image height 300, mLastBottom is
        // mAppbarHeight + (int)(150 * 0.25) = +37.
        mTotalDy += -dy;
        mTotalDy = Math.max(0f, Math.min(mTotalDy, MAX_ZOOM_HEIGHT));
        mScaleValue = Math.max(1f, (mTotalDy / MAX_ZOOM_HEIGHT) + 1);
        ViewCompat.setScaleX(mImageView, mScaleValue);
        ViewCompat.setScaleY(mImageView, mScaleValue);
        mLastBottom = mAppbarHeight + (int) (mImageViewHeight / 2 * (mScaleValue - 1));
        mMeTopHeaderView.setBottom(mLastBottom);
        mMiscView.setTranslationY(mLastBottom - mMiscView.getHeight());
        appBarLayout.setBottom(mLastBottom);
    }

    /***
     * restores the header to its original scale and bottom
     * @param appBarLayout
     */
    private void recovery(final AppBarLayout appBarLayout) {
        // Nothing to undo when no pull is left; mTotalDy is reset first so onLayoutChild may lay
        // out again.
        if (mTotalDy > 0) {
            mTotalDy = 0;
            if (isAnimate) {
                valueAnimator = ValueAnimator.ofFloat(mScaleValue, 1).setDuration(220);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        ViewCompat.setScaleX(mImageView, value);
                        ViewCompat.setScaleY(mImageView, value);
                        // Moves the bottom linearly toward rest: mLastBottom 837, rest 800,
                        // fraction 0.5 gives (int)818.5 = 818.
                        int changeBottom = (int) (mLastBottom - (mLastBottom - mAppbarHeight) * animation.getAnimatedFraction());
                        appBarLayout.setBottom(changeBottom);
                        mMeTopHeaderView.setBottom(changeBottom);
                        mMiscView.setTranslationY(changeBottom - mMiscView.getHeight());
                    }
                });
                valueAnimator.start();
            } else {
                ViewCompat.setScaleX(mImageView, 1);
                ViewCompat.setScaleY(mImageView, 1);
                appBarLayout.setBottom(mAppbarHeight);
                mMeTopHeaderView.setBottom(mAppbarHeight);
                mMiscView.setTranslationY(0);
            }
        }
    }
}
