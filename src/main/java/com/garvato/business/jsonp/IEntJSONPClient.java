/*
 * Receives JSONP messages either as typed protocol objects or as raw map data.
 */
package com.garvato.business.jsonp;

import com.garvato.common.core.ICoreClient;

import java.util.Map;

public interface IEntJSONPClient extends ICoreClient {

    void onReceiveJSONP(JsonpProtocol protocol);

    void onReceiveJSONPFromUri(Map resultData, String strippedURI);
}
