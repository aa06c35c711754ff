package com.garvato.core.lottery;

import com.garvato.common.core.ICoreClient;

/**
 * Declares nothing beyond ICoreClient.
 */
public interface ILotteryClient extends ICoreClient {
}
