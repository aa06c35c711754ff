/*
 * Error handler for starting a call. It resets to idle only while the current call id is still 0,
 * so an existing call is kept, then it always notifies startCallFailed with a fixed message and
 * logs the error.
 */
package app.talrelor;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.sydedex.ISydeDexClient;

import io.reactivex.functions.Consumer;

public class CallStartErrorConsumer implements Consumer<Throwable> {

    public final TalreLorCallImpl talreLor;

    public CallStartErrorConsumer(TalreLorCallImpl talreLor) {
        this.talreLor = talreLor;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        if (talreLor.state.getCurrentCallId() == 0) {
            talreLor.setIdle();
        }
        talreLor.notifyCoreClients(ISydeDexClient.class,
                "startCallFailed", "发起连麦失败");
        MLog.error(talreLor.tag, "拨打失败..", e);
    }
}
