/*
 * Renders one category as a list row showing its title and reports taps to an OnClickListener with
 * that category. A tap in onClick is wrapped in a JoinPoint and a CategoryItemClosure and handed
 * to ClickEventHook; when the closure runs it calls handleClick, which invokes the listener. The
 * static part used to build each JoinPoint is created once in the static initializer, so it exists
 * before any click.
 */
package com.yy.mobile.ui.component.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.component.Category;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CategoryItem extends BaseListItem implements View.OnClickListener {

    /**
     * Set by ajc$preClinit during class initialization; null until then.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public Category<?> mCategory;
    public OnClickListener mListener;

    static {
        ajc$preClinit();
    }

    public CategoryItem(Context context, Category<?> category, OnClickListener listener, int position) {
        super(context, position);
        mCategory = category;
        mListener = listener;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CategoryItem.java", CategoryItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.component.items.CategoryItem", "android.view.View", "v", "",
                        "void"), 50);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.component_category_item, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int viewType, int position) {
        super.updateHolder(holder,viewType,position);
        MyHolder myHolder = (MyHolder) holder;
        myHolder.nameText.setText(getName());

        // Set on every bind so a recycled row view reports clicks for the item bound last.
        myHolder.itemView.setOnClickListener(this);
    }

    // The click goes through ClickEventHook, which decides whether handleClick runs.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        // Order must match CategoryItemClosure.run, which casts index 0 to the item, 1 to the view
        // and 2 to the join point.
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new CategoryItemClosure(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * The view and join point are not used; with no listener the tap does nothing.
     */
    public static final void handleClick(CategoryItem categoryItem, View v, JoinPoint joinPoint) {
        if (categoryItem.mListener != null) {
            categoryItem.mListener.onClick(categoryItem.mCategory);
        }
    }

    private String getName() {
        if (mCategory != null) {
            return mCategory.getTitle();
        }

        // A null category shows an empty row title instead of failing.
        return "";
    }

    public interface OnClickListener {
        void onClick(Category<?> category);
    }

    private static class MyHolder extends ViewHolder {
        public TextView nameText;

        public MyHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
