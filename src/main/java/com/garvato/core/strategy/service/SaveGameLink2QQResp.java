/*
 * Reply named by its simple class name, paired with SaveGameLink2QQReq and carrying String data.
 */
package com.garvato.core.strategy.service;

import com.garvato.core.strategy.YypResponse;

public class SaveGameLink2QQResp extends YypResponse<SaveGameLink2QQReq, String> {

    public SaveGameLink2QQResp() {
        super(SaveGameLink2QQResp.class.getSimpleName());
    }

    @Override
    public void onResponse() {
    }
}
