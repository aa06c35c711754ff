/*
 * Renders one Result as a list row with its title, a checkbox and an image, and flips the result's
 * checked flag when tapped. Taps go from onClick through a JoinPoint and EntryItemClosure to
 * ClickEventHook; when the closure runs, handleClick toggles the flag and passes the Result to the
 * OnClickListener. The row reads isChecked and isEnabled from the Result on every bind, so the
 * Result is the state shared between the view and the listener.
 */
package com.yy.mobile.ui.component.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.component.Result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EntryItem extends BaseListItem implements View.OnClickListener {

    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public OnClickListener mListener;
    /**
     * Must be non-null: updateHolder and getTitle dereference it without a check.
     */
    public Result<?> mResult;

    static {
        ajc$preClinit();
    }

    public EntryItem(Context context, Result<?> entryItem, OnClickListener listener, int position) {
        super(context, position);
        mResult = entryItem;
        mListener = listener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("EntryItem.java", EntryItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.component.items.EntryItem", "android.view.View", "v", "", "void"),
                54);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.component_entry_item, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int viewType, int position) {
        super.updateHolder(holder, viewType, position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.nameText.setText(getTitle());
        myHolder.checkBox.setChecked(mResult.isChecked);
        // A disabled Result still receives row clicks, because the listener is attached to the
        // whole item view, not the checkbox.
        myHolder.checkBox.setEnabled(mResult.isEnabled);
        mResult.applyImage(myHolder.logoImg);

        myHolder.itemView.setOnClickListener(this);
    }

    // The click goes through ClickEventHook, which decides whether handleClick runs.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        // The state must stay ordered item, view, join point to match the casts in
        // EntryItemClosure.run.
        hook.clickFilterHook(v, new EntryItemClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * The toggle happens only when a listener is set, and before the listener runs, so it sees the
     * new value: isChecked false becomes true, then onClick(result). The checkbox shows the change
     * on the next updateHolder.
     */
    public static final void handleClick(EntryItem entryItem, View itemView, JoinPoint joinPoint) {
        if (entryItem.mListener != null) {
            entryItem.mResult.isChecked = !entryItem.mResult.isChecked;
            entryItem.mListener.onClick(entryItem.mResult);
        }
    }


    private String getTitle() {

        return mResult.getTitle();
    }

    public interface OnClickListener {
        void onClick(Result<?> result);
    }

    private static class MyHolder extends ViewHolder {
        public TextView nameText;
        public CheckBox checkBox;
        public ImageView logoImg;

        public MyHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb_checkbox);
            logoImg = (ImageView) itemView.findViewById(R.id.logo_img);
        }
    }
}
