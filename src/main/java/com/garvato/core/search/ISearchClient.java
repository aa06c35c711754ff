package com.garvato.core.search;

import com.garvato.core.CoreError;
import com.garvato.core.ICoreClient;

import java.util.List;

public interface ISearchClient extends ICoreClient {

	/**
	 * The results list is untyped, so callers must know the element type to cast.
	 */
	void onGetSearchResult(CoreError coreError, List<?> results);
}
