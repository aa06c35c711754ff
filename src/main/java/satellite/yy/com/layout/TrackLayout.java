/*
 * A FrameLayout that, on each finger-down, finds the visible clickable views in the whole window
 * under the touch point and replaces their click listener, or an AdapterView's item click
 * listener, with a wrapper before the touch continues through normal dispatch. findClickableViews
 * and collectClickableChildren recurse into each other from the root view, sharing one Rect for
 * hit tests. Listeners that are already wrappers are left alone, so repeated touches don't nest
 * them.
 */
package satellite.yy.com.layout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public class TrackLayout extends FrameLayout {
	public TrackLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TrackLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TrackLayout(Context context) {
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev == null) {
			return super.dispatchTouchEvent(ev);
		}
		switch (ev.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// wrap the click listeners of all views under the touch point, moved from this layout's
			// coordinates into the window's, where getGlobalVisibleRect gives the views' rects
			int[] location = new int[2];
			getLocationInWindow(location);
			// Example: this layout at window (0, 100) with a touch at (50, 20) gives the window
			// point (50, 120).
			Iterator<View> views = findClickableViews(getRootView(), location[0] + (int) ev.getX(), location[1] + (int) ev.getY()).iterator();
			while (views.hasNext()) {
				View view = views.next();
				if (view instanceof AdapterView) {
					hookItemClickListener((AdapterView<?>) view, ev);
				} else {
					hookClickListener(view, ev);
				}
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * An AdapterView under the point is returned with its clickable descendants, any other
	 * ViewGroup gives only its descendants, and a leaf only itself if clickable; invisible or
	 * missed views give an empty list.
	 */
	private ArrayList<View> findClickableViews(View parent, int x, int y) {
		ArrayList<View> views = new ArrayList<View>();
		if (parent.getVisibility() == VISIBLE) {
			if (containsPoint(parent, x, y)) {
				if (parent instanceof AdapterView) {
					views.add(parent);
					collectClickableChildren((ViewGroup) parent, x, y, views);
				} else if (parent instanceof ViewGroup) {
					collectClickableChildren((ViewGroup) parent, x, y, views);
				} else {
					if (parent.isClickable()) {
						views.add(parent);
					}
				}
			}
		}
		return views;
	}

	/**
	 * A child with an empty result is still added when it is visible, clickable and under the
	 * point: a clickable row holding a hit clickable button yields only the button, but a touch
	 * missing the button adds the row.
	 */
	private void collectClickableChildren(ViewGroup parent, int x, int y, ArrayList<View> views) {
		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);
			ArrayList<View> childViews = findClickableViews(child, x, y);
			if (!childViews.isEmpty()) {
				views.addAll(childViews);
			} else {
				if (child.getVisibility() == VISIBLE && child.isClickable()) {
					if (containsPoint(child, x, y)) {
						views.add(child);
					}
				}
			}
		}
	}

	/**
	 * One buffer reused by every hit test; each call overwrites it.
	 */
	private Rect visibleRect = new Rect();

	private boolean containsPoint(View child, int x, int y) {
		child.getGlobalVisibleRect(visibleRect);
		return visibleRect.contains(x, y);
	}

	/**
	 * Reads View's private mListenerInfo holder by reflection, as there is no public getter for
	 * the click listener, and re-sets that listener wrapped; failures are printed so touch
	 * dispatch carries on.
	 */
	private void hookClickListener(View view, MotionEvent ev) {
		if (!(view instanceof AutoCompleteTextView)) {
			if (view.hasOnClickListeners()) {
				try {
					Field fieldListenerInfo = View.class.getDeclaredField("mListenerInfo");
					fieldListenerInfo.setAccessible(true);
					Object valueListenerInfo = fieldListenerInfo.get(view);

					Field fieldClickListenerWrapper = valueListenerInfo.getClass().getDeclaredField("mOnClickListener");
					Object valueClickListenerWrapper = fieldClickListenerWrapper.get(valueListenerInfo);
					if (!(valueClickListenerWrapper instanceof ClickListenerWrapper)) {
						if (valueClickListenerWrapper instanceof OnClickListener) {
							OnClickListener original = (OnClickListener) valueClickListenerWrapper;
							view.setOnClickListener(new ClickListenerWrapper(original));
						}
					}
				} catch (NoSuchFieldException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * A RuntimeException from setOnItemClickListener, which some AdapterView subclasses throw, is
	 * printed so the touch still goes through.
	 */
	private void hookItemClickListener(AdapterView<?> view, MotionEvent ev) {
		AdapterView.OnItemClickListener listener = view.getOnItemClickListener();
		if (!(listener instanceof AdapterItemClickWrapper)) {
			AdapterItemClickWrapper wrapper = new AdapterItemClickWrapper(listener);
			try {
				view.setOnItemClickListener(wrapper);
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}
}
