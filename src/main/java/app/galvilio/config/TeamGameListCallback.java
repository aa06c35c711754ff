/*
 * Settles the Maybe for the HTTP hot-game query by turning its JSON reply into a list of
 * TeamGameInfo. Errors from the HTTP layer pass through unchanged when the emitter is still live.
 */
package app.galvilio.config;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.piazza.bean.TeamGameInfo;

import io.reactivex.MaybeEmitter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class TeamGameListCallback
        extends StringCallback {
    
    public final TeamGameListFetcher fetcher;
    public final MaybeEmitter emitter;
    
    public TeamGameListCallback(TeamGameListFetcher fetcher,
                                MaybeEmitter emitter) {
        this.fetcher = fetcher;
        this.emitter = emitter;
    }
    
    @Override
    public void onError(Call call, Exception e) {
        if (emitter.isDisposed()) return;
        emitter.onError(e);
    }
    
    @Override
    public void onResponse(String response) {
        // Result "0" emits the parsed list, while an empty data string emits an empty
        // list. Other codes and parse errors fail the emitter.
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            if ("0".equals(result)) {
                // getString throws if data is absent, so a "0" reply without data still ends in
                // the catch as an error.
                String data = jsonObject.getString("data");
                List<TeamGameInfo> resList = new ArrayList<>();
                // When data is empty, the preset ArrayList stays, and subscribers get a list of
                // size 0 instead of a parse failure.
                if(!FP.empty(data)) {
                    resList = JsonParser.parseJsonList(data, TeamGameInfo.class);
                }
                // Disposal is checked after parsing and before emitting, on every path.
                if (emitter.isDisposed()) return;
                emitter.onSuccess(resList);
            } else {
                if (emitter.isDisposed()) return;
                emitter.onError(new Exception("queryTeamGameInfo failed code: " + result));
            }
        } catch (Exception e) {
            // Unlike the other branches, this one logs even when the emitter is already disposed.
            MLog.error("HttpStrategy", "queryTeamGameInfo ex: %s", e);
            if (emitter.isDisposed()) return;
            emitter.onError(e);
        }
    }
}
