/*
 * Renders a no-result tip row with two variants: a team tip with a start-team action, or a channel
 * tip that shows a channel id with a search-channel action. The channel variant appears only when
 * curType is not TEAM_TYPE and setChannelId has given a non-empty id before binding. Both action
 * views use this item as click listener; onClick hands an AjcClosure1 to
 * ClickEventHook.clickFilterHook, and the closure's run calls handleClick, which picks the
 * callback by view id. The channel id goes from mChannelId into the search-channel view's tag at
 * bind time and is read back from that tag at click time.
 */
package com.yy.mobile.ui.search.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.util.FP;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 搜索组队没有数据
 *
 */
public class SearchNoDataTitleItem extends RVBaseItem<SearchNoDataTitleItem.SearchTeamHolder> implements View.OnClickListener {

    public static final int TEAM_TYPE = 1;
    public static final int CHANNEL_TYPE = 2;
    /**
     * Set by ajc$preClinit from the static initializer, so it exists before any onClick builds a
     * join point from it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    public int curType;
    /**
     * An empty id forces the team tip even when curType is CHANNEL_TYPE.
     */
    public String mChannelId;

    static {
        ajc$preClinit();
    }

    public SearchNoDataTitleItem(Context context, int type,
                                 int curType,
                                 OnSearchTipClickListener mOnSearchTipClickListener) {
        super(context, type);
        this.curType = curType;
        this.mOnSearchTipClickListener = mOnSearchTipClickListener;
    }

    public interface OnSearchTipClickListener {
        void onStartTeamClick();

        void onSearchChannelTip(String channelId);
    }

    public static class SearchTeamHolder extends RecyclerView.ViewHolder {
        public View vTeamTip;
        public View vStartTeam;
        public View vChannelTip;
        public View vSearchChannel;
        public TextView tvChannelId;

        public SearchTeamHolder(View itemView) {
            super(itemView);
            vTeamTip = itemView.findViewById(2131297794);
            vStartTeam = itemView.findViewById(2131299236);
            vChannelTip = itemView.findViewById(2131297735);
            vSearchChannel = itemView.findViewById(2131299214);
            tvChannelId = itemView.findViewById(2131299020);
        }
    }

    public OnSearchTipClickListener mOnSearchTipClickListener;

    public static void ajc$preClinit() {
        Factory factory = new Factory("SearchNoDataTitleItem.java", SearchNoDataTitleItem.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.search.item.SearchNoDataTitleItem", "android.view.View", "v", "", "void"), 64);
    }

    @Override
    public void onBindViewHolder(SearchTeamHolder holder) {
        // Example: curType CHANNEL_TYPE with mChannelId "123" shows the channel tip, while
        // CHANNEL_TYPE with an empty id, or TEAM_TYPE with any id, shows the team tip.
        if (curType == TEAM_TYPE || FP.empty(mChannelId)) {
            holder.vTeamTip.setVisibility(View.VISIBLE);
            holder.vChannelTip.setVisibility(View.GONE);
        } else {
            holder.vTeamTip.setVisibility(View.GONE);
            holder.vChannelTip.setVisibility(View.VISIBLE);
            if (!FP.empty(mChannelId)) {
                // The id is inserted into a format string taken from the app's resources.
                holder.tvChannelId.setText(String.format(getContext().getString(2131755526), mChannelId));
            }
            // The tag carries the id to handleClick, so a later setChannelId reaches clicks only
            // after the next bind.
            holder.vSearchChannel.setTag(mChannelId);
        }
    }

    @Override
    public SearchTeamHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(2131493368, parent, false);
        SearchTeamHolder holder = new SearchTeamHolder(view);
        // Both views share this listener; handleClick tells them apart by view id.
        holder.vStartTeam.setOnClickListener(this);
        holder.vSearchChannel.setOnClickListener(this);
        return holder;
    }

    // Routes the click through the click-filter aspect.
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v, new AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * With no listener set, clicks on either view are dropped.
     */
    public static final void handleClick(SearchNoDataTitleItem item, View v, JoinPoint joinPoint) {
        if (item.mOnSearchTipClickListener == null) {
            return;
        }
        if (v.getId() == 2131299236) {
            item.mOnSearchTipClickListener.onStartTeamClick();
        } else if (v.getId() == 2131299214){
            // A tag that is not a String, as on a view never bound in the channel branch, makes
            // the click do nothing.
            if (v.getTag() != null && v.getTag() instanceof String) {
                String cid = (String) v.getTag();
                item.mOnSearchTipClickListener.onSearchChannelTip(cid);
            }
        }
    }

    /**
     * Takes effect only when the row is bound again.
     */
    public void setChannelId(String channelId) {
        mChannelId = channelId;
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            // state holds item, view and join point in the order onClick packed them.
            Object[] objArray = this.state;
            SearchNoDataTitleItem.handleClick((SearchNoDataTitleItem) objArray[0], (View) objArray[1], (JoinPoint) objArray[2]);
            return null;
        }
    }
}
