/*
 * Sends the current user's follow-push switch value as a GET request whenever a Maybe subscribes,
 * and leaves the reply to SaveAttenPushSwitchCallback, which reports a Boolean.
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

public class SaveAttenPushSwitchRequest implements MaybeOnSubscribe<Boolean> {

    public final UserSwitchApiProvider.HttpUserSwitchApi params;
    /**
     * Passed through String.valueOf as attenPushSwitch, e.g. 0 becomes "0"; any int is accepted
     * here.
     */
    public final int attenPushOn;

    public SaveAttenPushSwitchRequest(UserSwitchApiProvider.HttpUserSwitchApi params, int attenPushOn) {
        this.params = params;
        this.attenPushOn = attenPushOn;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> emitter) throws Exception {
        String url = SydeDexUrls.appBaseUrl().concat("saveAttenPushSwitchSet.action");
        Map<String, String> param = new HashMap<>();
        // The user id is looked up at subscribe time, so every subscription sends a fresh request
        // for whoever is signed in then.
        param.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        param.put("attenPushSwitch", String.valueOf(attenPushOn));
        HttpGetRequestBuilder request = HttpManager.getInstance().get().url(url);
        request.param(param)
                .build()
                .execute(new SaveAttenPushSwitchCallback(this, emitter));
    }
}
