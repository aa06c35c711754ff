/*
 * Counts failed favoriting attempts for one top-level channel and stops allowing retries once
 * MAX_FAIL_COUNT is reached.
 */
package com.garvato.core.sydedex.link;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.log.Logger;

/**
 * 重试收藏
 */
@DontProguardClass
public class RetryFavorChannel {

    int failedCount;

    final int MAX_FAIL_COUNT = 10;//最大的失败次数

    long topSid;

    public RetryFavorChannel(long topSid) {
        this.topSid = topSid;
    }

    /**
     * 添加失败次数
     *
     * @return 还可以继续收藏？（false=不能，true=可以）
     */
    public boolean addFailedCount() {
        // failedCount starts at 0, so the first ten calls return true and the eleventh returns
        // false, leaving the count at 10.
        if (failedCount >= MAX_FAIL_COUNT) {
            Logger.error("收藏频道", "多（"+MAX_FAIL_COUNT+"）次重试收藏频道" + topSid + "都失败");
            return false;
        }
        failedCount++;
        return true;
    }
}
