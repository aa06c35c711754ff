/*
 * Draws a row of circle indicators that follow a Banner's pages. setBanner builds the indicators
 * from the adapter's count and current item. It then registers a listener on the banner that
 * animates the selected indicator and passes page events on to the single listener kept in
 * onPageChangeListener. That field is read as each event arrives, so a listener set before or
 * after setBanner receives events either way.
 */
package com.yy.mobile.ui.widget.indicator.circleindicator;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

/**
 * Circle indicator bound to a {@link Banner}.
 */
public class CircleIndicator2 extends BaseCircleIndicator {

  public OnPageChangeListener onPageChangeListener;

  @SuppressWarnings("WeakerAccess")
  public void addOnPageChangeListener(final OnPageChangeListener onPageChangeListener) {
    // Replaces any earlier listener, since only one is kept.
    this.onPageChangeListener = onPageChangeListener;
  }

  public Banner<?,?> mBanner;

  public void setBanner(final @Nullable Banner<?,?> banner) {
    this.mBanner = banner;

    // A null banner is still stored, but no indicators are built and no listener is registered.
    if (banner == null) {
      return;
    }

    mLastPosition = -1;
    createIndicators();

    banner.addOnPageChangeListener(new OnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
        if (onPageChangeListener != null) {
          onPageChangeListener.onPageScrollStateChanged(state);
        }
      }

      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (onPageChangeListener != null) {
          onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
      }

      @Override
      public void onPageSelected(int position) {
        // With a missing or empty adapter the selection is dropped, and the outer listener is not
        // told either.
        if (banner.getAdapter() == null || banner.getAdapter().getItemCount() <= 0) {
          return;
        }

        animatePageSelected(position);
        if (onPageChangeListener != null) {
          onPageChangeListener.onPageSelected(position);
        }
      }
    });

    if (banner.getAdapter() == null || banner.getAdapter().getItemCount() <= 0) {
      return;
    }

    // Marks the first indicator and reports page 0 at once, without waiting for the banner's own
    // first selection event.
    animatePageSelected(0);
    if (onPageChangeListener != null) {
      onPageChangeListener.onPageSelected(0);
    }
  }

  public CircleIndicator2(Context context) {
    super(context);
  }

  @SuppressWarnings("unused")
  public CircleIndicator2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @SuppressWarnings("unused")
  public CircleIndicator2(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unused")
  public CircleIndicator2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  private void createIndicators() {
    // With no adapter the count passed is 0. The banner's current item is passed as the starting
    // position.
    createIndicators(mBanner.getAdapter() == null ? 0 : mBanner.getAdapter().getRealCount(), mBanner.getCurrentItem());
  }
}
