package com.garvato.core.strategy.model;

import com.garvato.business.strategy.model.PathInfo;
import com.yy.mobile.util.DontProguardClass;

/**
 * One path just drawn by the painter.
 */
@DontProguardClass
public class PaintInfo {
    public String uid;
    public PathInfo path;
}
