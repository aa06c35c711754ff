/*
 * Marker callback interface for search events that adds nothing to ICoreClient.
 */
package com.garvato.business.search;

import com.garvato.common.core.ICoreClient;

public interface ISearchClient extends ICoreClient {

}
