package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * The 1v1 intimacy update that PrivateCallIncrLoveResp carries; the cores hand it on to the
 * updateCallLove listeners as it is.
 */
@DontProguardClass
public class CallLoveInfo {
}
