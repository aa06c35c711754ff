/*
 * Shows a titled, paged grid of ChannelMenuItem entries. setData or setColumnsAndRow cuts the flat
 * item list into pages of rows times columns and hands the page list to a ViewMultiPager, whose
 * single shared holder builds one RecyclerView grid per page. Each page gets its own
 * ChannelBottomAdapter, which binds icon and title, shows a red point on one item while
 * mNeedShowRedPoint is set, and attaches a MenuItemClickListener. A click is passed to
 * ClickEventHook.clickFilterHook wrapped in a closure; when that closure runs, the item's own
 * click listener is reported to ClickEventHook and then called. Layout attributes are read before
 * any child view is set up.
 */
package com.yy.mobile.ui.sydedex.channelview.channelmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FixGridLayoutManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.ui.widget.viewpager.IPagerHolder;
import com.yy.mobile.ui.widget.viewpager.ViewMultiPager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.yy.mobile.util.StringUtils;
import com.yy.pushsvc.R;

import java.util.ArrayList;
import java.util.List;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelBottomPagerView extends LinearLayout {

    public static final String TAG = "ChannelBottomPagerView";

    public Context mContext;
    /**
     * Pages built from mOriginalItems, each holding at most mRows * mColumns items; rebuilt on
     * every setData or setColumnsAndRow call.
     */
    public List<List<ChannelMenuItem>> mItems = new ArrayList<>();
    /**
     * The flat list last passed to setData, kept by reference so that setColumnsAndRow can
     * re-split it later.
     */
    public List<ChannelMenuItem> mOriginalItems = new ArrayList<>();
    public TextView mTitle;
    public String mTitleStr = "";
    public ViewMultiPager<List<ChannelMenuItem>> mPager;
    public int mColumns = 4;
    public int mRows = 1;
    public ChannelBottomPagerHolder mHolder;
    /**
     * Background resource for mLinearLayout; replaced by the layout attribute in initAttrs or by
     * setBackgroundShape.
     */
    public int mBackground = 2131231166;
    public LinearLayout mLinearLayout;

    public boolean showIndicator = false;
    /**
     * Read by ChannelBottomAdapter at bind time to decide whether the template item shows its red
     * point.
     */
    public boolean mNeedShowRedPoint = true;

    public int mItemPadding = 12;

    public ChannelBottomPagerView(Context context) {
        this(context, null);
    }

    public ChannelBottomPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initView, because initView applies mBackground and mTitleStr,
     * which the attributes set.
     */
    public ChannelBottomPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        initAttrs(attrs);
        initView();
    }

    private void initAttrs(AttributeSet attrs) {
        // Index 3 is the title, 0 the column count (default 4), 2 the row count (default 1) and 1
        // the background resource; the array is recycled once read because TypedArray instances
        // are pooled.
        TypedArray typedArray = this.mContext.obtainStyledAttributes(attrs, com.duowan.sydedex.R.styleable.ChannelBottomPagerView);
        mTitleStr = typedArray.getString(3);
        mColumns = typedArray.getInteger(0, 4);
        mRows = typedArray.getInteger(2, 1);
        mBackground = typedArray.getResourceId(1, 2131231166);
        typedArray.recycle();
    }

    private void initView() {

        // Inflating with this as root attaches the layout's children directly into this
        // LinearLayout, so the lookups below find them inside it.
        View view = LayoutInflater.from(mContext).inflate(2131493016, this);

        mTitle = (TextView) view.findViewById(R.id.tv_title);
        mPager = (ViewMultiPager<List<ChannelMenuItem>>) view.findViewById(R.id.vmp_pager);
        mLinearLayout = (LinearLayout) view.findViewById(R.id.ll_layout);
        mLinearLayout.setBackgroundResource(mBackground);
        mHolder = new ChannelBottomPagerHolder();

        mTitle.setText(mTitleStr);
        // Replaces the field default of 12 with 15dp converted to pixels for the current screen
        // density.
        mItemPadding = ResolutionUtils.dip2px(mContext, 15.0F);
    }

    /**
     * Binds the current mItems to the pager; the supplier returns the same mHolder every time, so
     * all pages share one holder object. With exactly one page the indicator is hidden and swiping
     * is disabled; any other count, including 0 for an empty list, turns both on.
     */
    private void initPager(int pageSize) {
        mPager.setPager(() -> mHolder, mItems);
        mPager.setData(mItems);

        showIndicator = pageSize != 1;

        mPager.setIndicatorFillColor(2131099787);
        mPager.setShowIndicator(showIndicator);
        mPager.enableScroll(showIndicator);
    }

    /**
     * 将list1按每组num个拆分
     *
     * @param list1 数据来源
     * @param num   每组个数
     * @param <T>   数据类型
     * @return 拆分之后
     */
    private <T> List<List<T>> splitList(List<T> list1, int num) {
        // Ceiling division: for 10 items and num 4, page is (10 + 3) / 4 = 3, giving slices [0,4),
        // [4,8) and [8,10). An empty list yields no pages, and num must be positive or the
        // division fails.
        int size = list1.size();
        int page = (size + num - 1) / num;
        List<List<T>> result = new ArrayList<>(page);

        for (int i = 0; i < page; i++) {
            int start = i * num;
            int end = (i + 1) * num >= size ? size : (i + 1) * num;
            // Each slice is copied into its own ArrayList, so pages stay valid if the source list
            // later changes structurally, which would invalidate a subList view.
            result.add(new ArrayList<>(list1.subList(start, end)));
        }
        return result;
    }

    public ChannelBottomPagerHolder getHolder() {
        return mHolder;
    }

    public ViewMultiPager<List<ChannelMenuItem>> getPager() {
        return mPager;
    }

    public boolean isTitleTextViewGone() {
        if (mTitle.getVisibility() == GONE) {
            return true;
        }
        return false;
    }

    public void setBackgroundShape(int resId) {
        mBackground = resId;
        if (mLinearLayout != null) {
            mLinearLayout.setBackgroundResource(mBackground);
        }
    }

    /**
     * @param columns 列
     * @param rows    行
     */
    public void setColumnsAndRow(int columns, int rows) {
        mColumns = columns;
        mRows = rows;
        // Page count for the new grid: 9 items at 2 rows by 4 columns gives ceil(9 / 8) = 2.
        // Unlike setData, this leaves the view's visibility unchanged.
        int pageSize = (int) Math.ceil(1.0 * mOriginalItems.size() / (mRows * mColumns));
        mItems = splitList(mOriginalItems, mRows * mColumns);
        initPager(pageSize);
    }

    /**
     * setData 会影响是否显示
     *
     * @param list Data
     */
    public void setData(List<ChannelMenuItem> list) {
        // A null list fails at list.size() before the emptiness check is reached; the list is
        // stored as given, not copied.
        mOriginalItems = list;
        int pageSize = (int) Math.ceil(1.0 * list.size() / (mRows * mColumns));
        mItems = splitList(mOriginalItems, mRows * mColumns);
        initPager(pageSize);
        // An empty list hides the whole view, so the indicator state set for zero pages is never
        // seen.
        setVisibility((FP.empty(list)) ? View.GONE : View.VISIBLE);
    }

    public void setRedPointShowing(boolean isNeedShow) {
        mNeedShowRedPoint = isNeedShow;
        // Asks the pager to refresh, so pages bound afterwards read the new flag in
        // onBindViewHolder.
        mPager.notifyDataChange();
    }

    public void setTitle(String title) {
        mTitleStr = title;
        mTitle.setText(mTitleStr);
    }

    public void setTitleTextViewDisplay(boolean isDisplay) {
        if (!isDisplay) {
            mTitle.setVisibility(GONE);
        } else {
            mTitle.setVisibility(VISIBLE);
        }
    }

    /**
     * Inner class, so applyView reads the outer mColumns at the moment a page is applied.
     * createView overwrites mMenuItemListView each time, so getMenuItemListView returns the most
     * recently created page view.
     */
    public class ChannelBottomPagerHolder implements IPagerHolder<ArrayList<ChannelMenuItem>> {

        public RecyclerView mMenuItemListView;

        @Override
        public View createView(Context context) {
            mMenuItemListView = new RecyclerView(context);
            mMenuItemListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            return mMenuItemListView;
        }

        public RecyclerView getMenuItemListView() {
            return mMenuItemListView;
        }

        @Override
        public void applyView(Context context, int position, ArrayList<ChannelMenuItem> data) {
            // A fresh grid manager and adapter are set on every apply, so a column change takes
            // effect once the page is applied again.
            mMenuItemListView.setLayoutManager(new FixGridLayoutManager(context, mColumns));
            mMenuItemListView.setAdapter(new ChannelBottomAdapter(data));
        }
    }

    /**
     * Inner class: inflation uses the outer mContext, and binding reads the outer
     * mNeedShowRedPoint.
     */
    class ChannelBottomAdapter extends RecyclerView.Adapter<ChannelBottomAdapter.MyChannelBottomViewHolder> {

        public ArrayList<ChannelMenuItem> mItems;

        public ChannelBottomAdapter(ArrayList<ChannelMenuItem> items) {
            this.mItems = items;
        }


        @Override
        public int getItemCount() {
            return mItems.size();
        }

        public void setData(ArrayList<ChannelMenuItem> items) {
            this.mItems = items;
        }

        @Override
        public void onBindViewHolder(@NonNull MyChannelBottomViewHolder viewHolder, final int position) {
            viewHolder.mIcon.setImageResource(mItems.get(position).getIcon());
            viewHolder.mTitle.setText(mItems.get(position).getTitle());

            // Only the item titled "房间模板" can show the red point. The else branch is required
            // because holders are reused and may still show the point from an earlier bind.
            if (StringUtils.equal(mItems.get(position).getTitle(), "房间模板") && mNeedShowRedPoint) {
                viewHolder.mPoint.setVisibility(VISIBLE);
            } else {
                viewHolder.mPoint.setVisibility(GONE);
            }

            // A new listener per bind captures this adapter and the bound position; the item
            // itself is looked up only when clicked.
            viewHolder.mItemView.setOnClickListener(new MenuItemClickListener(this, position));
        }

        @NonNull
        @Override
        public MyChannelBottomViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            View view = LayoutInflater.from(mContext).inflate(2131493679, viewGroup, false);
            return new MyChannelBottomViewHolder(view);
        }

        class MyChannelBottomViewHolder extends RecyclerView.ViewHolder {

            public ImageView mIcon;
            public TextView mTitle;
            public View mPoint;
            public View mItemView;

            public MyChannelBottomViewHolder(View itemView) {
                super(itemView);

                mIcon = itemView.findViewById(R.id.iv_icon);
                mTitle = itemView.findViewById(2131299127);
                mPoint = itemView.findViewById(R.id.inview_room_template_redpoint);

                mItemView = itemView;
            }
        }
    }

    /**
     * Static, so it holds only the adapter and position. At click time it reads adapter.mItems, so
     * it uses whatever list the adapter holds then.
     */
    public static class MenuItemClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0 = null;
        public static JoinPoint.StaticPart ajc$tjp_1 = null;
        public final ChannelBottomPagerView.ChannelBottomAdapter adapter;
        public final int position;

        static {
            // Builds the static join point parts once at class load, before any onClick can use
            // them.
            ajc$preClinit();
        }

        public MenuItemClickListener(ChannelBottomPagerView.ChannelBottomAdapter channelBottomAdapter, int i) {
            this.adapter = channelBottomAdapter;
            this.position = i;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ChannelBottomPagerView.java", MenuItemClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("401", "onClick", "android.view.View$OnClickListener", "android.view.View", "arg0", "", "void"), 215);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channelview.channelmenu.ChannelBottomPagerView$MenuItemClickListener", "android.view.View", "v", "", "void"), 214);
        }

        /**
         * Runs when the closure passed to clickFilterHook is run. Items with no click listener are
         * ignored; otherwise the call is first reported to clickOutInClickListenerHook and then
         * forwarded to the item's listener with the same view.
         */
        public static final void onClick_aroundBody0(MenuItemClickListener listener, View view, JoinPoint joinPoint) {
            if (((ChannelMenuItem) listener.adapter.mItems.get(listener.position)).getClickListener() != null) {
                View.OnClickListener clickListener = ((ChannelMenuItem) listener.adapter.mItems.get(listener.position)).getClickListener();
                JoinPoint callJoinPoint = Factory.makeJP(ajc$tjp_0, listener, clickListener, view);
                ClickEventHook.aspectOf().clickOutInClickListenerHook(view, callJoinPoint);
                clickListener.onClick(view);
            }
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            ClickEventHook hook = ClickEventHook.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The click body is not called directly: it is wrapped in AjcClosure1 with this
            // listener, the view and the join point, and it runs only if ClickEventHook invokes
            // the closure.
            hook.clickFilterHook(view, new MenuItemClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                MenuItemClickListener.onClick_aroundBody0((MenuItemClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
