/*
 * Empty interface that extends ICoreClient without adding any methods of its own.
 */
package com.garvato.business.lottery;

import com.garvato.common.core.ICoreClient;

public interface ILotteryClient extends ICoreClient {
}
