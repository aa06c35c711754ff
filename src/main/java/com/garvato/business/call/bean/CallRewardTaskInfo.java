package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A diamond reward task of the call screen: taskType 0 for a call, 1 for a share, 2 for a friend
 * invited; taskStatus 0 while unfinished (the screen counts limitValue seconds down), 1 when the
 * num diamonds can be taken.
 */
@DontProguardClass
public class CallRewardTaskInfo {
    public long id;
    public long activityId;
    public long taskId;
    public int taskType;
    public int taskStatus;
    public long limitValue;
    public int num;

    @Override
    public String toString() {
        return "CallRewardTaskInfo{" +
                "id=" + id +
                ", activityId=" + activityId +
                ", taskId=" + taskId +
                ", taskType=" + taskType +
                ", taskStatus=" + taskStatus +
                ", limitValue=" + limitValue +
                ", num=" + num +
                '}';
    }
}
