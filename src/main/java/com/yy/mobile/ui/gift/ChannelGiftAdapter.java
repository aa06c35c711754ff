package com.yy.mobile.ui.gift;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropPageInfo;
import com.garvato.business.prop.PropsModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The gift dialog's pager: the pages (PropPageInfo, eight gifts each) of the current tab of the gift
 * map, each a four-column grid of GiftItemAdapter. A tap selects the gift, saves its id under
 * ChannelGiftDialog.KEY_GIFT_PROP_ID (the grid highlights that id) and tells the listener; on the
 * package tab an expiring prop also shows when it runs out. Each tab keeps its own current page.
 */
public class ChannelGiftAdapter extends PagerAdapter {
    public static final String TAG = "ChannelGiftAdapter";
    private static final int COLUMNS = 4;

    public final Context mContext;
    public final IPropCore.SelectGift mSelectGiftListener;
    public IPropCore.PropPagerType mPagerType;
    public Map<IPropCore.PropPagerType, List<PropPageInfo>> mGiftMap;
    public PropsModel mSelectGiftInfo;
    public final Map<IPropCore.PropPagerType, Integer> mCurrentPages = new HashMap<>();
    public final SparseArray<GiftItemAdapter> mPageAdapters = new SparseArray<>();
    public ExpireGitPropPopWindow mExpirePopWindow;

    public ChannelGiftAdapter(Context context, IPropCore.SelectGift selectGift, IPropCore.PropPagerType pagerType) {
        mContext = context;
        mSelectGiftListener = selectGift;
        mPagerType = pagerType;
    }

    public void setData(Map<IPropCore.PropPagerType, List<PropPageInfo>> giftMap, IPropCore.PropPagerType pagerType) {
        setData(giftMap, pagerType, null);
    }

    /**
     * Shows the tab's pages of the map and selects the given gift; with none, the gift selected
     * before if the tab still holds it, else the tab's first gift.
     */
    public void setData(Map<IPropCore.PropPagerType, List<PropPageInfo>> giftMap, IPropCore.PropPagerType pagerType,
                        PropsModel selectGift) {
        mGiftMap = giftMap;
        mPagerType = pagerType;
        select(selectGift != null ? selectGift : findInTab(mSelectGiftInfo));
        notifyDataSetChanged();
    }

    public void setPagerType(IPropCore.PropPagerType pagerType) {
        mPagerType = pagerType;
        select(findInTab(mSelectGiftInfo));
        notifyDataSetChanged();
    }

    public Map<IPropCore.PropPagerType, List<PropPageInfo>> getGiftMap() {
        return mGiftMap;
    }

    public int getTotalPage() {
        return FP.size(currentPages());
    }

    public int getCurrentPage() {
        Integer page = mCurrentPages.get(mPagerType);
        return page == null ? 0 : Math.min(page, Math.max(getTotalPage() - 1, 0));
    }

    public void onPageSelected(int position) {
        mCurrentPages.put(mPagerType, position);
    }

    public ExpireGitPropPopWindow getExpireGitPropPopWindow() {
        return mExpirePopWindow;
    }

    public void clearViewContainer() {
        mPageAdapters.clear();
    }

    private List<PropPageInfo> currentPages() {
        return mGiftMap == null ? null : mGiftMap.get(mPagerType);
    }

    /**
     * The same gift (by id) in the current tab, or the tab's first gift when it is not there.
     */
    private PropsModel findInTab(PropsModel gift) {
        List<PropPageInfo> pages = currentPages();
        if (FP.empty(pages)) {
            return null;
        }
        PropsModel first = null;
        for (PropPageInfo page : pages) {
            if (page == null || FP.empty(page.propInfoList)) {
                continue;
            }
            for (PropsModel model : page.propInfoList) {
                if (model == null) {
                    continue;
                }
                if (first == null) {
                    first = model;
                }
                if (gift != null && gift.getPropsId() == model.getPropsId()) {
                    return model;
                }
            }
        }
        return first;
    }

    private void select(PropsModel gift) {
        mSelectGiftInfo = gift;
        if (gift == null) {
            return;
        }
        CommonPref.instance().putLong(ChannelGiftDialog.KEY_GIFT_PROP_ID, gift.getPropsId());
        for (int i = 0; i < mPageAdapters.size(); i++) {
            mPageAdapters.valueAt(i).notifyDataSetChanged();
        }
        if (mSelectGiftListener != null) {
            mSelectGiftListener.onSelectGiftInfo(gift);
        }
    }

    @Override
    public int getCount() {
        return getTotalPage();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PropPageInfo page = currentPages().get(position);
        final GiftItemAdapter adapter = new GiftItemAdapter(mContext, page == null ? null : page.propInfoList, mPagerType);
        GridView grid = new GridView(mContext);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                PropsModel gift = adapter.getSelectPropInfo(itemPosition);
                if (gift == null) {
                    return;
                }
                adapter.setSelectGift(itemPosition, true);
                select(gift);
                if (mPagerType == IPropCore.PropPagerType.PACKAGE && GiftItemAdapter.isExpireProp(gift)) {
                    if (mExpirePopWindow != null && mExpirePopWindow.isShowing()) {
                        mExpirePopWindow.dismiss();
                    }
                    mExpirePopWindow = new ExpireGitPropPopWindow(view);
                    mExpirePopWindow.showExpireTips(gift);
                }
                MLog.info(TAG, "select gift %d on page %d", gift.getPropsId(), position);
            }
        });
        mPageAdapters.put(position, adapter);
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        mPageAdapters.remove(position);
    }

    /**
     * Pages are rebuilt on every data or tab change, since a page index shows another tab's gifts.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
