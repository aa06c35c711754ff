/*
 * Settles a Maybe with the result of the game-reply lookup taken from an HTTP reply. Result "0"
 * parses the data string into one TeamGameInfo through JsonParser. Other codes fail with the code
 * in the message, and JSON errors fail with the exception itself.
 */
package app.galvilio.config;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

import org.json.JSONObject;

public class TeamGameInfoCallback
        extends StringCallback {

    public final TeamGameInfoFetcher fetcher;
    public final MaybeEmitter emitter;

    public TeamGameInfoCallback(TeamGameInfoFetcher fetcher,
                                MaybeEmitter emitter) {
        this.fetcher = fetcher;
        this.emitter = emitter;
    }

    @Override
    public void onError(Call call, Exception e) {
        if (emitter.isDisposed())
            return;
        emitter.onError(e);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("BroadCastCoreImpl", "queryGameReplyById response: %s", response);
        try {
            final JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            if ("0".equals(result)) {
                String data = jsonObject.getString("data");
                // Parsing runs before the disposal check, so a cancelled request still pays for
                // the parse.
                TeamGameInfo targetInfo = JsonParser.parseJsonObject(data, TeamGameInfo.class);
                // Each branch checks disposal just before emitting, so nothing reaches a
                // subscriber that has already left.
                if (emitter.isDisposed())
                    return;
                emitter.onSuccess(targetInfo);
            } else {
                if (emitter.isDisposed())
                    return;
                emitter.onError(new Exception("queryGameReplyById failed code: " + result));
            }
        } catch (Exception e) {
            if (emitter.isDisposed())
                return;
            // Logs only when the error will be delivered; errors for a disposed emitter are
            // dropped without a log line.
            MLog.error("HttpStrategy", "queryGameReplyById ex: %s", e);
            emitter.onError(e);
        }
    }

}
