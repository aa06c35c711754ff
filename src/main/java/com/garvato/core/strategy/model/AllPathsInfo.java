package com.garvato.core.strategy.model;

import com.garvato.business.strategy.model.PathInfo;
import com.yy.mobile.util.DontProguardClass;
import java.util.ArrayList;

/**
 * Every path drawn so far in a draw-and-guess round.
 */
@DontProguardClass
public class AllPathsInfo {
    public ArrayList<PathInfo> paths;
}
