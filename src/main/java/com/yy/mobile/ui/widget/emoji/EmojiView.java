/*
 * Shows emoji pages in a full-width dialog anchored to the bottom of the screen. After inflation
 * the view finds its pager and indicator row, prepares a dialog builder and hides itself on a
 * click. setViewPager attaches the adapter and restores the last page when it is in range. It
 * keeps the indicator dots and the stored selected page in step with page changes, while
 * updateIndicatorViews builds the dots. show() creates the dialog on first use and makes this view
 * its content, and hide() dismisses it. Clicks reach hide() through ClickEventHook, which receives
 * a closure that runs the hiding body.
 */
package com.yy.mobile.ui.widget.emoji;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.pref.CommonPref;
import com.yy.pushsvc.R;

import java.util.ArrayList;
import java.util.List;
import android.view.View;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EmojiView extends RelativeLayout {

    public ViewPager mViewPager;
    public LinearLayout mIndicatorLayout;
    public AlertDialog.Builder mBuilder;
    /**
     * One dot per page, with the list index equal to the pager position, which onPageSelected
     * relies on to pick the selected dot.
     */
    public List<ImageView> mIndicatorViews = new ArrayList<>();
    /**
     * Created on the first show() and reused on later calls.
     */
    public Dialog mDialog;

    public EmojiView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }

    public void hide() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mViewPager = findViewById(R.id.emoji_pager);
        mIndicatorLayout = findViewById(R.id.emoji_indicator);
        // The builder is only prepared here; the dialog itself is built lazily in show().
        mBuilder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Black_NoTitleBar);
        // A click on this view, outside the pager's own handling, hides the dialog.
        setOnClickListener(new HideClickListener(this));
    }

    public void setViewPager(PagerAdapter pagerAdapter, int lastViewPage, int maxPage) {
        mViewPager.setAdapter(pagerAdapter);
        // The saved page is applied only below maxPage. For example, lastViewPage 3 with maxPage 3
        // leaves the pager's current item unchanged.
        if (lastViewPage < maxPage) {
            mViewPager.setCurrentItem(lastViewPage);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The selected position is stored under "key_last_selected_page", and only the dot
                // at that index is drawn as selected.
                CommonPref.instance().putInt("key_last_selected_page", position);
                for (int i = 0; i < mIndicatorViews.size(); i++) {
                    if (i == position) {
                        mIndicatorViews.get(i).setImageResource(R.drawable.ic_dot_selected);
                    } else {
                        mIndicatorViews.get(i).setImageResource(R.drawable.ic_dot_unselected);
                    }
                }
            }
        });

        // Dots are built after setCurrentItem, so the selected dot matches the restored page.
        updateIndicatorViews(pagerAdapter.getCount());
    }

    public void show() {
        if (mDialog == null) {
            mDialog = mBuilder.create();
            mDialog.setCanceledOnTouchOutside(true);
            mDialog.requestWindowFeature(1);
            mDialog.getWindow().setWindowAnimations(R.style.emoji_dialog_style);
            mDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
            mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A dialog that is already showing is hidden first and then shown again.
        if (mDialog.isShowing()) {
            mDialog.hide();
        }
        mDialog.show();
        // The content is set after show() on every call, so this view is the dialog's content each
        // time it appears.
        mDialog.setContentView(this);
    }

    /**
     * Rebuilds the page indicator dots; nothing is shown for a single page.
     */
    public void updateIndicatorViews(int count) {
        if (count > 1) {
            mIndicatorLayout.removeAllViews();
            mIndicatorViews.clear();
            // Four dp of horizontal padding on each side of a dot, for example 8 px at a density
            // of 2.
            final int DOT_IMAGE_PADDING = (int) ResolutionUtils.convertDpToPixel(4, getContext());
            for (int i = 0; i < count; i++) {
                // Without a context no dot can be created, so that index is skipped.
                if (getContext() == null) {
                    continue;
                }
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                imageView.setPadding(DOT_IMAGE_PADDING, 0, DOT_IMAGE_PADDING, 0);
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                // The dot at the pager's current item starts out selected.
                if (i == mViewPager.getCurrentItem()) {
                    imageView.setImageResource(R.drawable.ic_dot_selected);
                } else {
                    imageView.setImageResource(R.drawable.ic_dot_unselected);
                }
                mIndicatorViews.add(imageView);
                mIndicatorLayout.addView(imageView);
            }
        }
    }

    /**
     * Click listener of {@link EmojiView} that hides the dialog; clicks pass through the click filter aspect.
     */
    public static class HideClickListener implements View.OnClickListener {
        /**
         * Describes the execution of onClick; it is filled once by ajc$preClinit when the class
         * initializes and is passed to every join point that onClick makes.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final EmojiView emojiView;

        static {
            ajc$preClinit();
        }

        public HideClickListener(EmojiView emojiView) {
            this.emojiView = emojiView;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("EmojiView.java", HideClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.emoji.EmojiView$HideClickListener", "android.view.View", "v", "", "void"), 54);
        }

        /**
         * The listener's real click body, which dismisses the owning EmojiView's dialog.
         */
        public static final void onClick_aroundBody0(HideClickListener listener, View v, JoinPoint joinPoint) {
            listener.emojiView.hide();
        }

        @Override
        public void onClick(View v) {
            // The listener, view and join point are packed into a closure and handed to
            // clickFilterHook, so the hide runs only when the hook invokes the closure.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook clickEventHook = ClickEventHook.aspectOf();
            Object[] closureArgs = new Object[]{this, v, joinPoint};
            clickEventHook.clickFilterHook(v, new HideClickListener.AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
        }

        /**
         * Around-advice closure that runs the original click body of {@link HideClickListener}.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // The state array holds the arguments in the order onClick packed them: listener,
                // view, join point.
                Object[] state = this.state;
                HideClickListener.onClick_aroundBody0((HideClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
