package app.sydedex.callback;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.sydedex.channel.MusicInfo;

import java.util.List;

/**
 * The data of the song-source list reply (queryFromList): the listed songs.
 */
@DontProguardClass
public class SongDetailInfoKt {
    public List<MusicInfo> songList;

    public List<MusicInfo> getSongList() {
        return songList;
    }
}
