/*
 * Turns percentages (0–100) into pixel sizes or offsets of a parent layout. Width and x use the
 * parent's width, and height and y use its height.
 */
package com.yy.mobile.ui.sydedex.channelmsg.showtask.utils;

import android.view.ViewGroup;

public class LayoutParmsUtil {

    public static int getWidth(int persentWidth,ViewGroup parentLayout){
        // The float product is truncated: 33 percent of 1000 gives 330, and 1 percent of 150 gives
        // 1.
        return (int) (parentLayout.getWidth()*((float)persentWidth/100));
    }

    public static int getHeight(int persentHeight,ViewGroup parentLayout){
        return (int)(parentLayout.getHeight()*((float)persentHeight/100));
    }

    public static int getX(int persentX,ViewGroup parentLayout){
        return (int)(parentLayout.getWidth()*((float)persentX/100));
    }

    public static int getY(int persentY,ViewGroup parentLayout){
        return (int)(parentLayout.getHeight()*((float)persentY/100));
    }
}
