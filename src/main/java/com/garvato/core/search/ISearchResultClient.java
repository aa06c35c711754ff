package com.garvato.core.search;

import com.garvato.common.core.ICoreClient;
import com.garvato.core.search.model.BaseSearchResultModel;

import java.util.List;

/**
 * The result tabs of a search: each hears every answer and shows those of its own search type.
 */
public interface ISearchResultClient extends ICoreClient {

    void onGetV3SearchResult(int searchType, String searchKey, List<BaseSearchResultModel> resultModels);
}
