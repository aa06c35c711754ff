/*
 * Runnable that reads the pcid from outer.getPcid() and hands it to callback on whichever thread
 * runs the task.
 */
package app.login;

import com.yy.platform.loginlite.RiskManager;

public class RiskPcidTask implements Runnable {

    public final RiskManager outer;
    public final RiskManager.OnGetPcidCallback callback;

    public RiskPcidTask(RiskManager outer, RiskManager.OnGetPcidCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void run() {

        callback.onGetPcidCallback(outer.getPcid());
    }
}
