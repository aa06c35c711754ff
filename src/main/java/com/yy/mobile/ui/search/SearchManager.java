/*
 * Keeps an in-memory search index over piazza groups and hot channels, and splits search results
 * back into those two kinds. On construction it registers with CoreManager, initialises
 * LocalSearchCore and makes sure both source lists are loaded, requesting any missing one from
 * PiazzaManager. Every request path ends in buildSearchIndex, whether it succeeds, fails or times
 * out. searchTypeList is the shared collection that is indexed and then searched by goSearch,
 * while setSearchResult fills the two result lists the getters expose. release undoes the
 * registration and cancels pending requests.
 */
package com.yy.mobile.ui.search;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.piazza.PiazzaManager;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.business.piazza.bean.PiazzaInfoApiResult;
import com.garvato.business.search.MobileChannelApiResult;
import com.garvato.business.search.ISearchType;
import com.garvato.business.search.TemporarySearchStore;
import com.garvato.business.search.local.LocalSearchCore;
import com.garvato.business.search.local.LocalSearchable;
import com.garvato.business.search.local.SearchIndexProvider;
import app.core.CoreLocator;
import app.core.CoreManager;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchManager implements TemporarySearchStore {

    private static final String TAG = "SearchManager";


    /**
     * Rebuilt from scratch by each buildSearchIndex call and passed to LocalSearchCore both for
     * indexing and for searching, so it holds whatever the last build produced.
     */
    private List<LocalSearchable> searchTypeList = new ArrayList<>();

    // 通过关键字搜索得出的群组列表
    private List<PiazzaInfo> mSearchPiazzaList = new ArrayList<>();

    // 通过关键字搜索得出的娱乐频道列表
    private List<MobileChannelInfo> mSearchHotChannelList = new ArrayList<>();

    /**
     * Held only so release can cancel a request still in flight.
     */
    private Disposable mPiazzaDisposable;
    private Disposable mHotDisposable;
    private Disposable mBothDisposable;

    /**
     * LocalSearchCore is initialised before initSearchData because that method may build the index
     * straight away when both lists are already cached.
     */
    public SearchManager() {
        CoreManager.register(this);
        CoreLocator.get(LocalSearchCore.class).init();
        initSearchData();
    }

    public List<PiazzaInfo> getSearchPiazzaList() {
        return mSearchPiazzaList;
    }

    /**
     * Returns the same live list as getSearchPiazzaList, so readers see later changes made by
     * setSearchResult.
     */
    @Override
    public List<PiazzaInfo> getTemporarySearchList() {
        return mSearchPiazzaList;
    }

    public List<MobileChannelInfo> getSearchHotChannelList() {
        return mSearchHotChannelList;
    }

    /**
     * Re-initialises the search core only if it reports it is not built, then rebuilds the index
     * from PiazzaManager's current lists without fetching anything.
     */
    public void updateSearchData() {
        if(!CoreManager.getCore(LocalSearchCore.class).isBuilt()) {
            CoreLocator.get(LocalSearchCore.class).init();
        }
        buildSearchIndex();
    }

    private void initSearchData() {
        boolean piazzaPrepared = true;
        boolean hotPrepared = true;
        // Only a null list counts as missing; an empty list is treated as loaded and is not
        // requested again.
        if (CoreManager.getCore(PiazzaManager.class).getPiazzaInfoList() == null) {
            piazzaPrepared = false;
            MLog.info(TAG, "piazzaInfoList is null need request");
        } else {
            piazzaPrepared = true;
        }
        if (CoreManager.getCore(PiazzaManager.class).getHotChannelList() == null) {
            hotPrepared = false;
            MLog.info(TAG, "HotChannelInfoList is null need request");
        } else {
            hotPrepared = true;
        }
        // Picks one of four paths: with both lists missing it fetches both together, with one
        // missing it fetches only that one, and with none missing it builds the index at once.
        if (!piazzaPrepared && !hotPrepared) {
            queryPiazzaAndHotChannelList();
        } else if (!hotPrepared) {
            queryHotChannelList();
        } else if (!piazzaPrepared) {
            queryPiazzaList();
        } else {
            buildSearchIndex();
        }
    }

    private void queryPiazzaList() {
        // The 5 second timeout turns a stalled request into an error, and results arrive on the
        // main thread. The index is rebuilt on success and on error alike, so a failure still
        // indexes whatever lists are cached.
        mPiazzaDisposable = CoreManager.getCore(PiazzaManager.class).requestPiazzaInfo().timeout(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PiazzaInfoApiResult>() {
            @Override
            public void accept(PiazzaInfoApiResult piazzaInfoApiResult) throws Exception {
                CoreManager.getCore(PiazzaManager.class).setPiazzaInfoResult(piazzaInfoApiResult);
                buildSearchIndex();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "queryPiazzaList error: %s", throwable);
                buildSearchIndex();
            }
        });
    }

    private void queryHotChannelList() {
        mHotDisposable = CoreManager.getCore(PiazzaManager.class).requestHotChannels().timeout(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MobileChannelApiResult>() {
            @Override
            public void accept(MobileChannelApiResult apiResult) throws Exception {
                // A failed result leaves the cached hot channel list as it was; the index is
                // rebuilt either way.
                if(apiResult.isSuccess()) {
                    CoreManager.getCore(PiazzaManager.class).setHotChannelList(MobileChannelInfo.parseMobileChannelInfo((List) apiResult.getData()));
                }
                buildSearchIndex();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "queryHotChannelList error: %s", throwable);
                buildSearchIndex();
            }
        });
    }

    private void queryPiazzaAndHotChannelList() {
        // zip emits once both requests have produced a result, and the 5 second timeout applies to
        // that combined emission. The piazza result is stored whatever its success flag, while hot
        // channel data is stored only on success.
        mBothDisposable = Observable.zip(CoreManager.getCore(PiazzaManager.class).requestHotChannels(), CoreManager.getCore(PiazzaManager.class).requestPiazzaInfo(), new BiFunction<MobileChannelApiResult, PiazzaInfoApiResult, Boolean> () {

            @Override
            public Boolean apply(MobileChannelApiResult mobileChannelApiResult, PiazzaInfoApiResult piazzaInfoApiResult) throws Exception {
                CoreManager.getCore(PiazzaManager.class).setPiazzaInfoResult(piazzaInfoApiResult);
                if(mobileChannelApiResult.isSuccess()) {
                    CoreManager.getCore(PiazzaManager.class).setHotChannelList(MobileChannelInfo.parseMobileChannelInfo((List) mobileChannelApiResult.getData()));
                }
                // Used only for logging: true just when both results report success.
                return piazzaInfoApiResult.isSuccess() && mobileChannelApiResult.isSuccess();
            }
        }).timeout(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                MLog.info(TAG, "queryPiazzaAndHotChannelList suc: %s", success);
                buildSearchIndex();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MLog.info(TAG, "queryPiazzaAndHotChannelList error: %s", throwable);
                buildSearchIndex();
            }
        });
    }

    private void buildSearchIndex() {

        MLog.info(TAG, "start buildSearchIndex");

        searchTypeList.clear();

        // tokenIds run in one sequence across the three sources, and null entries are skipped
        // without using an id. The top list is walked from its end: with top [A, B], piazza [C,
        // null, D] and hot [E], the ids are B=0, A=1, C=2, D=3, E=4.
        int tokenId = 0;
        List<PiazzaInfo> topSquareItem = CoreManager.getCore(PiazzaManager.class).getTopPiazzaList();
        if (!FP.empty(topSquareItem)) {
            int size = topSquareItem.size();
            for (int i = size - 1; i >= 0; i--) {
                PiazzaInfo squareItem = topSquareItem.get(i);
                if (null != squareItem) {
                    squareItem.tokenId = tokenId;
                    tokenId = tokenId + 1;
                    searchTypeList.add(squareItem);
                }
            }
        }

        List<PiazzaInfo> squareItemList = CoreManager.getCore(PiazzaManager.class).getPiazzaInfoList();
        if (!FP.empty(squareItemList)) {
            int size = squareItemList.size();
            for (int i = 0; i < size; i++) {
                PiazzaInfo piazzaInfo = squareItemList.get(i);
                if (null != piazzaInfo) {
                    piazzaInfo.tokenId = tokenId;
                    tokenId = tokenId + 1;
                    searchTypeList.add(piazzaInfo);
                }
            }
        }

        List<MobileChannelInfo> hotChannelList = CoreManager.getCore(PiazzaManager.class).getHotChannelList();
        if (!FP.empty(hotChannelList)) {
            int size = hotChannelList.size();
            for (int i = 0; i < size; i++) {
                MobileChannelInfo channelItem = hotChannelList.get(i);
                if (null != channelItem) {
                    channelItem.tokenId = tokenId;
                    tokenId = tokenId + 1;
                    searchTypeList.add(channelItem);
                }
            }
        }

        CoreLocator.get(LocalSearchCore.class).buildSearchIndex(searchTypeList, new SearchIndexProvider() {
            @Override
            public void onBuildSearchIndex(LocalSearchable searchableItem, LocalSearchCore localSearchIndex) {
                // Every item added above must implement ISearchType, or this cast throws
                // ClassCastException. Each entry is indexed under up to three strings.
                ISearchType searchableEntry = (ISearchType) searchableItem;
                localSearchIndex.addStringIndex(searchableEntry.getStringIndex1(), searchableEntry);
                localSearchIndex.addStringIndex(searchableEntry.getStringIndex2(), searchableEntry);
                localSearchIndex.addStringIndex(searchableEntry.getStringIndex3(), searchableEntry);
            }
        });
    }

    /**
     * Searches the list from the last buildSearchIndex, which is empty before any build has run.
     * The call returns nothing; this class only takes results through setSearchResult.
     */
    public void goSearch(String key) {
        CoreLocator.get(LocalSearchCore.class).search(searchTypeList, key);
    }

    /**
     * Both result lists are cleared first, so a null or empty input leaves them empty. Each
     * PiazzaInfo goes to the piazza list and each MobileChannelInfo to the channel list, while
     * null entries and entries of any other type are dropped.
     */
    public void setSearchResult(List<LocalSearchable> searchResultList) {
        MLog.info(TAG, "setSearchResult size: %s", FP.size(searchResultList));
        mSearchPiazzaList.clear();
        mSearchHotChannelList.clear();
        if (!FP.empty(searchResultList)) {
            int size = searchResultList.size();
            for (int i = 0; i < size; i++) {
                LocalSearchable searchableItem = searchResultList.get(i);
                if (null != searchableItem) {
                    if (searchableItem instanceof PiazzaInfo) {
                        mSearchPiazzaList.add((PiazzaInfo) searchableItem);
                    } else if (searchableItem instanceof MobileChannelInfo) {
                        mSearchHotChannelList.add((MobileChannelInfo) searchableItem);
                    }
                }
            }
        }
    }

    /**
     * Disposing pending requests stops their callbacks from rebuilding the index after
     * LocalSearchCore has been uninitialised. A second release skips any subscription already
     * disposed.
     */
    public void release() {
        CoreLocator.get(LocalSearchCore.class).unInit();
        CoreManager.unregister(this);

        if(mPiazzaDisposable != null && !mPiazzaDisposable.isDisposed()) {
            mPiazzaDisposable.dispose();
            mPiazzaDisposable = null;
        }

        if(mHotDisposable != null && !mHotDisposable.isDisposed()) {
            mHotDisposable.dispose();
            mHotDisposable = null;
        }

        if(mBothDisposable != null && !mBothDisposable.isDisposed()) {
            mBothDisposable.dispose();
            mBothDisposable = null;
        }
    }

}
