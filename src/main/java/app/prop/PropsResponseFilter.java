/*
 * An RxJava predicate that passes only GetPropsByAppIdResponse instances, so a following mapper
 * that expects that type receives it.
 */
package app.prop;

import com.garvato.business.revenue.GetPropsByAppIdResponse;

import io.reactivex.functions.Predicate;

public class PropsResponseFilter implements Predicate<Object> {

    public final PropCoreImpl owner;

    public PropsResponseFilter(PropCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object packet) throws Exception {
        return packet instanceof GetPropsByAppIdResponse;
    }
}
