/*
 * Starts the family-medal request when a Maybe is subscribed: each subscription sends one GET to
 * the medal URL and passes itself and the emitter to FamilyMedalCallback, which reads api from it
 * on failure.
 */
package app.medal;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.medals.FamilyMedal;
import com.garvato.business.medals.RemoteMedalApi;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class FamilyMedalSubscriber implements MaybeOnSubscribe<FamilyMedal> {

    public final RemoteMedalApi.HttpMedalApi api;
    public final long userUid;

    public FamilyMedalSubscriber(RemoteMedalApi.HttpMedalApi api, long userUid) {
        this.api = api;
        this.userUid = userUid;
    }

    @Override
    public void subscribe(MaybeEmitter<FamilyMedal> emitter) throws Exception {
        String url = SydeDexUrls.getUserFamilyMedalUrl();

        // The uid goes out as its decimal string, so 10086 becomes "10086", next to a fixed
        // os=android.
        Map<String, String> param = new HashMap<>();
        param.put("os", "android");
        param.put("userUid", String.valueOf(userUid));

        HttpManager.getInstance().get().url(url).param(param).build().execute(new FamilyMedalCallback(this, emitter));
    }
}
