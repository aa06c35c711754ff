package app.userswitch;

import android.app.Application;

import com.garvato.business.strategy.service.resp.PersonalGInfoResp;
import com.garvato.business.userswitch.LoginSwitchInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.Maybe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** The settings' switches are read from the server's reply (result "0" only), and the room in/out prompt is off only for 3. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginSwitchCallbackTest {

    @Test
    public void switchesAreReadFromTheReplyOrFail() {
        LoginSwitchRequest request = new LoginSwitchRequest(new UserSwitchApiProvider.HttpUserSwitchApi());
        LoginSwitchInfo info = reply(request, "{\"result\":\"0\",\"data\":\"{\\\"antiDisturb\\\":1,\\\"priteCallSwitch\\\":2,\\\"subChannelInOutSetting\\\":3}\"}");
        assertEquals(1, info.antiDisturb);
        assertEquals(2, info.priteCallSwitch);
        assertThrows(RuntimeException.class, () -> reply(request, "{\"result\":\"5\"}"));
        assertThrows(RuntimeException.class, () -> reply(request, "busy"));

        UserSwitchCoreImpl core = new UserSwitchCoreImpl();
        core.loginSwitchInfo = info;
        assertFalse(core.getSubChannelInOutSetting());
        core.setSubChannelInOutSetting(2);
        assertTrue(core.getSubChannelInOutSetting());
        core.loginSwitchInfo = null;
        core.setAntiDisturb(1);
        assertTrue(core.getSubChannelInOutSetting());
    }

    /** A failed reply on the yyp path fails with its code, as on the http path. */
    @Test
    public void aFailedYypReplyFailsWithItsCode() {
        PersonalGInfoResp failed = new PersonalGInfoResp();
        failed.rescode = "5";
        Throwable e = assertThrows(RuntimeException.class,
                () -> Maybe.just(failed).map(new LoginSwitchMapper(new UserSwitchApiProvider.YypUserSwitchApi())).blockingGet());
        assertEquals("java.lang.Exception: getUserLoginSwitch failed code: 5", e.getMessage());
    }

    private static LoginSwitchInfo reply(LoginSwitchRequest request, String response) {
        return Maybe.<LoginSwitchInfo>create(emitter -> new LoginSwitchCallback(request, emitter).onResponse(response)).blockingGet();
    }
}
