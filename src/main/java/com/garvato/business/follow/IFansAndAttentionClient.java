/*
 * Empty callback interface extending ICoreClient; it declares no methods of its own.
 */
package com.garvato.business.follow;

import com.garvato.common.core.ICoreClient;

public interface IFansAndAttentionClient extends ICoreClient{
}
