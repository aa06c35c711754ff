/*
 * Reply with command 2010 carrying the prop list. Each PropInfo in it can report its own diamond
 * price.
 */
package com.garvato.core.revenue;

import com.garvato.business.revenue.BaseRevenueResponse;
import com.yy.mobile.util.DontProguardClass;
import com.garvato.core.prop.PropInfo;

import java.util.List;

@DontProguardClass
public class GetPropsByAppIdResponse extends BaseRevenueResponse {
    public static final int CMD = 2010;

    public List<PropInfo> propsList;

    public GetPropsByAppIdResponse(int result) {
        super(CMD, result);
    }

}
