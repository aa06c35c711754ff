/*
 * Callback through which core clients get a search outcome, as an error value plus an untyped list
 * of results.
 */
package com.garvato.core.search;

import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;

import java.util.List;

public interface ISearchClient extends ICoreClient {

	void onGetSearchResult(CoreError coreError, List<?> results);
}
