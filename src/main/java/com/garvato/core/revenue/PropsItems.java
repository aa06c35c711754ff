/*
 * The props a user holds for one app id, as a list of PropsItem.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public class PropsItems {

    public int appId;
    public List<PropsItem> userPropsList;

}
