/*
 * An RxJava predicate that lets through only UsedMessage instances; null and every other type are
 * rejected.
 */
package app.prop;

import com.garvato.business.revenue.UsedMessage;

import io.reactivex.functions.Predicate;

public class UsedMessageFilter implements Predicate {

    public final PropCoreImpl owner;

    public UsedMessageFilter(PropCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object packet) throws Exception {
        return packet instanceof UsedMessage;
    }
}
