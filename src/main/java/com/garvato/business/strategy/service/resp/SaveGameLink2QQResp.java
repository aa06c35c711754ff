/*
 * String-typed response that hands its simple class name, SaveGameLink2QQResp, to the parent
 * constructor.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;

public class SaveGameLink2QQResp extends YypResponse<String> {
    public SaveGameLink2QQResp() {
        super(SaveGameLink2QQResp.class.getSimpleName());
    }
}
