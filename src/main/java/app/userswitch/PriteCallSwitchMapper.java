/*
 * Converts the reply to a save of the priteCall switch into a Boolean for the Rx chain. A failed
 * reply is logged with its message and yields false, never an exception, so callers see failure
 * only through the value.
 */
package app.userswitch;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.service.resp.PriteCallSwitchResp;

import io.reactivex.functions.Function;

public
class PriteCallSwitchMapper
        implements Function<PriteCallSwitchResp, Boolean> {

    public final UserSwitchApiProvider.YypUserSwitchApi owner;

    public PriteCallSwitchMapper(UserSwitchApiProvider.YypUserSwitchApi owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(PriteCallSwitchResp resp) throws Exception {
        if (resp.isSuccess()) {
            return true;
        }
        MLog.info("RemoteUserSwitchApi", "yyp savePriteCallSwitch error: %s", resp.getMsg());
        return false;
    }
}
