/*
 * Holds one update's level, progress, value and action data as public fields filled positionally
 * by the constructor. Getters return fields as stored, except getActionUrl and getChannelName,
 * which turn null into an empty string.
 */
package com.yy.mobile.ui.sydedex.channelmsg.model;

public class RocketModel {
    //火箭当前等级
    public int lv;
    //火箭当前进度
    public int percent;
    //当前等级结束光能
    public long maxValue;
    //光能当前值
    public long curValue;
    //火箭点击事件
    public int actionType;
    public String actionUrl;
    public String mediaUrl;
    public String channelName;
    public long changeType;
    public long changeVal;
    public long timestamp;

    /**
     * Stores percent as given; it is not computed from curValue and maxValue, so the two can
     * disagree whenever the passed values do.
     */
    public RocketModel(int lv, int percent, long maxValue, long curValue, int actionType, String actionUrl, String mediaUrl, String channelName, long changeType, long changeVal, long timestamp) {
        this.lv = lv;
        this.percent = percent;
        this.maxValue = maxValue;
        this.curValue = curValue;
        this.actionType = actionType;
        this.actionUrl = actionUrl;
        this.mediaUrl = mediaUrl;
        this.channelName = channelName;
        this.changeType = changeType;
        this.changeVal = changeVal;
        this.timestamp = timestamp;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActionUrl() {
        return actionUrl == null ? "" : actionUrl;
    }

    public long getChangeType() {
        return changeType;
    }

    public long getChangeVal() {
        return changeVal;
    }

    public String getChannelName() {
        return channelName == null ? "" : channelName;
    }

    public long getCurValue() {
        return curValue;
    }

    public int getLv() {
        return lv;
    }

    public long getMaxValue() {
        return maxValue;
    }

    public String getMediaUrl() {
        // Unlike getActionUrl, this returns null unchanged when mediaUrl is null, so callers must
        // check it themselves.
        return mediaUrl;
    }

    public int getPercent() {
        return percent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // Prints only six fields; maxValue, curValue, changeType, changeVal and timestamp never
        // appear, so two models that differ only there print identically.
        return "RocketModel{" +
                "lv=" + lv +
                ", percent=" + percent +
                ", actionType=" + actionType +
                ", actionUrl='" + actionUrl + '\'' +
                ", mediaUrl='" + mediaUrl + '\'' +
                ", channelName='" + channelName + '\'' +
                '}';
    }
}
