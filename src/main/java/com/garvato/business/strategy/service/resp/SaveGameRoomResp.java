/*
 * Response named "SaveGameRoomResp" whose payload is read as one GameRoomInfo object rather than a
 * list.
 */
package com.garvato.business.strategy.service.resp;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.ent.sydedex.GmJSONResponse;
import com.garvato.business.strategy.model.GameRoomInfo;

@DontProguardClass
public class SaveGameRoomResp extends GmJSONResponse<GameRoomInfo> {

    public static final String URL = "SaveGameRoomResp";

    public SaveGameRoomResp() {
        super(URL);
    }
}
