/*
 * Supplies two IMusicApi implementations for the battle-song list: one over plain HTTP and one
 * over the Yyp request center. Each handler is created on first request and then reused from its
 * field. HttpMusicApi builds a Maybe around BattleSongsSubscriber, while YypMusicApi sends a
 * QueryBattleSongReq and maps the response.
 */
package app.music;

import app.galvilio.config.FitApiBase;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.music.IMusicApi;
import com.garvato.business.strategy.service.req.QueryBattleSongReq;
import com.garvato.business.strategy.service.resp.QueryBattleSongResp;

import io.reactivex.Maybe;

import io.reactivex.MaybeEmitter;

import java.util.List;

public class MusicApiHolder extends FitApiBase<IMusicApi> {

    @Override
    public IMusicApi getHttpHandler() {
        // The first call builds the handler, and later calls return that same instance.
        if (httpHandler == null) {
            httpHandler = new HttpMusicApi();
        }
        return httpHandler;
    }

    @Override
    public IMusicApi getYypHandler() {
        if (yypHandler == null) {
            yypHandler = new YypMusicApi();
        }
        return yypHandler;
    }

    public IMusicApi httpHandler;
    public IMusicApi yypHandler;

    final class HttpMusicApi implements IMusicApi {

        @Override
        public Maybe<List<MusicInfo>> getBattleSongs() {
            // Maybe.create runs the subscriber on each subscription, so every subscribe sends a
            // new request.
            return Maybe.create(new BattleSongsSubscriber(this));
        }

        final void handleError(MaybeEmitter<?> emitter, Throwable e) {
            MLog.error("http result:", e);
            // The error is always logged first; a null or disposed emitter then receives nothing.
            if (emitter != null && !emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    final class YypMusicApi implements IMusicApi {

        @Override
        public Maybe<List<MusicInfo>> getBattleSongs() {
            QueryBattleSongReq req = new QueryBattleSongReq();
            return YypRequestCenter.getInstance().<QueryBattleSongReq, QueryBattleSongResp>sendRequest2(req).map(new BattleSongsMapper(this));
        }
    }
}
