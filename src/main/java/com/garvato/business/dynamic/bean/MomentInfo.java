package com.garvato.business.dynamic.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * A page of moments; lastScore is the cursor the next page is asked from (0 asks the first).
 */
@DontProguardClass
public class MomentInfo {
    public List<DynamicInfo> list;
    public double lastScore;
}
