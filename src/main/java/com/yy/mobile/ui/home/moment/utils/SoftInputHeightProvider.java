/*
 * Measures the soft keyboard's height by showing an invisible popup and watching its visible
 * display frame. The popup is zero-width and full-height and uses adjust-resize, so its frame
 * shrinks when the keyboard opens. init posts a task to the activity's decor view. Once that view
 * is attached, the task registers the layout listener and shows the popup. Each layout pass
 * updates the tallest frame bottom seen so far and reports to the listener only when the open or
 * closed state flips. dismiss undoes the registration and any pending task.
 */
package com.yy.mobile.ui.home.moment.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.yy.mobile.util.log.MLog;

import com.yy.mobile.util.ResolutionUtils;

import java.lang.ref.WeakReference;

/**
 * 处理键盘事件
 *
 */
public class SoftInputHeightProvider extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final String TAG = "HeightProvider";

    /**
     * 依附的view
     */
    public View rootView;

    /**
     * 记录最大的高度
     */
    public int heightMax;

    public HeightListener listener;

    /**
     * Weak, so a live popup does not keep the activity alive; init does nothing once it has been
     * collected.
     */
    public WeakReference<Activity> mActivity;

    public interface HeightListener {
        void onHeightChanged(int height, boolean isVisiable);
    }

    public SoftInputHeightProvider(Activity activity) {
        super(activity);

        mActivity = new WeakReference<Activity>(activity);
        rootView = new View(activity);
        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        // INPUT_METHOD_NEEDED lets the popup sit alongside the keyboard, so its window is resized
        // rather than covered.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    @Override
    public void dismiss() {
        // Removes the listener and cancels the posted task if it has not run yet; a later init can
        // start over.
        super.dismiss();
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (view != null) {
            view.removeCallbacks(mRunnable);
        }
    }

    public View view;
    /**
     * 显示popupWindow，监听键盘关闭与打开
     */
    public SoftInputHeightProvider init(){
        // The guard stops a second show while already showing; the work is posted so the decor
        // view has a chance to attach first.
        if (!isShowing() && mActivity != null) {
            Activity activity = mActivity.get();
            if (activity != null) {
                view = activity.getWindow().getDecorView();
                if (view != null) {
                    view.post(mRunnable);
                }
            }
        }
        return this;
    }

    public boolean isKeyboardVisible() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        // r.bottom is the position above soft keypad or device button.
        // if keypad is shown, the r.bottom is smaller than that before.
        int keypadHeight = screenHeight - r.height();
        // Example: a root height of 2000 and a visible height of 1200 give 800, which is above 300
        // (15%), so the keyboard counts as visible.
        return keypadHeight > screenHeight * 0.15;
    }

    public Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // If the decor view is still detached when this runs, nothing is shown and the task is
            // not posted again.
            if (view != null && view.isAttachedToWindow()) {

                rootView.getViewTreeObserver().addOnGlobalLayoutListener(SoftInputHeightProvider.this);

                MLog.info(TAG, "showAtLocation");

                showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            }
        }
    };

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
        if(bottom > heightMax) {
            // heightMax only grows, so it holds the bottom with the keyboard closed, for example
            // 2000.
            heightMax = bottom;
        }
        // Example: with heightMax 2000 and a keyboard-shrunk bottom of 1200, the keyboard height
        // is 800.
        int heightDifference = heightMax - rect.bottom;

        // 不可视区域高度超过屏幕高度的15%，则认为键盘显示
        int height = ResolutionUtils.getPhoneHeight(rootView.getContext());
        // Uses the phone height instead of the popup's root height, unlike isKeyboardVisible.
        boolean visiable = height - rect.height() > height * 0.15;

        // 如果两次显示状态不一致，将高度回调给监听者
        if (visiable == wasOpened) {
            // Only state changes go out, so repeated layouts with the same state send nothing.
            return;
        }

        wasOpened = visiable;

        if (listener != null) {
            listener.onHeightChanged(heightDifference, visiable);
        }
    }

    /**
     * 是否显示键盘
     */
    public boolean wasOpened;

    /**
     * Reused on every layout pass instead of allocating a new Rect.
     */
    public final Rect rect = new Rect();

    public SoftInputHeightProvider setHeightListener(HeightListener listener) {
        this.listener = listener;
        return this;
    }
}
