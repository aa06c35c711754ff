/*
 * Carries the teen-mode switch state and the image URLs shown when the mode is opened or closed,
 * and serves as the payload of ParentModeApiResult.
 */
package com.garvato.business.security;

import com.yy.mobile.util.DontProguardClass;

/**
 * <p> 儿童模式实体
 */

@DontProguardClass
public class ParentModeModel {

    public boolean state; // 开启模式,(true:开启,false:关闭)
    public String openUrl; // 开启提示图片url
    public String closeUrl; // 关闭提示图片url
    public String closeTeenagerUrl;

    /**
     * Returns a new instance with the mode off and every URL left null, so callers that read the
     * URLs must handle null.
     */
    public static ParentModeModel getDefault() {
        ParentModeModel model = new ParentModeModel();
        model.setState(false);
        return model;
    }

    public String getCloseTeenagerUrl() {
        return closeTeenagerUrl;
    }

    public String getCloseUrl() {
        return closeUrl;
    }

    public String getOpenUrl() {
        return openUrl;
    }

    public boolean getState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Builds a debug string with each URL in single quotes; a null URL prints as null.
        return "ParentModeModel{" +
                "state=" + state +
                ", openUrl='" + openUrl + '\'' +
                ", closeUrl='" + closeUrl + '\'' +
                ", closeTeenagerUrl='" + closeTeenagerUrl + '\'' +
                '}';
    }
}
