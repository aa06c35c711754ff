/*
 * Shows a dialog body whose pager starts with a single recent-channel page and gains a
 * collected-channel tab once the collect list, queried on attach and after favor callbacks, is
 * non-empty. The tag list and view list are shared by reference with the pager adapter, so adding
 * to them and notifying the adapter and navigator grows the page count. Page selections are
 * reported as one-based tab indexes, and the close button both calls an optional listener and
 * pushes a close event.
 */
package com.yy.mobile.ui.widget.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.CoreClient;
import app.core.CoreManager;

import com.yy.mobile.ui.home.square.MyChannelView;
import com.yy.mobile.ui.home.square.MyCollectionChannelView;
import com.yy.mobile.ui.widget.indicator.navigator.BasicNavigator;
import com.yy.mobile.ui.widget.indicator.navigator.basicindicator.BasicIndicatorAdapter;
import com.yy.mobile.ui.widget.pager.SelectedViewPager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.collect.ICollectCore;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Both mSquareTagList and mViews must stay the same length and in the same order, because the
 * adapter counts pages by tags and fetches pages by index from views.
 */
public class RecentDialogView extends ConstraintLayout implements View.OnClickListener {
    public static final String TAG = "RecentDialogView";
    public List<View> mViews = new ArrayList<>();
    public Context mContext;
    public View mRoot;
    public MyChannelView recentChannelView;
    public MyCollectionChannelView collectionChannelView;
    public RecentChannelFragmentPagerAdapter adapter;
    public ImageView mClose;
    public MagicIndicator mPagerSliding;
    public BasicNavigator mNavigator;
    public ArrayList<String> mSquareTagList = new ArrayList<>();

    public List<MobileGameInfo> collectList;

    public static final String K_CLOSE_DIALOG = "K_CLOSE_DIALOG";
    public static final String K_SHOW_DIALOG = "K_SHOW_DIALOG";

    public RecentDialogView(Context context) {
        super(context);
        init(context);
    }

    public RecentDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecentDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor funnels here; the recent tab and its view are added before the adapter is
     * built, so the pager starts with exactly one page.
     */
    private void init(Context context) {
        mContext = context;
        mRoot = LayoutInflater.from(mContext).inflate(R.layout.layout_mvvm_home_recent, this);
        mClose = mRoot.findViewById(R.id.iv_close);
        mSquareTagList.add("最近访问");
        recentChannelView = new MyChannelView(mContext);
        mViews.add(recentChannelView);
        adapter = new RecentChannelFragmentPagerAdapter(mSquareTagList, mViews);
        mClose.setOnClickListener(this);
        initPagerSliding();
        initViewPager();
    }

    private void initPagerSliding() {
        mPagerSliding = mRoot.findViewById(R.id.tl_squre_header);
        mNavigator = new BasicNavigator(getContext());
    }

