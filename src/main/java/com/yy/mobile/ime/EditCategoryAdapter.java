/*
 * Shows category strings in a RecyclerView, tracks one current category and switches between a
 * normal mode and an edit mode. In normal mode tapping a category selects it and a long press
 * turns on edit mode; in edit mode delete buttons appear and a tap asks the listener to edit the
 * category. Taps on both the category text and the delete button reach onClick, which hands the
 * handling body to ClickEventHook.clickFilterHook as a closure. Highlighting compares each row's
 * text with mCurrent, so rows with equal names are all highlighted.
 */
package com.yy.mobile.ime;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class EditCategoryAdapter extends RecyclerView.Adapter<EditCategoryHolder>
        implements View.OnClickListener {
    /**
     * Describes onClick's execution join point; it is set once in the static initializer and used
     * by every onClick call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Always a copy of the caller's list, so later changes to the caller's list do not reach the
     * adapter; null until a non-null list is given.
     */
    private List<String> categoryList;
    private OnEditItemListener mListener;
    /**
     * Set true by a long press on a category; only clearEditable sets it back to false.
     */
    private boolean isEditable;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EditCategoryAdapter.java", EditCategoryAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ime.EditCategoryAdapter", "android.view.View", "view", "", "void"),
                124);
    }

    public interface OnEditItemListener {
        public void onEdit(String category);

        public void onDelete(String category);

        public void onSelected(String category);
    }

    /**
     * Text of the current category, or null when there is none.
     */
    private String mCurrent;

    /**
     * Picks the first item as current without calling onSelected.
     */
    public EditCategoryAdapter(List<String> categoryList, OnEditItemListener listener) {
        if (categoryList != null) {
            this.categoryList = new ArrayList<>(categoryList);
            if (this.categoryList.size() > 0) {
                mCurrent = this.categoryList.get(0);
            }
        }
        this.mListener = listener;
    }

    @Override
    public EditCategoryHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_category_edit, parent, false);
        EditCategoryHolder v = new EditCategoryHolder(view);
        v.delBtn.setOnClickListener(this);
        v.categoryTv.setOnClickListener(this);

        return v;
    }

    public void updateDataSource(List<String> categoryList) {
        updateDataSource(categoryList, null);
    }

    /**
     * Example: list [A, B, C] with current B, then update to [A, C]: B is gone, so mCurrent
     * becomes A and onSelected(A) fires. onSelected fires whenever a current item existed before
     * the check, even if unchanged, and fires with null when the new list is empty. A null list
     * clears the existing list in place.
     */
    public void updateDataSource(List<String> categoryList, String current) {
        if (categoryList == null) {
            if (this.categoryList != null) {
                this.categoryList.clear();
            }
        } else {
            this.categoryList = new ArrayList<>(categoryList);
        }
        // 如果指定了当前选项,使用该选项
        if (current != null) {
            this.mCurrent = current;
        }
        // 检查是否需要重新设置当前选项
        if (mCurrent != null) {
            if (this.categoryList == null || this.categoryList.isEmpty()) {
                mCurrent = null;
            } else if (!this.categoryList.contains(mCurrent)) {
                // 上一个点击的category已经不存在，这里默认选中第一个
                mCurrent = this.categoryList.get(0);
            }
            if (mListener != null) {
                mListener.onSelected(mCurrent);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns whether edit mode was on and has now been turned off.
     */
    public boolean clearEditable() {
        if (isEditable) {
            isEditable = false;
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(EditCategoryHolder view, int position) {
        view.categoryTv.setText(getTitle(position));
        final int visibility = isEditable ? View.VISIBLE : View.GONE;
        view.delBtn.setVisibility(visibility);
        view.categoryTv.setOnClickListener(this);
        // The tag carries the row's category text, which the click body passes to onDelete.
        view.delBtn.setTag(getTitle(position));
        view.delBtn.setOnClickListener(this);
        if (view.categoryTv.getText().toString().equals(mCurrent)) {
            view.categoryTv.setTextColor(view.categoryTv.getResources().getColor(R.color.text_tab_pressed));
        } else {
            view.categoryTv.setTextColor(view.categoryTv.getResources().getColor(R.color.text_color_secondary));
        }

        // In edit mode long presses do nothing; otherwise a long press turns on edit mode and
        // rebinds every row so delete buttons appear.
        if (isEditable) {
            view.categoryTv.setOnLongClickListener(null);
        } else {
            view.categoryTv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    isEditable = true;
                    notifyDataSetChanged();
                    return true;
                }
            });
        }
    }

    /**
     * Does nothing without a listener. Deleting only calls onDelete; the adapter's list changes
     * only through updateDataSource or notifyItemsMoved.
     */
    static final void onClick_aroundBody0(EditCategoryAdapter adapter, View v, JoinPoint joinPoint) {
        if (adapter.mListener != null) {
            if (v.getId() == R.id.kb_category) {
                if (adapter.isEditable) {
                    adapter.mListener.onEdit(((TextView) v).getText().toString());
                } else {
                    adapter.mCurrent = ((TextView) v).getText().toString();
                    adapter.mListener.onSelected(adapter.mCurrent);
                    adapter.notifyDataSetChanged();
                }
            } else if (v.getId() == R.id.del_btn && v.getTag() != null) {
                String tt = v.getTag().toString();
                adapter.mListener.onDelete(tt);
            }
        }
    }

    // Click handling is routed through the click filter aspect before running the body above
    @Override
    public void onClick(View v) {
        // The adapter is both this and target, with the view as argument; the state array order
        // (adapter, view, join point) must match what AjcClosure1.run unpacks.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    private int indexOf(String text) {
        return categoryList != null ? categoryList.indexOf(text) : -1;
    }

    /**
     * Swaps the two entries and reports one move; e.g. moving 1 to 2 on [A, B, C] gives [A, C, B].
     */
    public void notifyItemsMoved(int fromPosition, int toPosition) {
        if (categoryList != null) {
            Collections.swap(categoryList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Highlights a row while it is selected; on release it restores the color by the same
     * current-item rule as onBindViewHolder.
     */
    public void onItemSelected(RecyclerView.ViewHolder vh, boolean selected) {
        if (vh instanceof EditCategoryHolder) {
            EditCategoryHolder v = (EditCategoryHolder) vh;
            if (selected) {
                v.categoryTv.setBackgroundResource(R.drawable.shape_category_edit_bg_hl);
                v.categoryTv.setTextColor(v.categoryTv.getResources().getColor(R.color.text_color_hl));
            } else {
                v.categoryTv.setBackgroundResource(R.drawable.shape_category_edit_bg);
                if (v.categoryTv.getText().toString().equals(mCurrent)) {
                    v.categoryTv.setTextColor(v.categoryTv.getResources().getColor(R.color.text_tab_pressed));
                } else {
                    v.categoryTv.setTextColor(v.categoryTv.getResources().getColor(R.color.text_color_secondary));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return categoryList != null ? categoryList.size() : 0;
    }

    public String getCurrent() {
        return mCurrent;
    }

    private String getTitle(int position) {
        // A position past the end, or no list at all, gives an empty title instead of throwing.
        return getItemCount() > position ? categoryList.get(position) : "";
    }

    /**
     * Carries [adapter, view, join point] and, when run, calls onClick_aroundBody0 with them in
     * that order.
     */
    public static class AjcClosure1
      extends AroundClosure
    {
      public AjcClosure1(Object[] paramArrayOfObject)
      {
        super(paramArrayOfObject);
      }

      @Override
      public Object run(Object[] paramArrayOfObject)
      {
        Object[] arrayOfObject = this.state;
        EditCategoryAdapter.onClick_aroundBody0((EditCategoryAdapter)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        return null;
      }
    }
}
