/*
 * Client interface for 1v1 message events that declares no callbacks beyond those of ICoreClient.
 */
package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

public interface IIm1v1MsgClient extends ICoreClient {

}
