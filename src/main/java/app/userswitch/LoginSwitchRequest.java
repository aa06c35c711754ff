/*
 * Sends the login-switch GET request each time a Maybe subscribes, with platform, device hdid and
 * the current user id as query parameters. The reply is handed to LoginSwitchCallback, which
 * completes the emitter.
 */
package app.userswitch;

import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.builder.HttpGetRequestBuilder;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.userswitch.LoginSwitchInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class LoginSwitchRequest implements MaybeOnSubscribe<LoginSwitchInfo> {

    /**
     * Read by LoginSwitchCallback, which reports non-zero result codes through it.
     */
    public final UserSwitchApiProvider.HttpUserSwitchApi params;

    public LoginSwitchRequest(UserSwitchApiProvider.HttpUserSwitchApi params) {
        this.params = params;
    }

    @Override
    public void subscribe(MaybeEmitter<LoginSwitchInfo> emitter) throws Exception {
        // Each subscription builds and sends a new request, and the ids are read from the cores at
        // that moment, so a later subscribe uses whichever user is then signed in.
        String url = SydeDexUrls.appBaseUrl().concat("personalGInfo.action");
        Map<String, String> param = new HashMap<>();
        param.put("platform", "android");
        param.put("hdid", CoreManager.getCore(IWellatoStatisticCore.class).getHdid());
        param.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        HttpGetRequestBuilder request = HttpManager.getInstance().get().url(url);
        request.param(param)
                .build()
                .execute(new LoginSwitchCallback(this, emitter));
    }
}
