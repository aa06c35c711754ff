/*
 * Supplies a player with tracks from a list in a loop, wrapping to the start after the last one;
 * the index marks the last track handed out and can be reset through setPlayIndex.
 */
package app.player;

import com.garvato.business.sydedex.player.IMusic;
import com.garvato.business.sydedex.player.IPlayMusicFetcher;

import java.util.List;

public class ListMusicFetcher implements IPlayMusicFetcher
{

    public List<IMusic> musics;
    public int index;


    public ListMusicFetcher(List<IMusic> musics)
    {
        this.musics = musics;
        this.index = 0;
    }

    public ListMusicFetcher(List<IMusic> musics, int index)
    {
        this.musics = musics;
        this.index = index;
    }

    @Override
    public IMusic onGetNext()
    {
        int count = musics != null ? musics.size() : 0;
        if (count > 0)
        {
            // Advance cyclically through the list
            index = (index+1) % count;
            return musics.get(index);
        }
        return null;
    }

    @Override
    public void setPlayIndex(int playIndex)
    {
        this.index = playIndex;
    }
}
