/*
 * Builds a dialog pinned to the bottom of the window that shows an optional message, a vertical
 * list of ButtonItem rows separated by dividers, and an optional cancel button at the bottom. Both
 * public constructors delegate to the id-taking constructor. That constructor inflates the layout
 * and sets the window's height, gravity and animation. It then calls setMessage, addDivider and
 * addItem in order to fill mContentView. Each row and the cancel button get a listener that hands
 * the click to ClickEventHook.clickFilterHook together with an AroundClosure. When run, that
 * closure calls the ButtonItem's callback if one is present and then dismisses the dialog.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import java.util.List;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 底部弹窗dialog
 *
 */
public class CommonPopupDialog extends Dialog implements View.OnClickListener {
    /**
     * Base for row view ids: addItem adds the container's child count to it, so a row added when
     * mContentView already holds 2 children gets id 135798644.
     */
    public static final int BUTTON_ITEM_ID = 135798642;
    /**
     * Assigned by ajc$preClinit from the static block below. The block must stay after this
     * declaration, because static initializers run in text order and this null initializer would
     * otherwise overwrite the value.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public ViewGroup mRootView;
    public ViewGroup mContentView;
    public TextView mMessageTv;
    public TextView mCancelBtn;
    /**
     * Id returned by getId; both delegating constructors pass 0.
     */
    public int mId;
    public View v1;

    static {
        ajc$preClinit();
    }

