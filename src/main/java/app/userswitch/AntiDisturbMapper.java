/*
 * Maps the reply to the prevent-disturb switch request into a Boolean for the Rx chain. A
 * successful reply gives true. Otherwise the server message is logged and false is emitted instead
 * of an error, so a rejected save never fails the stream.
 */
package app.userswitch;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.service.resp.AntiDisturbResp;

import io.reactivex.functions.Function;

public
class AntiDisturbMapper
        implements Function<AntiDisturbResp, Boolean> {

    public final UserSwitchApiProvider.YypUserSwitchApi owner;

    public AntiDisturbMapper(UserSwitchApiProvider.YypUserSwitchApi owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(AntiDisturbResp resp) throws Exception {
        if (resp.isSuccess()) {
            return true;
        }
        MLog.info("RemoteUserSwitchApi", "yyp setPreventDisturbSwitch error: %s", resp.getMsg());
        return false;
    }
}
