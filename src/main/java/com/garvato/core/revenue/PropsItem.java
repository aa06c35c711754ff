/*
 * One prop a user holds: its id, the count held and the expireCount.
 */
package com.garvato.core.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class PropsItem {

    public long propsId;
    public int count;
    public int expireCount;

}
