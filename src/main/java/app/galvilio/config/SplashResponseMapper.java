/*
 * Map step for the Yyp splash query: it calls the response's onResponse hook and then returns its
 * SplashInfo payload.
 */
package app.galvilio.config;

import com.garvato.business.splash.SplashInfo;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.functions.Function;

public class SplashResponseMapper implements Function<YypResponse<SplashInfo>, SplashInfo> {

    public final YypStrategy strategy;

    public SplashResponseMapper(YypStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public SplashInfo apply(YypResponse<SplashInfo> resp) throws Exception {
        // Runs before getData; an exception thrown from it fails the stream, and no payload is
        // returned.
        resp.onResponse();
        return resp.getData();
    }
}
