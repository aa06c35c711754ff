/*
 * Builds a centered AlertDialog, 85% of the screen width, that lists ButtonItem rows under an
 * optional title. The constructor only stores the title and the list. onCreate sets up the window,
 * inflates the layout, finds mContentView and mMessageTv, and then fills the rows through
 * setMessage, addDivider and addItem, so those helpers need onCreate to have run first. Rows with
 * a callback get a ButtonItemClickListener that sends the click through ClickEventHook; when run,
 * the closure dismisses the dialog and then calls the callback. Rows without a callback are drawn
 * as gray, left-aligned, indented text with no click listener.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.ResolutionUtils;

import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomPopupDialog extends AlertDialog implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Kept by reference and read only in onCreate, so changes made to the list before the dialog
     * is created show up in the rows.
     */
    public List<ButtonItem> mButtonItemList;
    public ViewGroup mContentView;
    public TextView mMessageTv;
    /**
     * Shown as the message only when at least one row exists; an empty or null title also changes
     * the first row's divider and level in onCreate.
     */
    public String title;

    static {
        ajc$preClinit();
    }

    public CustomPopupDialog(Context context, String title, List<ButtonItem> buttonItems) {
        super(context);
        mButtonItemList = buttonItems;
        this.title = title;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CustomPopupDialog.java", CustomPopupDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.CustomPopupDialog", "android.view.View", "v", "",
                "void"), 102);
    }

    /**
     * mMessageTv is null until onCreate has found it, so this is only called from there.
     */
    private CustomPopupDialog setMessage(String message) {
        mMessageTv.setVisibility(View.VISIBLE);
        mMessageTv.setText(message);
        return this;
    }

    /**
     * 加分割线
     */
    public void addDivider() {
        // Like addItem, this needs mContentView, which onCreate assigns.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.ymmobile_item_div_hor, mContentView, false);
        v.setVisibility(View.VISIBLE);
        mContentView.addView(v, mContentView.getChildCount());
    }

    // 点击经由ClickEventHook过滤后再执行
    @Override
    public void onClick(View v) {
        // The order {this, v, point} must match the indices read by
        // CustomPopupDialog.AjcClosure1.run.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, point};
        hook.clickFilterHook(v, new CustomPopupDialog.AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(CustomPopupDialog dialog, View v, JoinPoint point) {
    }

    /**
     * 加item
     */
    public void addItem(final ButtonItem item, int level) {
        // level is applied to the text background's drawable; onCreate passes 0 for an untitled
        // first row, 2 for the last row and 1 otherwise.
        View v = LayoutInflater.from(getContext()).inflate(item.resourceID, mContentView, false);
        TextView titleTv = (TextView) v.findViewById(R.id.text);
        titleTv.setText(item.mText);
        // Skipped when the text view has no background, so rows whose layout sets none ignore
        // level.
        if (titleTv.getBackground() != null) {
            titleTv.getBackground().setLevel(level);
        }
        // Only rows with a callback become clickable, which is why ButtonItemClickListener can
        // call mClickListener without a null check.
        if (item.mClickListener != null) {
            v.setOnClickListener(new ButtonItemClickListener(this, item));
        } else {
            titleTv.setTextColor(getContext().getResources().getColor(R.color.font_color_gray_2));
            titleTv.setGravity(Gravity.LEFT);
            // Two ideographic spaces (U+3000) indent the label of a row that has no callback.
            titleTv.setText("\u3000\u3000" + item.mText);
        }

        mContentView.addView(v, mContentView.getChildCount());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Width is 85% of the screen; for example, a 1080 px screen gives lp.width 918.
        lp.width = (int) (ResolutionUtils.getScreenWidth(getContext()) * .85);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.window_list_dialog);

        // Views are looked up only after setContentView; before this point mContentView and
        // mMessageTv are null.
        mContentView = (ViewGroup) getWindow().findViewById(R.id.content_view);
        mMessageTv = (TextView) getWindow().findViewById(R.id.message_text);

        final int buttonNum = mButtonItemList == null ? 0 : mButtonItemList.size();
        if (buttonNum > 0) {
            if (!TextUtils.isEmpty(title)) {
                setMessage(title);
            }
            mContentView.setVisibility(View.VISIBLE);
            // Without a title and with 3 rows: item0 at level 0, divider, item1 at level 1,
            // divider, item2 at level 2. With a title, item0 also gets a divider and level 1, or
            // level 2 if it is the only row.
            for (int i = 0; i < buttonNum; i++) {
                if (i == 0 && TextUtils.isEmpty(title)) {
                    addItem(mButtonItemList.get(0), 0);
                } else {
                    addDivider();
                    addItem(mButtonItemList.get(i), i == buttonNum - 1 ? 2 : 1);
                }
            }
        }
    }

    public static class ButtonItemClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final CustomPopupDialog dialog;
        public final ButtonItem buttonItem;

        static {
            ajc$preClinit();
        }

        public ButtonItemClickListener(CustomPopupDialog dialog, ButtonItem buttonItem) {
            this.dialog = dialog;
            this.buttonItem = buttonItem;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("CustomPopupDialog.java", ButtonItemClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.CustomPopupDialog$ButtonItemClickListener", "android.view.View", "v", "",
                    "void"), 81);
        }

        /**
         * Dismisses before calling the callback; mClickListener is non-null because addItem
         * attaches this listener only when it is set.
         */
        public static final void onClick_aroundBody0(ButtonItemClickListener listener, View view, JoinPoint point) {
            listener.dialog.dismiss();
            listener.buttonItem.mClickListener.onClick();
        }

        // 点击经由ClickEventHook过滤后再执行
        @Override
        public void onClick(View view) {
            // The order {this, view, point} matches the indices read by
            // ButtonItemClickListener.AjcClosure1.run.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, point};
            hook.clickFilterHook(view, new ButtonItemClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Reads the state captured at construction and ignores args; indices must match the array
                // built in ButtonItemClickListener.onClick.
                Object[] state = this.state;
                ButtonItemClickListener.onClick_aroundBody0((ButtonItemClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // Ignores args and reads the captured state; the index order must match the array
            // built in CustomPopupDialog.onClick.
            Object[] state = this.state;
            CustomPopupDialog.onClick_aroundBody0((CustomPopupDialog)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
}
