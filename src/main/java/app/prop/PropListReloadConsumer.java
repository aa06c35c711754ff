/*
 * Ends a prop list reload: it clears the owner's loadingProps flag and logs the reload, without
 * reading the received list.
 */
package app.prop;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.prop.PropInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PropListReloadConsumer implements Consumer<List<PropInfo>> {

    public final PropCoreImpl owner;

    public PropListReloadConsumer(PropCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(List<PropInfo> packet) throws Exception {
        owner.loadingProps.set(false);
        MLog.debug("PropCoreImpl", "reloadPropList");
    }
}
