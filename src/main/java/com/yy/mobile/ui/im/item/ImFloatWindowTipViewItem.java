/*
 * Shows a RecyclerView row with a tappable area that reports clicks to an
 * OnGrantFloatWindowListener given at construction. onCreateViewHolder inflates the layout, finds
 * the tappable ConstraintLayout and registers this item as its click listener. onClick does not
 * call the listener itself. It builds an AspectJ join point and hands ClickEventHook a
 * ClickClosure holding this item, the view and that join point. Only when that closure runs does
 * onClickBody reach the listener. Binding does nothing, and the isShowTip flag is only stored and
 * returned.
 */
package com.yy.mobile.ui.im.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ImFloatWindowTipViewItem extends RVBaseItem<ImFloatWindowTipViewItem.NotifyTipHolder> implements View.OnClickListener {
    /**
     * Only stored and returned by the accessors below; nothing in this class reads it to change
     * the row.
     */
    private boolean isShowTip = false;

    public boolean isShowTip() {
        return isShowTip;
    }

    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    static class NotifyTipHolder extends RecyclerView.ViewHolder {

        ConstraintLayout tvOpen;

        NotifyTipHolder(View itemView) {
            super(itemView);

            // The cast requires tv_open_notify in the inflated layout to be a ConstraintLayout, or
            // holder creation throws ClassCastException.
            tvOpen = (ConstraintLayout) itemView.findViewById(R.id.tv_open_notify);
        }
    }

    public interface OnGrantFloatWindowListener {
        void onGrantFloatWindow();
    }

    private OnGrantFloatWindowListener mOnNotifyTipListener;

    public ImFloatWindowTipViewItem(Context context, int type, OnGrantFloatWindowListener onNotifyTipListener) {
        super(context, type);
        mOnNotifyTipListener = onNotifyTipListener;
    }

    @Override
    public NotifyTipHolder onCreateViewHolder(ViewGroup parent) {
        View v = getInflate().inflate(R.layout.layout_open_float_window_view, parent, false);

        NotifyTipHolder holder = new NotifyTipHolder(v);
        // Every holder registers this same item, so all rows created by one item share one
        // listener.
        holder.tvOpen.setOnClickListener(this);
        return holder;
    }

    // Static join point for the woven onClick advice
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("ImFloatWindowTipViewItem.java", ImFloatWindowTipViewItem.class);
        // Describes execution of public onClick(View). The static initializer builds it once,
        // before any instance can be clicked.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.item.ImFloatWindowTipViewItem", "android.view.View", "v", "", "void"), 50);
    }

    static final void onClickBody(ImFloatWindowTipViewItem imFloatWindowTipViewItem, View view, JoinPoint joinPoint) {

        // With no listener, a click is ignored.
        if (imFloatWindowTipViewItem.mOnNotifyTipListener == null) {
            return;
        }
        // Only the tv_open_notify view triggers the callback; clicks from any other id fall
        // through the switch.
        switch (view.getId()) {
            case R.id.tv_open_notify:
                imFloatWindowTipViewItem.mOnNotifyTipListener.onGrantFloatWindow();
                break;
        }
    }

    static {
        initJoinPoints();
    }

    @Override
    public void onBindViewHolder(NotifyTipHolder notifyTipHolder) {

    }

    @Override
    public void onClick(View view) {
        // A fresh join point per click, built from the shared static part, with this item as both
        // the executing object and the target.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] objArr = new Object[]{this, view, joinPoint};
        // The listener is reached only if the hook runs the closure. The closure carries this
        // item, the view and the join point as its state.
        aspectOf.clickFilterHook(view, new ClickClosure(objArr).linkClosureAndJoinPoint(69648));
    }

    public static class ClickClosure extends AroundClosure {
        public ClickClosure(Object[] objArr) {
            super(objArr);
        }

        @Override
        public Object run(Object[] objArr) {
            // Reads the stored state, not the run argument, so the order this, view, joinPoint
            // must match the array built in onClick.
            Object[] objArr2 = this.state;
            ImFloatWindowTipViewItem.onClickBody((ImFloatWindowTipViewItem) objArr2[0], (View) objArr2[1], (JoinPoint) objArr2[2]);
            return null;
        }
    }
}
