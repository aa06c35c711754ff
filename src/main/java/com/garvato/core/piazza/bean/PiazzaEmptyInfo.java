/*
 * Base type whose piazzaType tag is 0; GameFriendInfo sets 2 and PiazzaInfo sets 3.
 */
package com.garvato.core.piazza.bean;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class PiazzaEmptyInfo {
    public int piazzaType = 0;
}
