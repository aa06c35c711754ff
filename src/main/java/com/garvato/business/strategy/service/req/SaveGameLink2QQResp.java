/*
 * Response named after its class's simple name, with a String payload.
 */
package com.garvato.business.strategy.service.req;

import com.garvato.business.strategy.YypResponse;

public class SaveGameLink2QQResp extends YypResponse<String> {

    public SaveGameLink2QQResp() {
        super(SaveGameLink2QQResp.class.getSimpleName());
    }
}
