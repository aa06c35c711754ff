/*
 * Starts one GET with no parameters to the battle-song URL each time its Maybe is subscribed, and
 * passes the emitter to BattleSongsCallback. The callback uses the HttpMusicApi held here for
 * failure codes.
 */
package app.music;

import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.sydedex.channel.MusicInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.List;

public class BattleSongsSubscriber implements MaybeOnSubscribe<List<MusicInfo>> {

    public final MusicApiHolder.HttpMusicApi api;

    public BattleSongsSubscriber(MusicApiHolder.HttpMusicApi api) {
        this.api = api;
    }

    @Override
    public void subscribe(MaybeEmitter<List<MusicInfo>> emitter) throws Exception {
        String url = SydeDexUrls.queryBattleSongsUrl();

        HttpManager.getInstance().get().url(url).build().execute(new BattleSongsCallback(this, emitter));
    }
}
