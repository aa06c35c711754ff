/*
 * Serializable palette entry holding an id, a color string, a selection flag, a size and a type;
 * the constants give the type values, 1 for color and 2 for pen.
 */
package com.yy.mobile.ui.painpad.model;

import java.io.Serializable;

/**
 * 颜色相关信息
 */
public class ColorInfo implements Serializable {

    public static final int TYPE_COLOR = 1;
    public static final int TYPE_PEN = 2;

    public String id;
    public String inSideColor;
    public boolean select;
    public int size;
    public int type;


    @Override
    public String toString() {
        return "ColorInfo{" +
                "id='" + id + '\'' +
                ", inSideColor='" + inSideColor + '\'' +
                ", select=" + select +
                ", size=" + size +
                ", type=" + type +
                '}';
    }
}
