/*
 * An RxJava predicate that lets through only UsedMultipleMessage instances; null and every other
 * type are rejected.
 */
package app.prop;

import app.charge.UsedMultipleMessage;

import io.reactivex.functions.Predicate;

public class ServiceEventFilter implements Predicate {

    public final PropCoreImpl owner;

    public ServiceEventFilter(PropCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object packet) throws Exception {
        return packet instanceof UsedMultipleMessage;
    }
}
