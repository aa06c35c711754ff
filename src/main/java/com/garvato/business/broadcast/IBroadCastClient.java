/*
 * Client marker for broadcast events; it declares no callbacks of its own.
 */
package com.garvato.business.broadcast;

import com.garvato.common.core.ICoreClient;

public interface IBroadCastClient extends ICoreClient {
}
