/*
 * Receives a pcid from RiskManager, turns null into an empty string, and, while holding the lock
 * on AuthCore.class, stores it under "pcid" in the shared AuthCore map and republishes that map
 * through AuthInfo.setExtMap; when the map is null the value is dropped.
 */
package app.login;

import com.yy.platform.loginlite.AuthCore;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.RiskManager;

public final class PcidCallback implements RiskManager.OnGetPcidCallback {

    @Override
    public void onGetPcidCallback(String pcid) {
        if(pcid==null){
            pcid="";
        }

        synchronized (AuthCore.class){
            if(AuthCore.sInstance.map!=null){
                AuthCore.sInstance.map.put("pcid",pcid);
                AuthInfo.setExtMap(AuthCore.sInstance.map);
            }
        }
    }
}
