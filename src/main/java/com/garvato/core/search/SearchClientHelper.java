// Stand-in: the search service cannot be reached, so a search answers its result tab an empty result and a result query is only logged.
package com.garvato.core.search;

import com.garvato.core.search.model.BaseSearchResultModel;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;

import app.core.BaseCoreClient;

public class SearchClientHelper extends BaseCoreClient {
    private static final String TAG = "SearchClientHelper";

    /** Searches key among the results of searchType; answered by ISearchResultClient.onGetV3SearchResult. */
    public void search(String key, int searchType) {
        MLog.info(TAG, "search %s type %d: no search server", key, searchType);
        notifyClients(ISearchResultClient.class, "onGetV3SearchResult", searchType, key,
                new ArrayList<BaseSearchResultModel>());
    }

    public void querySearchResult(String key) {
        MLog.info(TAG, "querySearchResult %s: no search server", key);
    }
}
