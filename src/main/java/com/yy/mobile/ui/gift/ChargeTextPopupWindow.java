/*
 * Drop-down popup that lists titled values in a vertical RecyclerView and reports the one the user
 * taps. onCreate builds the content view, the divider decoration and the adapter. show then gives
 * the adapter the list, the callback and the highlighted index, sizes the window from the item
 * count and opens it. A tap on a row passes its Model to the callback and dismisses the popup.
 */
package com.yy.mobile.ui.gift;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.widget.CustomPopupWindow;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChargeTextPopupWindow<T> extends CustomPopupWindow {

    public View root;

    public RecyclerView mRecyclerView;

    public OnClickItemListener<T> mListener;

    public ChargeAdapter<T> mAdapter;

    public List<Model<T>> mModelList;

    /**
     * Window height in pixels from the last show call. show also passes it, negated, as the
     * vertical drop-down offset.
     */
    public int mHeight;

    public ChargeTextPopupWindow(View anchor) {
        super(anchor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        root = View.inflate(anchor.getContext(), R.layout.layout_charge_text, null);
        setContentView(root);
        mRecyclerView = root.findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), manager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.gift_charge_recycler_vd));
        mRecyclerView.addItemDecoration(decoration);
        mAdapter = new ChargeAdapter<>();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Uses root and mAdapter, which are only assigned in onCreate, so onCreate must have run
     * first. pos is the row drawn as selected, and a value outside the list, such as -1,
     * highlights no row.
     */
    public void show(OnClickItemListener<T> listener, List<Model<T>> modelList, int pos) {
        this.mListener = listener;
        this.mModelList = modelList;
        mAdapter.updateData(modelList, listener, pos);
        // Height is 45dp per item plus 25dp. For example, if 45dp maps to 90px and 25dp to 50px,
        // three items give 3 * 90 + 50 = 320px.
        this.mHeight = FP.size(modelList) * ResolutionUtils.dip2px(anchor.getContext(), 45F) +
                ResolutionUtils.dip2px(getContext(), 25F);
        root.setLayoutParams(new FrameLayout.LayoutParams(ResolutionUtils.dip2px(getContext(), 160F), mHeight));
        showDropDown(0, -mHeight);
    }

    public interface OnClickItemListener<T> {
        void onClick(Model<T> model);
    }

    /**
     * Pairs the text shown in a row with the value handed back to the listener when that row is
     * tapped.
     */
    public static final class Model<T> {

        public final String title;
        public final T value;

        public Model(String title, T model) {
            this.title = title;
            this.value = model;
        }
    }

    /**
     * Non-static inner class so that a row click can dismiss the enclosing popup. The adapter
     * itself is the click listener for every row and tells rows apart by the position stored in
     * each view's tag.
     */
    final class ChargeAdapter<T> extends RecyclerView.Adapter<ChargeHolder> implements View.OnClickListener {

        public List<Model<T>> list = new ArrayList<>();

        public OnClickItemListener<T> mListener;

        /**
         * Position of the row drawn in the selected state; -1 means no row is selected.
         */
        public int selectedPos = -1;

        private ChargeAdapter() {

        }

        /**
         * Returns null for a position at or past the end of the list, or when the list is null, so
         * callers skip such rows.
         */
        private Model<T> getItem(int pos) {
            return list != null && list.size() > pos ? list.get(pos) : null;
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        @Override
        public void onClick(View view) {
            // The tag holds the position set in onBindViewHolder, and it is parsed back to an int
            // to look up the item.
            final Model<T> item = getItem(StringUtils.safeParseInt(view.getTag().toString()));
            if (item != null && mListener != null) {
                mListener.onClick(item);
                // Dismissal happens only when both an item and a listener exist; otherwise the tap
                // leaves the popup open.
                ChargeTextPopupWindow.this.dismiss();
            }
        }

        public void updateData(List<Model<T>> list, OnClickItemListener<T> listener, int pos) {
            this.list = list;
            this.mListener = listener;
            this.selectedPos = pos;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ChargeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_text, parent, false);
            return new ChargeHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ChargeHolder holder, int position) {
            final Model<T> item = getItem(position);
            if (item != null) {
                holder.mTitleTv.setText(item.title);
                holder.mTitleTv.setTag(position);
                holder.mTitleTv.setOnClickListener(this);
            }
            // Set outside the null check so that a recycled row always has its selected state
            // reset instead of keeping the state of its previous position.
            holder.mTitleTv.setSelected(position == selectedPos);
        }
    }

    private static final class ChargeHolder extends RecyclerView.ViewHolder {

        public final TextView mTitleTv;

        public ChargeHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTv = itemView.findViewById(R.id.tv_title);
        }
    }
}
