package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * The relation between the user and a call's other side, as the call server returns it for
 * getPrivateCallRelation; the cores pass it on as it is.
 */
@DontProguardClass
public class PrivateCallRelationInfo {
}
