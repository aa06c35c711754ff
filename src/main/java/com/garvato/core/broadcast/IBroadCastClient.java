/*
 * A single callback delivers an integer broadcast type with a map of string keys to string values.
 */
package com.garvato.core.broadcast;

import com.garvato.common.core.ICoreClient;

import java.util.HashMap;

/**
 *
 * 该接口用作状态的广播回调
 */

public interface IBroadCastClient extends ICoreClient {

    public void onBroadCastCase(int bcType , HashMap<String,String> mapData);
}
