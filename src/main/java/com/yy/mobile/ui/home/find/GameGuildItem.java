/*
 * A list row holding a horizontal `RecyclerView` of guild tags. Each bind hands the whole `mData`
 * list of lists to `GameGuildAdapter`. The item itself is the adapter's click listener, so tapping
 * a tag starts `TagChannelActivity` with that tag's `gameId` and `tagName` as extras.
 * `MyItemDecoration` spaces the tags apart.
 */
package com.yy.mobile.ui.home.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.FixLinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.garvato.business.strategy.model.HomeTabInfo;

import java.util.List;

public class GameGuildItem extends BaseListItem implements GameGuildAdapter.OnGameGuildItemClickListener {

    /**
     * The same list reference is passed on every bind; how the inner lists become tags is up to
     * `GameGuildAdapter`.
     */
    private List<List<HomeTabInfo>> mData;

    public GameGuildItem(Context context, int viewType, List<List<HomeTabInfo>> guildTags) {
        super(context, viewType);
        mData = guildTags;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_find_game_guild, parent, false);
        return new GameGuildItemHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int selectPosition) {
        super.updateHolder(holder, position, selectPosition);
        GameGuildItemHolder guildHolder = (GameGuildItemHolder) holder;
        guildHolder.setData(mData);
    }

    @Override
    public void onGuildTagClick(HomeTabInfo item) {
        // Started from the item's context; both extras come straight from the clicked
        // `HomeTabInfo`.
        Intent intent = new Intent(getContext(), TagChannelActivity.class);
        intent.putExtra("gameId", item.gameId);
        intent.putExtra("tagName", item.tagName);
        getContext().startActivity(intent);
    }

    private class GameGuildItemHolder extends ViewHolder {

        public RecyclerView recyclerView;
        FixLinearLayoutManager manager;
        private GameGuildAdapter mAdapter;

        public GameGuildItemHolder(View view) {
            super(view);
            recyclerView = (RecyclerView) view.findViewById(R.id.game_guild_tags);
            manager = new FixLinearLayoutManager(GameGuildItem.this.getContext());
            manager.setOrientation(FixLinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            recyclerView.addItemDecoration(new MyItemDecoration());
            // The adapter starts with null data and is filled by `setData` when the row is bound.
            mAdapter = new GameGuildAdapter(GameGuildItem.this.getContext(), null, GameGuildItem.this);
            recyclerView.setAdapter(mAdapter);
        }

        public void setData(List<List<HomeTabInfo>> data) {
            mAdapter.setData(data);
        }
    }

    private class MyItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adds a gap only on the right of every child, the last one included; at density 2.0
            // that is 30 px.
            outRect.set(0, 0, dp2px(15), 0);
        }

        /**
         * `applyDimension` returns a float, and the cast truncates it: 15 dp at density 2.625 is
         * 39.375, which becomes 39 px.
         */
        private int dp2px(int dp){
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                    getContext().getResources().getDisplayMetrics());
        }
    }
}