    /**
     * 可根据参数(message,items,bottom)，构建弹窗dialog:
     * 1> 当messageContent不为null或""时，弹窗会有message的标题
     * 2> 当values长度大于0时，弹框中间有相关按钮，否则弹窗没有按钮
     * @param context 上下文
     * @param messageContent 所盛放的具体文案
     * @param values 按钮的集合，不需要可以传null
     * @param bottom 关闭弹框的按钮文案，不需要时可以传null
     */
    public CommonPopupDialog(Context context, String messageContent, List<ButtonItem> values, String bottom) {
        // Wraps the bottom text in a ButtonItem with no callback, so bottom is not null on this
        // path, though its text may still be null or empty.
        this(0, context, messageContent, values, new ButtonItem(bottom, null));
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommonPopupDialog.java", CommonPopupDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.CommonPopupDialog", "android.view.View", "v", "",
                "void"), 140);
    }

    // 点击经由ClickEventHook过滤后再执行
    @Override
    public void onClick(View v) {
        // The order {this, v, point} is what CommonPopupDialog.AjcClosure1.run reads back as
        // state[0], state[1] and state[2].
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, v, point};
        // The click is not handled here: the hook receives a closure over args, and
        // onClick_aroundBody0 runs only if that closure is invoked.
        hook.clickFilterHook(v, new CommonPopupDialog.AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(CommonPopupDialog dialog, View v, JoinPoint point) {
    }

    /**
     * 可根据参数(message,items,bottom)，构建弹窗dialog:
     * 1> 当messageContent不为null或""时，弹窗会有message的标题
     * 2> 当values长度大于0时，弹框中间有相关按钮，否则弹窗没有按钮
     * @param context 上下文
     * @param messageContent 所盛放的具体文案
     * @param values 按钮的集合，不需要可以传null
     * @param bottom 关闭弹框的按钮，不需要时可以传null
     */
    public CommonPopupDialog(Context context, String messageContent, List<ButtonItem> values, ButtonItem bottom) {
        // Unlike the String overload, this passes bottom through unchanged, so it may be null;
        // CancelClickListener checks for that when clicked.
        this(0, context, messageContent, values, bottom);
    }

    public CommonPopupDialog(int id, Context context, String messageContent, List<ButtonItem> values, ButtonItem bottom) {
        super(context, R.style.Dialog_Fullscreen);
        mId = id;
        Window window;
        WindowManager.LayoutParams lp;
        // A null list counts as zero buttons, which skips the message and all rows below.
        final int buttonNum = values != null ? values.size() : 0;
        mRootView = (ViewGroup) View.inflate(getContext(), R.layout.window_high_list_dialog, null);
        mContentView = (ViewGroup) mRootView.findViewById(R.id.content_view);
        mMessageTv = (TextView) mRootView.findViewById(R.id.message_text);
        mCancelBtn = (TextView) mRootView.findViewById(R.id.btn_cancel);
        // The cancel listener is attached before bottom's text is checked; a null bottom is
        // handled only at click time.
        mCancelBtn.setOnClickListener(new CancelClickListener(this, bottom));
        v1 = mRootView.findViewById(R.id.v1);
        setContentView(mRootView);
        window = getWindow();
        lp = window.getAttributes();
        // Wrapping the height and using BOTTOM gravity keeps the dialog at the foot of the screen;
        // setAttributes is needed for the edited params to take effect.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.DialogAnimation);
        if (buttonNum > 0) {
            // The message is shown only inside this branch, so a message passed with an empty or
            // null list is dropped.
            if (messageContent != null && !messageContent.isEmpty()) {
                setMessage(messageContent);
            }
            mContentView.setVisibility(View.VISIBLE);
            // A divider goes before every row except the first, and before the first too when a
            // message is shown: a message plus three items gives message, divider, item0, divider,
            // item1, divider, item2.
            for (int i = 0; i < buttonNum; i++) {
                if (i == 0) {
                    if (messageContent != null && !messageContent.isEmpty()) {
                        addDivider();
                    }
                } else {
                    addDivider();
                }
                addItem(values.get(i));
            }
        }
        // With no bottom text, v1 is hidden and the cancel button keeps the visibility and text
        // defined in the layout; otherwise the button is made visible with bottom.mText.
        if (bottom == null || TextUtils.isEmpty(bottom.mText)) {
            v1.setVisibility(View.GONE);
        } else {
            mCancelBtn.setVisibility(View.VISIBLE);
            mCancelBtn.setText(bottom.mText);
        }

    }

    /**
     * 加分割线
     */
    public void addDivider() {
        // Inflating with attachToRoot false gives the divider mContentView's layout params, and
        // adding at getChildCount appends it after the existing children.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.ymmobile_item_div_hor, mContentView, false);
        v.setVisibility(View.VISIBLE);
        mContentView.addView(v, mContentView.getChildCount());
    }

    /**
     * 设置说明信息
     */
    public CommonPopupDialog setMessage(String message) {
        mMessageTv.setVisibility(View.VISIBLE);
        mMessageTv.setText(message);
        return this;
    }

    /**
     * 加item
     */
    public void addItem(final ButtonItem item) {
        // The row layout comes from item.resourceID and must contain views with ids text and
        // top_icon, which are cast without checks.
        View v = LayoutInflater.from(getContext()).inflate(item.resourceID, mContentView, false);
        TextView textTv = (TextView) v.findViewById(R.id.text);
        ImageView imageView = (ImageView) v.findViewById(R.id.top_icon);
        // A theme of -1 means none. The theme is applied before the explicit color, so a nonzero
        // item.color overrides the theme's text color, and 0 keeps it.
        if (item.mTheme != -1) {
            textTv.setTextAppearance(getContext(), item.mTheme);
        }
        textTv.setText(item.mText);
        v.setOnClickListener(new ButtonItemClickListener(this, item));
        if (item.color != 0) {
            textTv.setTextColor(item.color);
        }
        // A resource id takes precedence over a bitmap; with neither, the icon view is hidden.
        if (item.drawableLeftResId != 0) {
            imageView.setImageResource(item.drawableLeftResId);
        } else if (item.drawableLeftBitmap != null) {
            imageView.setImageBitmap(item.drawableLeftBitmap);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The id is taken before addView, so it equals BUTTON_ITEM_ID plus the number of children
        // present before this row.
        v.setId(mContentView.getChildCount() + BUTTON_ITEM_ID);
        mContentView.addView(v, mContentView.getChildCount());
    }

    public int getId() {
        return mId;
    }

    /**
     * Click handler for the bottom button; bottomButton may be null when the ButtonItem
     * constructor overload was given null.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final CommonPopupDialog dialog;
        public final ButtonItem bottomButton;

        static {
            ajc$preClinit();
        }

        public CancelClickListener(CommonPopupDialog dialog, ButtonItem bottom) {
            this.dialog = dialog;
            this.bottomButton = bottom;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("CommonPopupDialog.java", CancelClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.CommonPopupDialog$CancelClickListener", "android.view.View", "v", "",
                    "void"), 49);
        }

        /**
         * Runs the bottom item's callback only when both the item and its callback exist, then
         * dismisses the dialog, so the callback runs while the dialog is still showing.
         */
        public static final void onClick_aroundBody0(CancelClickListener listener, View v, JoinPoint point) {
            ButtonItem bottomButton = listener.bottomButton;
            if (bottomButton != null) {
                ButtonItem.OnClickListener clickListener = bottomButton.mClickListener;
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
            listener.dialog.dismiss();
        }

        // 点击经由ClickEventHook过滤后再执行
        @Override
        public void onClick(View v) {
            // The order {this, v, point} matches the indices read by
            // CancelClickListener.AjcClosure1.run.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, v, point};
            // Same hand-off as the dialog's onClick: the bottom callback and dismiss happen only
            // if the hook runs the closure.
            hook.clickFilterHook(v, new CancelClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                // Reads the state captured at construction and ignores args; indices must match the array
                // built in CancelClickListener.onClick.
                Object[] state = this.state;
                CancelClickListener.onClick_aroundBody0((CancelClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }

    /**
     * Click handler for list rows; addItem creates one per row and binds it to that row's
     * ButtonItem.
     */
    public static class ButtonItemClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public final CommonPopupDialog dialog;
        public final ButtonItem buttonItem;

        static {
            ajc$preClinit();
        }

        /**
         * item.mClickListener may be null, in which case the click only dismisses the dialog.
         */
        public ButtonItemClickListener(CommonPopupDialog dialog, ButtonItem item) {
            this.dialog = dialog;
            this.buttonItem = item;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("CommonPopupDialog.java", ButtonItemClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.dialog.CommonPopupDialog$ButtonItemClickListener", "android.view.View", "v", "",
                    "void"), 108);
        }

        /**
         * Callback first, then dismiss. buttonItem itself is not null-checked; addItem
         * dereferences the item before creating this listener.
         */
        public static final void onClick_aroundBody0(ButtonItemClickListener listener, View view, JoinPoint point) {
            if (listener.buttonItem.mClickListener != null) {
                listener.buttonItem.mClickListener.onClick();
            }
            listener.dialog.dismiss();
        }

        // 点击经由ClickEventHook过滤后再执行
        @Override
        public void onClick(View view) {
            // The order {this, view, point} matches the indices read by
            // ButtonItemClickListener.AjcClosure1.run.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, point};
            // The closure's state array carries this listener, the view and the join point into
            // onClick_aroundBody0.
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
            // Ignores args and reads the state captured at construction; the index order must
            // match the array built in CommonPopupDialog.onClick.
            Object[] state = this.state;
            CommonPopupDialog.onClick_aroundBody0((CommonPopupDialog)state[0], (View)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
}
