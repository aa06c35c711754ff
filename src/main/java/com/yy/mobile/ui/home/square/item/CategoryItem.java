/*
 * A recycler list item that shows a single category bar. The bar gets its tab list and click
 * listener once, when the holder is created, and binding does nothing. The content shown is
 * therefore whatever the constructor arguments held at that moment.
 */
package com.yy.mobile.ui.home.square.item;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.home.square.PiazzaCategoryView;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.garvato.business.strategy.model.HomeTabInfo;

import java.util.List;

public class CategoryItem extends RVBaseItem {

    private List<HomeTabInfo> mHomeTabInfos;
    private PiazzaCategoryView.OnPiazzaCategoryListener mOnPiazzaItemClickListener;

    public CategoryItem(Context context, int itemType, List<HomeTabInfo> homeTabInfos, PiazzaCategoryView.OnPiazzaCategoryListener onPiazzaItemClickListener) {
        super(context, itemType);
        // The list reference is stored as given and handed to the category view each time a holder
        // is created.
        mHomeTabInfos = homeTabInfos;
        this.mOnPiazzaItemClickListener = onPiazzaItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View itemView = getInflate().inflate(R.layout.item_piazza_category_bar, parent, false);
        CategoryHolder categoryHolder = new CategoryHolder(itemView);
        // The setup happens here because onBindViewHolder is empty; a holder that is reused later
        // keeps this setup.
        initCategoryView(categoryHolder.piazzaCategoryView);
        return categoryHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder) {

    }

    /**
     * Keeps the looked-up category view so that setup does not have to search the item view again.
     */
    private static class CategoryHolder extends RecyclerView.ViewHolder {

        public PiazzaCategoryView piazzaCategoryView;

        CategoryHolder(View itemView) {
            super(itemView);
            piazzaCategoryView = itemView.findViewById(R.id.category_view);
        }
    }

    private void initCategoryView(PiazzaCategoryView piazzaCategoryView) {
        piazzaCategoryView.setHomeTabList(mHomeTabInfos);
        piazzaCategoryView.setOnPiazzaCategoryClickListener(mOnPiazzaItemClickListener);
    }
}
