/*
 * Logs errors from the multi-user medal request. The callback gets no error notice.
 */
package app.user.core;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class MedalErrorConsumer implements Consumer<Throwable> {

    public final MedalCoreImpl core;

    public MedalErrorConsumer(MedalCoreImpl core) {
        this.core = core;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.error("MedalCoreImpl", "getUsersMedals error...%s", throwable.getCause());
    }
}
