/*
 * Declares an IBaseCore service with one void call that takes a log message string.
 */
package com.garvato.business.sydedex;

import com.garvato.common.core.IBaseCore;

public interface IAutoJoinChannelCore extends IBaseCore {
    /**
     * 如果需求，进行自动加入频道
     */
    void autoJoinChannelIfNeed(String logMsg);
}
