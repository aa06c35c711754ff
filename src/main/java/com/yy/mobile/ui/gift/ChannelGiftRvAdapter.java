/*
 * A ViewPager adapter that shows the gift list as at most one page, a horizontal RecyclerView
 * backed by GiftRvItemAdapter. setData replaces the list and refreshes the page through
 * updatePageUI, while instantiateItem builds the page and records it in pagerContainer. Both paths
 * run getSelectId, which turns the stored props id into a list position and reports that gift to
 * the selection listener. Item clicks mark the gift in the item adapter, record the index per
 * pager type and notify the same listener.
 */
package com.yy.mobile.ui.gift;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.PropsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelGiftRvAdapter extends ChannelGiftAdapter {
    public static final String TAG = "ChannelGiftRvAdapter";
    /**
     * setData replaces this reference outright, so it can become null or the caller's own list;
     * getCount treats null or empty as zero pages.
     */
    public List<PropsModel> giftMap = new ArrayList<>();
    public LayoutInflater layoutInflater;
    public IPropCore.SelectGift selectGiftListener;
    public Context mContext;
    public GiftRvItemAdapter mAdapter;
    public IPropCore.PropPagerType mPagerType = IPropCore.PropPagerType.INTERACTIVE;
    public RecyclerView recyclerView;
    /**
     * Pages are keyed by pager position, and updatePageUI reads only key 0 because getCount never
     * exceeds one.
     */
    public SparseArray<RecyclerView> pagerContainer = new SparseArray<>();
    public long selectId = 0;
    /**
     * Keeps its previous value when no gift matches selectId, so the first gift stays selected
     * until a match is found.
     */
    public int selectPosition = 0;
    public Map<IPropCore.PropPagerType, Integer> mSelectIndex = new HashMap<>();

    public ChannelGiftRvAdapter(Context context, IPropCore.SelectGift selectGift,
                                IPropCore.PropPagerType pagerType) {
        super(context, selectGift, pagerType);
        this.mPagerType = pagerType;
        layoutInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.selectGiftListener = selectGift;
        mSelectIndex.put(IPropCore.PropPagerType.INTERACTIVE, 0);
    }

    /**
     * Scans the whole list, so the last match wins. For ids [5, 7, 9] and selectId 7,
     * selectPosition becomes 1 and the listener receives the gift with id 7. The size check stops
     * a stale position from an earlier, longer list, such as 3 against two gifts, from indexing
     * past the end.
     */
    private void getSelectId() {
        if (!FP.empty(giftMap)){
            for (int i = 0; i < giftMap.size(); i++) {
                if (selectId == giftMap.get(i).getPropsId()) {
                    selectPosition = i;
                }
            }
        }
        if (selectGiftListener != null && !FP.empty(giftMap) && selectPosition   < giftMap.size()) {
            selectGiftListener.onSelectGiftInfo(giftMap.get(selectPosition));
        }
    }


    private void updatePageUI() {
        // Before instantiateItem has built the page there is nothing to refresh, but giftMap is
        // already stored for when the page is built.
        if (FP.empty(pagerContainer)) {
            MLog.info(TAG, "updatePageUI: channel gift empty");
            return;
        }
        // 初始化页面数据
        RecyclerView rv_gift_list = pagerContainer.get(0);
        if (rv_gift_list.getAdapter() == null) {
            GiftRvItemAdapter adapter_gift_list_data = new GiftRvItemAdapter();
            rv_gift_list.setAdapter(adapter_gift_list_data);
        }
        GiftRvItemAdapter adapter = (GiftRvItemAdapter) rv_gift_list.getAdapter();
        List<PropsModel> gifts = new ArrayList<>();
        if (giftMap != null) {
            gifts = giftMap;
        }
        // Run before setGiftListAndSelect so that the highlighted index refers to the new list.
        getSelectId();
        adapter.setGiftListAndSelect(gifts, selectPosition);
        adapter.notifyDataSetChanged();
    }

    public void clear(ViewPager viewPager) {
        if (viewPager == null) {
            return;
        }
        if (viewPager.getAdapter() != null) {
            viewPager.removeAllViews();
        }
    }

    @Override
    public void clearViewContainer() {
        pagerContainer.clear();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Dropping the entry keeps updatePageUI from refreshing a view that has been detached.
        pagerContainer.remove(position);
    }

    @Override
    public int getCount() {
        // One page whenever there is at least one gift.
        return FP.empty(giftMap) ? 0 : 1;
    }

    public List<PropsModel> getGiftRvMap() {
        return giftMap;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent because the view is added to the container explicitly below.
        recyclerView = (RecyclerView) layoutInflater.inflate(R.layout.room_channel_gift_dialog_page, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));

        pagerContainer.put(position, recyclerView); // 添加键值对到数组中
        mAdapter = new GiftRvItemAdapter();
        mAdapter.setNewData(giftMap);
        recyclerView.setAdapter(mAdapter);
        // The selection is resolved before highlighting and scrolling so the page opens at the
        // selected gift.
        getSelectId();
        mAdapter.setSelectGift(selectPosition);

        recyclerView.scrollToPosition(selectPosition);

        mAdapter.setOnItemClickListener(onItemClickListener);
        container.addView(recyclerView);
        notifyDataSetChanged();
        return recyclerView;
    }

    /**
     * Stores the id for later getSelectId runs and highlights the match if the page exists; it
     * neither changes selectPosition nor calls the listener.
     */
    public void selectGift(long selectId) {
        this.selectId = selectId;
        if (mAdapter != null) {
            List<PropsModel> lists = mAdapter.getData();
            if (!FP.empty(lists)) {
                for (int i = 0; i < lists.size(); i++) {
                    if (selectId == lists.get(i).getPropsId()) {
                        mAdapter.setSelectGift(i);
                    }
                }
            }
        }
    }

    public BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // Uses the most recently instantiated RecyclerView rather than the adapter passed to
            // the callback.
            if (recyclerView == null || recyclerView.getAdapter() == null){
                return;
            }
            GiftRvItemAdapter giftAdapter = (GiftRvItemAdapter) recyclerView.getAdapter();
            giftAdapter.setSelectGift(position);
            mSelectIndex.put(mPagerType, position);
            if (selectGiftListener != null && giftAdapter.getSelectPropInfo() != null) {
                MLog.info(TAG, "propInfo jsons: %s", giftAdapter.getSelectPropInfo());
                selectGiftListener.onSelectGiftInfo(giftAdapter.getSelectPropInfo());
            } else {
                MLog.info(TAG, "onItemClickListener selectIndex: %s ", mSelectIndex.get(mPagerType));
            }
        }
    };


    public void setData(List<PropsModel> gift, long selectId) {

        // A zero or negative id keeps the previous selection.
        if (selectId > 0) {
            this.selectId = selectId;
        }
        // A null argument skips the clear and leaves giftMap null, so getCount returns 0.
        if (gift != null && giftMap != null) {
            giftMap.clear();
        }
        giftMap = gift;

        if (mAdapter != null) {
            mAdapter.setNewData(giftMap);
        }

        updatePageUI();
        notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object.
        return view == object;
    }

}
