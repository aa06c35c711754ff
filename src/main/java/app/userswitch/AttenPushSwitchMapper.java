/*
 * Converts the reply to a save of the attention push switch into a Boolean. Success gives true. On
 * failure the server message is logged and false is emitted rather than an error, so subscribers
 * must check the value itself.
 */
package app.userswitch;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.service.resp.AttenPushSwitchResp;

import io.reactivex.functions.Function;

public
class AttenPushSwitchMapper
        implements Function<AttenPushSwitchResp, Boolean> {

    public final UserSwitchApiProvider.YypUserSwitchApi owner;

    public AttenPushSwitchMapper(UserSwitchApiProvider.YypUserSwitchApi owner) {
        this.owner = owner;
    }

    @Override
    public Boolean apply(AttenPushSwitchResp resp) throws Exception {
        if (resp.isSuccess()) {
            return true;
        }
        MLog.info("RemoteUserSwitchApi", "yyp saveAttenPushSwitch error: %s", resp.getMsg());
        return false;
    }
}
