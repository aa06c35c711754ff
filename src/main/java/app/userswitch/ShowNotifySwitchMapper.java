/*
 * Converts the reply to a save of the show-notify switch into a Boolean. Success gives true. A
 * failure logs the server message and emits false instead of erroring, so subscribers must read
 * the value to detect it.
 */
package app.userswitch;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.service.resp.ShowNotifySwitchResp;

import io.reactivex.functions.Function;

public
class ShowNotifySwitchMapper
        implements Function<ShowNotifySwitchResp, Boolean> {

    public final UserSwitchApiProvider.YypUserSwitchApi owner;

    public ShowNotifySwitchMapper(UserSwitchApiProvider.YypUserSwitchApi owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(ShowNotifySwitchResp resp) throws Exception {
        if (resp.isSuccess()) {
            return true;
        }
        MLog.info("RemoteUserSwitchApi", "yyp saveShowNotifySwitch error: %s", resp.getMsg());
        return false;
    }
}
