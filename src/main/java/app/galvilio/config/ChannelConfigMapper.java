/*
 * Unwraps a Yyp response into the ChannelConfig it carries, so that a Maybe of responses becomes a
 * Maybe of configs through map.
 */
package app.galvilio.config;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.functions.Function;

//convert response entity to service result
public class ChannelConfigMapper implements Function<YypResponse<ChannelConfig>, ChannelConfig> {

    public final YypStrategy strategy;

    public ChannelConfigMapper(YypStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public ChannelConfig apply(YypResponse<ChannelConfig> resp) throws Exception {
        // Returns the payload as is; if getData yields null, RxJava's map fails the stream with a
        // NullPointerException instead of emitting.
        return resp.getData();
    }
}
