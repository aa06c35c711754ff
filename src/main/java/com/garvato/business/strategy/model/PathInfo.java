/*
 * Serializable drawn path holding an id, size, color, type, a reference string and its points.
 * Serializing a path also serializes every point, so the PointInfo elements must be Serializable.
 */
package com.garvato.business.strategy.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PathInfo implements Serializable {

    public String pathId;
    public String size;
    public String color;
    public int type;
    public String refer;
    public ArrayList<PointInfo> points;

    public PathInfo() {
    }

    /**
     * The arguments come in a different order from the fields. The list is stored as given, so
     * later changes to it show here.
     */
    public PathInfo(String panthId, String refer, String size, String color, int type, ArrayList<PointInfo> pointInfos) {
        this.pathId = panthId;
        this.refer=refer;
        this.size = size;
        this.color=color;
        this.type=type;
        this.points=pointInfos;
    }

    @Override
    public String toString() {
        return "PathInfo{" +
                "panthId='" + pathId + '\'' +
                ", size='" + size + '\'' +
                ", color='" + color + '\'' +
                ", type=" + type +
                ", refer='" + refer + '\'' +
                ", points=" + points +
                '}';
    }
}
