/*
 * Runs the emoji query each time its Maybe is subscribed. It builds the GET URL from the app base
 * URL, adds sid and ssid as string parameters, and passes the reply to an EmojiQueryCallback that
 * holds the emitter. The HttpCallApi handler is kept so the callback can report server-side
 * failures through logAndEmitError.
 */
package app.call.response;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.call.bean.EmojiInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiQuerySubscriber implements MaybeOnSubscribe<List<EmojiInfo>> {
    public final CallApiManager.HttpCallApi handler;
    public final long sid;
    public final long ssid;

    public EmojiQuerySubscriber(CallApiManager.HttpCallApi handler, long sid, long ssid) {
        this.handler = handler;
        this.sid = sid;
        this.ssid = ssid;
    }

    @Override
    public void subscribe(MaybeEmitter<List<EmojiInfo>> emitter) throws Exception {
        String url = SydeDexUrls.appBaseUrl().concat("queryEmojis.action");
        Map<String, String> params = new HashMap<>();
        // Both ids are sent as decimal text, so a sid of 123 becomes the parameter value "123".
        params.put("sid", String.valueOf(this.sid));
        params.put("ssid", String.valueOf(this.ssid));
        HttpManager.getInstance()
                .get()
                .url(url)
                .param(params)
                .build()
                .execute(new EmojiQueryCallback(this, emitter));
    }
}
