/*
 * Handles the HTTP reply for the splash-ad query and feeds the outcome to a Maybe emitter. Network
 * errors pass straight through. A body whose result field is "0" is turned into a SplashInfo from
 * its data object and emitted. Any other result code becomes an error naming that code, and
 * malformed JSON becomes the parse exception. A disposed emitter receives nothing.
 */
package app.galvilio.config;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.splash.SplashInfo;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

import org.json.JSONObject;

public class SplashCallback
        extends StringCallback {

    public final SplashFetcher fetcher;
    public final MaybeEmitter emitter;

    public SplashCallback(SplashFetcher fetcher,
                          MaybeEmitter emitter) {
        this.fetcher = fetcher;
        this.emitter = emitter;
    }

    @Override
    public void onError(Call call, Exception e) {
        // Skips delivery once the subscriber is gone; otherwise RxJava would route the error to
        // its global error handler.
        if (emitter.isDisposed())
            return;
        emitter.onError(e);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("SplashCoreImpl", "onResponse response: %s", response);
        if (emitter.isDisposed())
            return;
        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws when result is missing, and the catch below turns that into an
            // error; a missing data object fails the same way.
            String result = jsonObject.getString("result");
            if ("0".equals(result)) {
                SplashInfo splashInfo = new SplashInfo();
                JSONObject dataObject = jsonObject.getJSONObject("data");
                // The opt getters default missing fields to 0 or an empty string, so a partial
                // data object still yields a SplashInfo.
                splashInfo.idMain = dataObject.optLong("idMain");
                splashInfo.gName = dataObject.optString("gName");
                splashInfo.jumpUrl = dataObject.optString("jumpUrl");
                splashInfo.img = dataObject.optString("img");
                splashInfo.endDate = dataObject.optLong("endDate");
                splashInfo.startDate = dataObject.optLong("startDate");
                emitter.onSuccess(splashInfo);
            } else {
                emitter.onError(new Exception("querySplashAd failed code: " + result));
            }
        } catch (Exception e) {
            MLog.error("HttpStrategy", "querySplashAd ex: %s", e);
            if (!emitter.isDisposed())
                emitter.onError(e);
        }
    }

}
