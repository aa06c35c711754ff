/*
 * Plain holder pairing an action type string with an action URL.
 */
package com.garvato.business.im;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MsgExtActionType {
    public String actionType;
    public String actionUrl;
}
