/*
 * A title bar that, on API 19 and above, grows once by the status bar height. The first measure
 * adds that height to its top padding and to its layout height, then clears mToBeAdd so later
 * measures leave both alone.
 */
package com.yy.mobile.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.yy.mobile.util.ResolutionUtils;

public class StatusTitleBar extends SimpleTitleBar {

	public boolean mToBeAdd;

	public StatusTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		addStatusBarHeight();
	}

	public StatusTitleBar(Context context) {
		super(context);
		addStatusBarHeight();
	}

	public StatusTitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addStatusBarHeight();
	}

	private void addStatusBarHeight() {
		mToBeAdd = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (mToBeAdd) {
			int statusBarHeight = ResolutionUtils.getStatusBarHeight(getContext());
			// Example: a top padding of 8 and a status bar height of 24 give a top padding of 32,
			// and the layout height rises by the same 24.
			setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());

			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			layoutParams.height += statusBarHeight;
			setLayoutParams(layoutParams);
		}
		mToBeAdd = false;
	}
}
