/*
 * Carries three int settings for channel recommendations, a default dismiss time, a maximum
 * over-time and a maximum online count, as a bean with public fields and accessors. Each field is
 * 0 until set.
 */
package com.garvato.business.config.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class ChannelRecommendConfig {
    public int defaultDismissTime;
    public int maxOverTime;
    public int maxOnlineNum;

    public int getDefaultDismissTime() {
        return defaultDismissTime;
    }

    public void setDefaultDismissTime(int defaultDismissTime) {
        this.defaultDismissTime = defaultDismissTime;
    }

    public int getMaxOverTime() {
        return maxOverTime;
    }

    public void setMaxOverTime(int maxOverTime) {
        this.maxOverTime = maxOverTime;
    }

    public int getMaxOnlineNum() {
        return maxOnlineNum;
    }

    public void setMaxOnlineNum(int maxOnlineNum) {
        this.maxOnlineNum = maxOnlineNum;
    }
}
