package app.im.chat2;


import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

/**
 * Logs how many info messages save1v1InfoMsg stored.
 */
public class TimerTickHandler implements Consumer<Long> {
    public final Im1v1CoreImpl owner;

    public TimerTickHandler(Im1v1CoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Long value) throws Exception {
        MLog.info("Im1v1CoreImpl", "save1v1InfoMsg saved:" + value);
    }
}
