/*
 * Base for remote API holders that picks the HTTP or the Yyp handler from a flag and refuses a
 * null pick.
 */
package app.galvilio.config;

import androidx.annotation.NonNull;

import com.garvato.business.strategy.IRemoteStrategyApi;

public abstract class FitApiBase<T>
        implements IRemoteStrategyApi<T> {

    @NonNull
    @Override
    public T getFitApi(boolean useHttp) {
        T t = useHttp ? getHttpHandler() : getYypHandler();
        // A subclass that does not supply a handler for the chosen protocol fails here at call
        // time, instead of handing callers null.
        if (t == null)
            throw new RuntimeException(
                    "you can not return null handler, you may want to override getFitApi(boolean) method");
        return t;
    }
}
