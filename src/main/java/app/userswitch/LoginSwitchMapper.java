package app.userswitch;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.service.resp.PersonalGInfoResp;
import com.garvato.business.userswitch.LoginSwitchInfo;

import io.reactivex.functions.Function;

/**
 * Turns the login switch response into LoginSwitchInfo. A failed response is logged with its code
 * and message, and fails the stream with its code, as the HTTP reply does.
 */
public
class LoginSwitchMapper
        implements Function<PersonalGInfoResp, LoginSwitchInfo> {

    public final UserSwitchApiProvider.YypUserSwitchApi owner;

    public LoginSwitchMapper(UserSwitchApiProvider.YypUserSwitchApi owner) {
        this.owner = owner;
    }

    @Override
    public LoginSwitchInfo apply(PersonalGInfoResp resp) throws Exception {
        if (!resp.isSuccess()) {
            MLog.info("RemoteUserSwitchApi", "getUserLoginSwitch failed code: %s  msg: %s", resp.getRescode(), resp.getMsg());
            throw new Exception("getUserLoginSwitch failed code: " + resp.getRescode());
        }
        return resp.getData();
    }
}
