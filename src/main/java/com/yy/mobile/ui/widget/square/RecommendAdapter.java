package com.yy.mobile.ui.widget.square;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 推荐部队的pageview滚动卡片的adapter
 */
public class RecommendAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Built once in the static initializer. Every click creates its own JoinPoint from it.
     */
    private static JoinPoint.StaticPart joinPointClick = null;
    private List<IRecommendTeam> teamList;
    // 监听,用于通知宿主点击了某个卡片队伍
    private OnClickItemListener mListener;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RecommendAdapter.java", RecommendAdapter.class);
        joinPointClick = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.widget.square.RecommendAdapter", "android.view.View", "v", "", "void"), 89);
    }

    public RecommendAdapter(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    public void update(List<IRecommendTeam> dataList) {
        // This does not notify the pager. Call notifyDataSetChanged after update to show the new
        // list.
        teamList = FP.getSnapshot(dataList);
    }

    /**
     * Remove a page for the given position.  The adapter is responsible for removing the view from
     * its container, although it only must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     *
     * @param container The containing View from which the page will be removed.
     * @param position  The page position to be removed.
     * @param object    The same object that was returned by
     *                  {@link #instantiateItem(View, int)}.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This pairs with instantiateItem, which adds the page view and returns that same view as
        // the key.
        container.removeView((View) object);
    }

    /**
     * Determines whether a page View is associated with a specific key object
     * as returned by {@link #instantiateItem(ViewGroup, int)}. This method is
     * required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with <code>object</code>
     * @param object Object to check for association with <code>view</code>
     * @return true if <code>view</code> is associated with the key object <code>object</code>
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        // Before the first update the list is null, so there are zero pages.
        return teamList != null ? teamList.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so
        // no card keeps data from an older list.
        return POSITION_NONE;
    }

    private IRecommendTeam getItem(int position) {
        // An out-of-range position returns null. getPagerView then leaves the inflated card blank
        // and untagged.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return teamList.get(position);
    }

    /**
     * Create the page for the given position.  The adapter is responsible
     * for adding the view to the container given here, although it only
     * must ensure this is done by the time it returns from
     * {@link #finishUpdate(ViewGroup)}.
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
     * @return Returns an Object representing the new page.  This does not
     * need to be a View, but can be some other container of the page.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pagerView = getPagerView(container, position);
        container.addView(pagerView);
        return pagerView;
    }

    private View getPagerView(ViewGroup container, int position) {
        // A fresh view is inflated for each page, and nothing is recycled.
        View pagerView = View.inflate(container.getContext(), R.layout.list_item_team_recommend, null);
        final IRecommendTeam item = getItem(position);
        if (item == null) {
            return pagerView;
        }
        final ViewHolder holder = new ViewHolder(pagerView);
        item.applyLogo(holder.iconImg);
        holder.mTitleTv.setText(item.getTeamName());
        holder.mDetailsTv.setText(item.getDetails());
        holder.mTimeTv.setText(item.getTime());
        // The id is stored as a Long and parsed back through its string form in performClick.
        holder.itemView.setTag(item.getTeamId());
        holder.itemView.setOnClickListener(this);
        return pagerView;
    }

    /**
     * RecommendAdapterClickClosure calls this only after ClickEventHook lets the click through.
     * Untagged cards, id 0 and a null listener notify nothing.
     */
    static final void performClick(RecommendAdapter adapter, View v, JoinPoint joinPoint) {
        Object tag = v.getTag();
        if (tag != null && adapter.mListener != null) {
            long teamId = StringUtils.safeParseLong(tag.toString());
            if (teamId != 0L) {
                // 通知宿主点击了某个卡片队伍
                adapter.mListener.onClick(teamId);
            }
        }
    }

    // 点击先经 ClickEventHook 过滤，再执行 performClick
    @Override
    public void onClick(View v) {
        // The closure state order (adapter, view, joinPoint) must match the indexes read in
        // RecommendAdapterClickClosure.run.
        JoinPoint joinPoint = Factory.makeJP(joinPointClick, this, this, v);
        ClickEventHook.aspectOf().clickFilterHook(v, new RecommendAdapterClickClosure(new Object[]{
            this, v, joinPoint
        }).linkClosureAndJoinPoint(69648));
    }

    static final class ViewHolder {

        final View itemView;
        final ImageView iconImg;
        final TextView mTitleTv;
        final TextView mDetailsTv;
        final TextView mTimeTv;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
            iconImg = itemView.findViewById(R.id.img_icon);
            mTitleTv = itemView.findViewById(R.id.title_tv);
            mDetailsTv = itemView.findViewById(R.id.details_tv);
            mTimeTv = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Receives the team id of the tapped card. It is never called with 0.
     */
    interface OnClickItemListener {
        void onClick(long teamId);
    }
}
