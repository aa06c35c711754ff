/*
 * Lists the gifts one user has received, loading them page by page from IPropCore with lastId, the
 * id of the last item seen, as the cursor. onViewCreated and the reload click both reset curPage,
 * lastId and isLastPage before the first query, and the endless scroll listener asks for later
 * pages until isLastPage is set. Each successful response raises curPage and goes to
 * updateListView, which shows the no-data view, replaces the list or appends a page. A failed or
 * erroring query shows a toast and the network-error state.
 */
package com.yy.mobile.ui.accounts.gift;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.core.CoreManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.PauseOnScrollListener;
import com.yy.mobile.ui.BaseFragment;
import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.ui.widget.EndlessListScrollListener;
import com.yy.mobile.ui.widget.StatusLayout;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.IPropCore;
import com.garvato.business.prop.ReceivePropInfo;
import com.garvato.business.revenue.GetRecvPropsRecResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyGiftTimeFragment extends BaseFragment {

    public static final String TAG = "MyGiftTimeFragment";
    public View mRootView;
    public PullToRefreshListView mListView;
    public ListGiftAdapter mAdapter;
    public EndlessListScrollListener mEndlessListScrollListener;

    public long mUid;
    public boolean isLastPage = false;
    /**
     * Counts successful responses since the last reset; 1 marks the first page.
     */
    public int curPage = 0;
    /**
     * Id of the last loaded item, sent as the cursor for the next query and reset to 0 before a
     * fresh load.
     */
    public long lastId;

    private void initListView() {
        mListView = (PullToRefreshListView) mRootView.findViewById(R.id.lv_list);
        // Pull-to-refresh gestures are off; more rows come through the scroll listener.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mListView.setScrollingWhileRefreshingEnabled(true);

        mEndlessListScrollListener = new EndlessListScrollListener((StatusLayout) mRootView.findViewById(R.id.stateview_account));

        mEndlessListScrollListener.setListener(new EndlessListScrollListener.EndlessListener() {
            @Override
            public void onLoadData() {
                MLog.debug(TAG, "onLoadData");
                queryMyReceiveGiftByTime();
            }

            @Override
            public boolean shouldLoadData() {
                // When nothing more can load, onLoadComplete is still called 500 ms later through
                // a Handler on the calling thread, which ends the scroll listener's pending load.
                if (isLastPage || !isNetworkAvailable()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEndlessListScrollListener.onLoadComplete();
                        }
                    }, 500);
                    return false;
                }
                return true;
            }
        });

        // The endless listener is wrapped so that it still gets scroll events while image loading
        // reacts to scrolling.
        mListView.setOnScrollListener(new PauseOnScrollListener(ImageManager.instance(),
                true, true, mEndlessListScrollListener));
    }

    public static MyGiftTimeFragment newInstance(String uid) {
        MyGiftTimeFragment fragment = new MyGiftTimeFragment();
        Bundle bundle = new Bundle();
        // With no uid the key is absent and mUid later reads as 0; a non-numeric uid makes
        // parseLong throw NumberFormatException.
        if (!FP.empty(uid)) {
            bundle.putLong("uid", Long.parseLong(uid));
        }
        fragment.setArguments(bundle);

        return fragment;
    }

    @SuppressLint("CheckResult")
    final void queryMyReceiveGiftByTime() {

        // Results arrive on the main thread and are no longer delivered once the fragment is
        // destroyed.
        CoreManager.getCore(IPropCore.class).queryRecGiftTime(true, mUid, lastId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<GetRecvPropsRecResponse>) getResponse -> {
                    MLog.debug("MyGiftTimeFragment", "queryMyReceiveGiftByTime  hasMore:%s propList: %s", getResponse.hasMore, getResponse.propsUsedInfoList);
                    if (getResponse.isSuccess()) {
                        // curPage goes up before updateListView, so the first response is seen
                        // there as page 1.
                        isLastPage = !getResponse.hasMore;
                        curPage++;
                        updateListView(getResponse.propsUsedInfoList);
                        mEndlessListScrollListener.onLoadComplete();
                    } else {
                        Toast.makeText(getActivity(), "获取礼物失败，请点击重试", Toast.LENGTH_SHORT).show();
                        showNetworkErr(mRootView);
                    }

                }, (Consumer<Throwable>) throwable -> {
                    MLog.info(TAG, "queryMyReceiveGiftByTime throwable: %s", throwable);
                    Toast.makeText(getActivity(), "获取礼物失败，请点击重试", Toast.LENGTH_SHORT).show();
                    showNetworkErr(mRootView);
                });
    }

    private void updateListView(List<ReceivePropInfo> list) {

        // An empty first page shows the no-data view; an empty later page only marks the end of
        // the list.
        if (FP.empty(list) && (curPage == 1)) {
            showNoData(mRootView, 0, 0);
            return;
        }
        hideStatus();

        if (FP.empty(list)) {
            isLastPage = true;
            return;
        }
        ReceivePropInfo lastReceivePropInfo = list.get(list.size() - 1);
        if (lastReceivePropInfo != null) {
            // The last row's id becomes the cursor for the next query; a null last element leaves
            // lastId unchanged.
            lastId = lastReceivePropInfo.id;
        }

        if (mAdapter == null) {
            // The adapter keeps this response list itself, so later appendData calls grow it.
            mAdapter = new ListGiftAdapter(getActivity(), list);
            mListView.setAdapter(mAdapter);
        } else {
            // After a reset, page 1 replaces the rows instead of adding to the old ones.
            if (curPage == 1) {
                mAdapter.setGiftList(list);
                mListView.setAdapter(mAdapter);
            } else {
                mAdapter.appendData(list);
            }
        }
    }

    @Override
    public View.OnClickListener getLoadListener() {
        return new LoadClickListener(MyGiftTimeFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_my_gift, container, false);
        initListView();
        showLoading(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUid = getArguments().getLong("uid", 0);
        // Reset so the first response counts as page 1 and the query starts with lastId 0.
        isLastPage = false;
        curPage = 0;
        lastId = 0;

        if (isNetworkAvailable()) {
            queryMyReceiveGiftByTime();
        } else {
            showNetworkErr(mRootView);
        }
    }
}
