package com.garvato.core.lottery;

import com.garvato.core.ICoreClient;

/**
 * Declares nothing beyond ICoreClient.
 */
public interface ILotteryClient extends ICoreClient {
}
