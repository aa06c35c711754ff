package com.garvato.business.search.local;

import com.garvato.common.core.ICoreClient;

import java.util.List;

public interface LocalSearchClient extends ICoreClient {

    /**
     * search finish
     * @param localSearchResults search results
     */
    public void onSearchFinish(List<LocalSearchable> localSearchResults);

}
