/*
 * Runnable wrapping a single DwItna.exec call with the stored Context, so that call runs on
 * whichever thread executes the task.
 */
package app.login;

import android.content.Context;

import com.dw.android.itna.DwItna;
import com.yy.platform.loginlite.RiskManager;

public class RiskInitTask implements Runnable {

    public final RiskManager outer;
    public final Context context;

    public RiskInitTask(RiskManager outer, Context context) {
        this.outer = outer;
        this.context = context;
    }

    @Override
    public void run() {
        DwItna.exec(context, "".getBytes());
    }
}
