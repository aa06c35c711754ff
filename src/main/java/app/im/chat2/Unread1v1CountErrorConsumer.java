/*
 * Error handler for the 1v1 unread-count query started by LastNotDelete1v1Consumer: it only logs a
 * warning with the Throwable and notifies nobody.
 */
package app.im.chat2;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class Unread1v1CountErrorConsumer implements Consumer<Throwable> {

    public final LastNotDelete1v1Consumer owner;

    public Unread1v1CountErrorConsumer(LastNotDelete1v1Consumer lastNotDelete1v1Consumer) {
        this.owner = lastNotDelete1v1Consumer;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        MLog.warn("ImDb", "queryCountOf1v1UnreadMsg failed.", throwable);
    }
}
