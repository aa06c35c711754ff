/*
 * Shows a horizontal strip of category names and reports which one was tapped. The view inflates
 * its layout into itself and sets a fixed height from a dimension resource and a white background.
 * It then sets up a horizontal RecyclerView with a 12dp divider and the inner CategoryAdapter.
 * setHomeTabList hands data to the adapter. Each bound row carries its HomeTabInfo as the view
 * tag, and the adapter, the click listener of every row, passes that tag to the listener set with
 * setOnPiazzaCategoryClickListener.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixLinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.sydedex.widget.ChannelCenterUserAdapter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.business.strategy.model.HomeTabInfo;

import java.util.ArrayList;
import java.util.List;

public class PiazzaCategoryView extends RelativeLayout {
    public RecyclerView mRecyclerView;

    public CategoryAdapter mAdapter;

    public OnPiazzaCategoryListener onPiazzaCategoryClick;

    public PiazzaCategoryView(Context context) {
        super(context);
        init(context);
    }

    public PiazzaCategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.fragment_piazza_category, this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.category_rv_height));
        setLayoutParams(layoutParams);
        this.setBackgroundColor(Color.parseColor("#ffffff"));
        mRecyclerView = findViewById(R.id.category_rv);

        LinearLayoutManager layoutManager = new FixLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to the items do not change its own size.
        mRecyclerView.setHasFixedSize(true);
        // The 12dp gap is converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new ChannelCenterUserAdapter.Divider(ResolutionUtils.dip2px(context, 12f)));

        mAdapter = new CategoryAdapter(context);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void setHomeTabList(List<HomeTabInfo> data) {
        if (mAdapter != null) {
            mAdapter.setList(data);
        }
    }

    public void setOnPiazzaCategoryClickListener(OnPiazzaCategoryListener listener) {
        onPiazzaCategoryClick = listener;
    }

    public interface OnPiazzaCategoryListener{
        void onPiazzaCategoryClick(HomeTabInfo info);
    }

    class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> implements View.OnClickListener{

        public LayoutInflater inflater;
        public List<HomeTabInfo> mList;

        public CategoryAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            mList = new ArrayList<>();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_category, parent, false);
            CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
            // A single listener, the adapter itself, serves all rows; the data comes from the tag
            // set at bind time, so a recycled view reports the item it currently shows.
            view.setOnClickListener(this);
            return categoryViewHolder;
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            HomeTabInfo info = mList.get(position);
            if (info != null) {
                holder.tvCategoryName.setText(info.tagName);
            }
            // The tag is set even when info is null, so a click on such a row passes null to the
            // listener.
            holder.itemView.setTag(info);
        }

        @Override
        public int getItemCount() {
            return FP.size(mList);
        }


        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored.
            if(getPiazzaCategoryView().onPiazzaCategoryClick == null){
                return;
            }

            getPiazzaCategoryView().onPiazzaCategoryClick.onPiazzaCategoryClick((HomeTabInfo) v.getTag());
        }

        /**
         * Copies the entries into the adapter's own list, so later changes to the caller's list do
         * not show until setList runs again; null or empty input clears the strip.
         */
        public void setList(List<HomeTabInfo> data) {
            mList.clear();
            if (!FP.empty(data)) {
                mList.addAll(data);
            }

            notifyDataSetChanged();
        }

        /**
         * Gives the enclosing view, whose listener field is read at click time and may be set
         * after the adapter is created.
         */
        private PiazzaCategoryView getPiazzaCategoryView() {
            return PiazzaCategoryView.this;
        }

    }

    private static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView tvCategoryName;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            tvCategoryName = itemView.findViewById(R.id.category_name);
        }
    }


}
