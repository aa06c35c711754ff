package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * The answer to a completed reward task: the id of the finished task, sent again when the next
 * task has none.
 */
@DontProguardClass
public class CallRewardTaskDoneInfo {
    public long id;

    @Override
    public String toString() {
        return "CallRewardTaskDoneInfo{id=" + id + '}';
    }
}
