/*
 * Sends the current user's do-not-disturb setting as a GET request each time a Maybe subscribes.
 * PreventDisturbCallback then turns the reply into a Boolean.
 */
package app.userswitch;

import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.builder.HttpGetRequestBuilder;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class PreventDisturbRequest implements MaybeOnSubscribe<Boolean> {

    public final UserSwitchApiProvider.HttpUserSwitchApi params;
    /**
     * Sent as the isAntiDisturb parameter via String.valueOf, e.g. 1 becomes "1"; no range check
     * is made here.
     */
    public final int antiDisturb;

    public PreventDisturbRequest(UserSwitchApiProvider.HttpUserSwitchApi params, int antiDisturb) {
        this.params = params;
        this.antiDisturb = antiDisturb;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> emitter) throws Exception {
        String url = SydeDexUrls.appBaseUrl().concat("antiDisturbSet.action");
        Map<String, String> param = new HashMap<>();
        // The uid is read when the Maybe is subscribed, not when this object is built.
        param.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        param.put("isAntiDisturb", String.valueOf(antiDisturb));
        HttpGetRequestBuilder request = HttpManager.getInstance().get().url(url);
        request.param(param)
                .build()
                .execute(new PreventDisturbCallback(this, emitter));
    }
}
