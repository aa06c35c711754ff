/*
 * Error handler for loading all mine messages: it logs a warning with the Throwable, then reports
 * onQueryAllMineMessageList with code -1 and a null second argument to IMineMessageClient
 * listeners.
 */
package app.im.chat2;

import com.garvato.business.im.IMineMessageClient;
import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class QueryAllMineMessageErrorConsumer implements Consumer<Throwable> {

    public final MineMessageCoreImpl owner;

    public QueryAllMineMessageErrorConsumer(MineMessageCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.warn("ImMyMessageCoreImpl", "queryAllMyMessages failed", throwable);
        owner.notifyCoreClients(IMineMessageClient.class, "onQueryAllMineMessageList", -1, null);
    }
}