    /**
     * The navigator must already exist from initPagerSliding, since its adapter is set here before
     * the indicator is bound to the pager.
     */
    private void initViewPager() {
        SelectedViewPager mVp = mRoot.findViewById(R.id.vp_square_recent);
        mVp.setAdapter(adapter);
        BasicIndicatorAdapter indicatorAdapter = new BasicIndicatorAdapter(mSquareTagList, mVp);
        indicatorAdapter.setTextSize(15);
        indicatorAdapter.setNoIndicator(true);
        mNavigator.setAdapter(indicatorAdapter);
        mPagerSliding.setNavigator(mNavigator);
        net.lucode.hackware.magicindicator.ViewPagerHelper.bind(mPagerSliding, mVp);
        mVp.setOffscreenPageLimit(1);
        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                reportTabClick(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Converts the zero-based page index to one-based before reporting, so selecting the first
     * page sends "1" and the second sends "2".
     */
    public void reportTabClick(int pos) {
        pos = pos + 1;
        CoreManager.getCore(IWellatoStatisticCore.class).reportEvent0106_0003(String.valueOf(pos));
    }


    /**
     * Registers with CoreManager and fetches the collect list each time the view is attached;
     * onDetachedFromWindow removes the registration.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        CoreManager.addClient(this);
        reqCollectList();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CoreManager.removeClient(this);
        if (mContext instanceof Activity) {
            ImeUtil.hideIME((Activity) mContext);
        }
    }

    /**
     * Waits at most five seconds for the collect list and delivers the result on the main thread
     * so updateCollectionUI can touch views; failures, including the timeout, are only logged and
     * leave collectList as it was.
     */
    @SuppressLint("CheckResult")
    private void reqCollectList() {
        CoreManager.getCore(ICollectCore.class).queryCollectList().timeout(5L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<MobileGameInfo>>() {
            @Override
            public void accept(List<MobileGameInfo> list) throws Exception {
                MLog.info("RecentDialogView", "get CollectList %s", list);
                // Builds a fresh list without entries whose role equals 255, so for three entries
                // with roles 1, 255 and 2 only two are kept.
                List<MobileGameInfo> data = new ArrayList<>();
                for (MobileGameInfo mobileGameInfo : list) {
                    if (mobileGameInfo.getRole() != 255) {
                        data.add(mobileGameInfo);
                    }
                }
                RecentDialogView.this.collectList = data;
                RecentDialogView.this.updateCollectionUI();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.error("RecentDialogView", "reqCollectList: %s", throwable);
            }
        });
    }

    /**
     * Only a true need triggers a new query; isFavor and topSid play no part beyond logging.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onFavorChannel(boolean need, long topSid, boolean isFavor) {
        MLog.debug(TAG, "加入收藏", "-----topSid :%d", topSid);
        if (need) {
            reqCollectList();
        }
    }

    /**
     * When isFavor is set and the list has items, removes only the first entry matching topSid;
     * the break stops iteration right after the removal. The UI is refreshed in every case.
     */
    @CoreClient(coreClientClass = ISydeDexClient.class)
    public void onRevertFavorChannel(boolean isFavor, long topSid) {
        if (isFavor && !FP.empty(collectList)) {
            MLog.debug(TAG, "取消收藏", "data.size :%d", collectList.size());
            for (MobileGameInfo mobileGameInfo : collectList) {
                if (mobileGameInfo.getTopSid() == topSid) {
                    collectList.remove(mobileGameInfo);
                    break;
                }
            }
            MLog.debug(TAG, "取消收藏", "-----data.size :%d", collectList.size());
        }
        updateCollectionUI();
    }

    /**
     * Chooses among three paths: with data and a second tab already present it just refreshes that
     * tab; with data and one tab it appends the tab title and view, reusing an existing collection
     * view, then notifies both adapters. For example, a first load of two items grows the count
     * from 1 to 2, and a later load updates in place. With no data the tab is kept and given the
     * current list.
     */
    private synchronized void updateCollectionUI() {
        if (!FP.empty(collectList)) {
            if (mSquareTagList.size() >= 2) {
                if (collectionChannelView != null) {
                    collectionChannelView.updateUI(collectList);
                }
            } else {
                mSquareTagList.add("收藏频道");
                if (collectionChannelView == null) {
                    collectionChannelView = new MyCollectionChannelView(mContext, collectList);
                }
                mViews.add(collectionChannelView);
                adapter.setNavList(mSquareTagList);
                adapter.notifyDataSetChanged();
                mNavigator.notifyDataSetChanged();
            }
        } else {
            if (collectionChannelView != null) {
                collectionChannelView.updateUI(collectList);
            }
            adapter.notifyDataSetChanged();
            mNavigator.notifyDataSetChanged();
        }
    }

    /**
     * Serves the outer view list directly, so the pages are the same view instances each time
     * rather than newly inflated ones.
     */
    public class RecentChannelFragmentPagerAdapter extends PagerAdapter {

        public List<String> navList;
        public List<View> mViews;
        public View mCurrentView;

        public void setNavList(List<String> navLists) {
            navList = navLists;
        }


        public RecentChannelFragmentPagerAdapter(List<String> navList, List<View> mViews) {
            this.mViews = mViews;
            this.navList = navList;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view at that index from the container; together with instantiateItem
            // this lets the pager detach and reattach pages as they leave the offscreen limit.
            if (mViews.get(position) != null) {
                container.removeView(mViews.get(position));
            }
        }

        @Override
        public int getCount() {
            return navList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity works because instantiateItem returns the page view itself as the key
            // object.
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return navList.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Remembers the last instantiated page, which with an offscreen limit of one may be a
            // neighbour rather than the visible page.
            mCurrentView = mViews.get(position);
            container.addView(mCurrentView);
            container.requestApplyInsets();
            return mCurrentView;
        }
    }


    // Clicks reach this method through the ClickEventHook click filter aspect.
    @Override
    public void onClick(View v) {
        // Only the close button is handled; the listener is optional and the close event is pushed
        // on the K_CLOSE_DIALOG key with true whether or not a listener is set.
        if (v == mClose) {
            if (mActionListener != null) {
                mActionListener.onClose();
            }

            RxUtils.instance().push(K_CLOSE_DIALOG, true);
        }

    }

    /**
     * Set from outside through setActionListener and may stay null.
     */
    public ActionListener mActionListener;

    public void setActionListener(ActionListener mActionListener) {
        this.mActionListener = mActionListener;
    }

    public interface ActionListener {
        void onClose();
    }

}
