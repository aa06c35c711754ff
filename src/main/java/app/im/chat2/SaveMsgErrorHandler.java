/*
 * Error consumer for a save subscription. It logs the Throwable at error level and does nothing
 * else.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

/**
 * DB更新异常回调
 */
public class SaveMsgErrorHandler implements Consumer<Throwable> {

    public final ImageUploadCallback sender;

    public SaveMsgErrorHandler(ImageUploadCallback sender){
        this.sender=sender;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        MLog.error("Im1v1CoreImpl", "save1v1Msg failed.", e);
    }


}
