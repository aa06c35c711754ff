/*
 * Holder for a list of FeedBackInfo entries whose getter never returns null.
 */
package com.garvato.common.setting.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.ArrayList;
import java.util.List;

@DontProguardClass
public class FeedBackResult {
    public List<FeedBackInfo> feedback;

    /**
     * A null list, including one set through setFeedback(null), is replaced by a new empty list.
     * That list is stored and returned, so what the caller adds to it stays in the object.
     */
    public List<FeedBackInfo> getFeedback() {
        if (feedback == null) {
            feedback = new ArrayList<>();
        }
        return this.feedback;
    }

    public void setFeedback(List<FeedBackInfo> feedback) {
        this.feedback = feedback;
    }

    @Override
    public String toString() {
        return "FeedBackResult{" +
                "feedback=" + feedback +
                '}';
    }
}
