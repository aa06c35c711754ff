/*
 * Error handler that sets the core's loadingProps flag back to false and logs the throwable under
 * a reloadPropList error message.
 */
package app.prop;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class ReloadPropErrorConsumer implements Consumer<Throwable> {
    public final PropCoreImpl propCore;

    public ReloadPropErrorConsumer(PropCoreImpl propCoreImpl) {
        this.propCore = propCoreImpl;
    }

    @Override
    public void accept(Throwable th) throws Exception {
        propCore.loadingProps.set(false);
        MLog.error("PropCoreImpl", "reloadPropList err", th);
    }
}
