/*
 * Base for revenue service replies that adds a result code and a message to the command header. A
 * reply counts as successful only when result is exactly 1.
 */
package com.garvato.business.revenue;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class BaseRevenueResponse extends BaseRevenueProtocol {

    public final int result;
    public String message;

    public BaseRevenueResponse(int cmd, int result) {
        super(cmd);
        this.result = result;
    }

    public final boolean isSuccess() {
        return result == 1;
    }

}
