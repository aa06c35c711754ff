/*
 * Builds the request for the activity-diamond count, with the current user's id as its payload.
 */
package com.garvato.business.revenue.bean;

import app.core.CoreManager;

import com.garvato.business.strategy.YypRequest;

public class GetActivityDiamondReq extends YypRequest<GetActivityDiamondReq.ActivityDiamondReqData> {

    public GetActivityDiamondReq() {
        // The user id is read once at construction, so an instance keeps the id that was current
        // when it was built.
        ActivityDiamondReqData data = new ActivityDiamondReqData(CoreManager.getAuthCore().getUserId());
        setData(data);
    }

    public static final class ActivityDiamondReqData {
        public final long userId;

        public ActivityDiamondReqData(long userId) {
            this.userId = userId;
        }
    }
}
