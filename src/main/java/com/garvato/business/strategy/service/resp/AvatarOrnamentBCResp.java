/*
 * Takes a room broadcast about avatar ornaments and works out which users need their ornament
 * reset. The comma-separated uid string is parsed into a list of longs, and every uid that also
 * arrives with an ornament in avatars is taken out of that list. The remaining uids and the
 * ornament list then go together to the ornament core. As a push with no matching request, it
 * reports hasRequest as false.
 */
package com.garvato.business.strategy.service.resp;

import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.user.ornament.AvatarOrnament;
import com.garvato.business.user.ornament.AvatarOrnamentBC;
import com.garvato.business.user.ornament.IAvatarOrnamentCore;

import java.util.ArrayList;

/**
 * <p> 房间内，装扮相关广播
 */
public class AvatarOrnamentBCResp extends YypResponse<AvatarOrnamentBC> {

    @Override
    public void onResponse() {
        super.onResponse();
        MLog.debug(this, "onResponse %s", getData());

        AvatarOrnamentBC bc = getData();
        // Holds the uids to reset. Example: uids "10,20,30" with ornaments only for 20 ends as
        // [10, 30].
        ArrayList<Long> resetUids = new ArrayList<>();
        if (!FP.empty(bc.uids)) {
            String[] parts = bc.uids.split(",");

            if (!FP.empty(parts)) {
                for (String part : parts) {
                    resetUids.add(StringUtils.safeParseLong(part));
                }
            }
        }

        // This must run after parsing, because it removes entries from the list built above; a uid
        // without an ornament entry stays in the list.
        if (!FP.empty(bc.avatars)) {
            for (AvatarOrnament ornament : bc.avatars) {
                resetUids.remove(ornament.uid);
            }
        }

        CoreManager.getCore(IAvatarOrnamentCore.class).onReceiveOrnament(resetUids, bc.avatars);
    }

    @Override
    public boolean hasRequest() {
        return false;
    }
}
