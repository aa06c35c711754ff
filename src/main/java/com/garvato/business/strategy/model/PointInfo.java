package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * One point of a drawn path (PathInfo.points), in the coordinates of the path's refer width.
 */
@DontProguardClass
public class PointInfo {
    public float x;
    public float y;

    public PointInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
