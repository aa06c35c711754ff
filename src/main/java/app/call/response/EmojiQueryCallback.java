/*
 * Receives the HTTP reply to the emoji query started by EmojiQuerySubscriber and completes that
 * query's Maybe emitter. When the body's "result" is "0", its "data" string is parsed into a list
 * of EmojiInfo and emitted. Any other result becomes an error through the handler's
 * logAndEmitError, while transport and parse failures are emitted as errors directly. Each
 * emission is skipped once the emitter is disposed.
 */
package app.call.response;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.bean.EmojiInfo;

import io.reactivex.MaybeEmitter;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class EmojiQueryCallback extends StringCallback {
    public final MaybeEmitter emitter;
    public final EmojiQuerySubscriber request;

    public EmojiQueryCallback(EmojiQuerySubscriber request, MaybeEmitter emitter) {
        this.request = request;
        this.emitter = emitter;
    }

    @Override
    public void onError(Call call, Exception ex) {
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(ex);
        }
    }

    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonResponse = new JSONObject(s);
            String result = jsonResponse.getString("result");
            if ("0".equals(result)) {
                List<EmojiInfo> emojiInfoList = JsonParser.parseJsonList(jsonResponse.getString("data"), EmojiInfo.class);
                if (!this.emitter.isDisposed()) {
                    this.emitter.onSuccess(emojiInfoList);
                    return;
                }
                return;
            }
            // The server code is put into the message, so a result of "5" gives "queryEmojis
            // failed code: 5".
            Exception error = new Exception("queryEmojis failed code: " + result);
            this.request.handler.logAndEmitError(this.emitter, error);
        } catch (Exception ex) {
            MLog.error("CallApi", "queryEmojis ex: %s", ex);
            if (!this.emitter.isDisposed()) {
                this.emitter.onError(ex);
            }
        }
    }
}
