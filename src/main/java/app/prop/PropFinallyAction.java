/*
 * An RxJava Action whose run only writes one info log line naming getPropList and takes no other
 * step.
 */
package app.prop;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Action;

public class PropFinallyAction implements Action {
    public final PropCoreImpl propCore;

    public PropFinallyAction(PropCoreImpl propCoreImpl) {
        this.propCore = propCoreImpl;
    }

    @Override
    public void run() throws Exception {
        MLog.info("PropCoreImpl", "getPropList doFinally");
    }
}
