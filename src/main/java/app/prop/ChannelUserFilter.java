/*
 * An RxJava predicate that lets through only ChannelUserInfo instances; null and every other type
 * fail the test.
 */
package app.prop;

import com.garvato.business.channel.ChannelUserInfo;

import io.reactivex.functions.Predicate;

public class ChannelUserFilter implements Predicate {

    public final PropCoreImpl owner;

    public ChannelUserFilter(PropCoreImpl owner) {
        this.owner = owner;
    }

    @Override
    public boolean test(Object packet) throws Exception {
        return packet instanceof ChannelUserInfo;
    }
}
