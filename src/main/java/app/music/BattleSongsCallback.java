/*
 * Handles the HTTP reply for the battle-song list and feeds it into a Maybe emitter.
 * BattleSongsSubscriber sends the GET and supplies itself, so failure codes can reach
 * HttpMusicApi.handleError. Parsed lists are emitted as success, and transport or parse errors as
 * errors.
 */
package app.music;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.MusicInfo;

import io.reactivex.MaybeEmitter;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class BattleSongsCallback extends StringCallback {

    public final BattleSongsSubscriber request;
    public final MaybeEmitter<List<MusicInfo>> emitter;

    public BattleSongsCallback(BattleSongsSubscriber request, MaybeEmitter<List<MusicInfo>> emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onError(Call call, Exception e) {
        // A disposed emitter is skipped, so a cancelled subscriber receives nothing.
        if (emitter.isDisposed()) {
            return;
        }
        emitter.onError(e);
    }

    @Override
    public void onResponse(String response) {
        MLog.info("MusicApi", "getBattleSongs response: %s", response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String result = jsonObject.getString("result");
            // Only result "0" succeeds, and the "data" value is then parsed as a JSON array of
            // MusicInfo.
            if ("0".equals(result)) {
                List<MusicInfo> musicInfos = JsonParser.parseJsonList(jsonObject.getString("data"), MusicInfo.class);
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onSuccess(musicInfos);
            } else {
                // handleError logs the exception and emits it only while the emitter is still
                // live.
                request.api.handleError(emitter, new Exception("getBattleSongs failed code: " + result));
            }
        } catch (Exception e) {
            // JSON parse failures and missing keys end up here.
            MLog.error("MusicApi", "getBattleSongs ex: %s", e);

            if (emitter.isDisposed()) {
                return;
            }
            emitter.onError(e);
        }
    }
}
