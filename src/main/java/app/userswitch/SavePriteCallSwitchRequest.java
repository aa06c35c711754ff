/*
 * Sends the current user's call switch value as a GET request each time a Maybe subscribes.
 * SavePriteCallSwitchCallback maps the reply to a Boolean.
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

public class SavePriteCallSwitchRequest implements MaybeOnSubscribe<Boolean> {

    public final UserSwitchApiProvider.HttpUserSwitchApi params;
    /**
     * Sent as the priteCallSwitch parameter through String.valueOf, e.g. 1 becomes "1"; no range
     * check is made.
     */
    public final int switchOn;

    public SavePriteCallSwitchRequest(UserSwitchApiProvider.HttpUserSwitchApi params, int switchOn) {
        this.params = params;
        this.switchOn = switchOn;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> emitter) throws Exception {
        String url = SydeDexUrls.appBaseUrl().concat("savePriteCallSwitchSet.action");
        Map<String, String> param = new HashMap<>();
        // Read at subscribe time, so each subscription issues its own request for the user signed
        // in then.
        param.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
        param.put("priteCallSwitch", String.valueOf(switchOn));
        HttpGetRequestBuilder request = HttpManager.getInstance().get().url(url);
        request.param(param)
                .build()
                .execute(new SavePriteCallSwitchCallback(this, emitter));
    }
}
