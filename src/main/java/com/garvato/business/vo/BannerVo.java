package com.garvato.business.vo;

import com.yy.mobile.util.DontProguardClass;

/**
 * A hot activity of the activity list: its picture (thumb), the link it opens (action) and when it
 * runs.
 */
@DontProguardClass
public class BannerVo {
    public String thumb;
    public String action;
    public String startTime;
    public String endTime;

    public String getThumb() {
        return thumb;
    }

    public String getAction() {
        return action;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public String toString() {
        return "BannerVo{thumb='" + thumb + "', action='" + action + "', startTime='" + startTime
                + "', endTime='" + endTime + "'}";
    }
}
