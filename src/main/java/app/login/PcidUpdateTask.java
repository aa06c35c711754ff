/*
 * Applies a PCID update. It runs the given bytes through DwItna and then re-reads the decoded PCID
 * into RiskManager.mPcid. It tells the listener of the new value and, when that value is non-null,
 * publishes it to AuthInfo's ext map under "pcid". Any exception is logged and swallowed.
 */
package app.login;

import com.dw.android.itna.DwItna;
import com.google.protobuf.ByteString;
import com.yy.platform.loginlite.AntiHelper;
import com.yy.platform.loginlite.AuthInfo;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.RiskManager;

import java.util.HashMap;

public class PcidUpdateTask implements Runnable{
    public final RiskManager riskManager;
    public final ByteString code;
    public PcidUpdateTask(RiskManager riskManager,ByteString code){
        this.riskManager = riskManager;
        this.code = code;
    }
    @Override
    public void run() {
        try {
            DwItna.exec(riskManager.mAppContext, code.toByteArray());
            // mPcid is overwritten even with null, and the listener is then notified with that
            // null.
            riskManager.mPcid = AntiHelper.getPcidDecode(riskManager.mAppContext,riskManager.pcidSettings);
            if(riskManager.mPcidListener != null) {
                riskManager.mPcidListener.onPcidChanged(riskManager.mPcid);
            }
            if(riskManager.mPcid != null) {
                // A fresh single-entry map is built on each run.
                HashMap<String, String> extMap = new HashMap<String, String>();
                extMap.put("pcid", riskManager.mPcid);

                AuthInfo.setExtMap(extMap);
            }
        } catch (Exception e) {
            LoginLog.i("<Anti> updatePcid() error!!");
            e.printStackTrace();
        }
    }
}
