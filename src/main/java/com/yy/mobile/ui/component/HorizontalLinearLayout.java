/*
 * A horizontal LinearLayoutManager that makes the RecyclerView as wide as one measured item
 * multiplied by the smaller of the item count and mMaxVisible, and takes its height from the
 * parent's spec. onMeasure asks measureScrapChild to write that width into mWidthMeasureDimens,
 * then reports the width together with the height.
 */
package com.yy.mobile.ui.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalLinearLayout extends LinearLayoutManager {

	public int[] mWidthMeasureDimens = new int[1];
	public float mMaxVisible;
	public RecyclerView.Adapter mAdapter;

	/**
	 * creates a horizontal LinearLayoutManager
	 * 
	 * @param context
	 *            Current context, will be used to access resources.
	 */
	public HorizontalLinearLayout(Context context, float maxVisible, RecyclerView.Adapter adapter) {
		super(context, LinearLayoutManager.HORIZONTAL, false);
		this.mMaxVisible = maxVisible;
		this.mAdapter = adapter;
	}

	private void measureScrapChild(RecyclerView.Recycler recycler, int widthSpec, int heightSpec, int dimensions[]) {
		int itemCount = mAdapter.getItemCount();

		// With 3 items and mMaxVisible 4.5 this is 3; with 10 items it is 4.5, so an item 100 px
		// wide gives a width of 450.
		float mod = Math.min(itemCount, mMaxVisible);

		if (itemCount > 0) {
			View view = null;
			// The first position the recycler can supply is used, and positions that throw
			// IndexOutOfBoundsException are skipped.
			for (int i = 0; i < itemCount; i++) {
				try {
					view = recycler.getViewForPosition(i);
					break;
				} catch (IndexOutOfBoundsException e) {
					view = null;
				}
			}
			// With no items or no obtainable view, dimensions[0] keeps its earlier value, which is
			// 0 only before the first successful measure.
			if (view != null) {
				final RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
				int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), p.width);
				int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), p.height);

				view.measure(childWidthSpec, childHeightSpec);

				// The cast truncates, so an item 101 px wide times 4.5 gives 454.
				dimensions[0] = (int) (view.getMeasuredWidth() * mod);
				recycler.recycleView(view);
			}
		}
	}

	@Override
	public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
		int height = 0;
		int heightMode = View.MeasureSpec.getMode(heightSpec);
		int heightSize = View.MeasureSpec.getSize(heightSpec);

		// Under UNSPECIFIED the height stays 0.
		if (heightMode == View.MeasureSpec.EXACTLY || heightMode == View.MeasureSpec.AT_MOST) {
			height = heightSize;
		}

		// Unspecified specs let the child take its own preferred size.
		measureScrapChild(recycler, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), mWidthMeasureDimens);

		setMeasuredDimension(mWidthMeasureDimens[0], height);
	}
}
