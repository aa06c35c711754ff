/*
 * Gives back the same single track on every request, so the player repeats it; the play index has
 * no meaning here and is ignored.
 */
package app.player;

import com.garvato.business.sydedex.player.IMusic;
import com.garvato.business.sydedex.player.IPlayMusicFetcher;

public class SingleMusicFetcher implements IPlayMusicFetcher
{
    public IMusic music;


    public SingleMusicFetcher(IMusic music)
    {
        this.music = music;
    }

    @Override
    public IMusic onGetNext()
    {
        return music;
    }

    @Override
    public void setPlayIndex(int playIndex)
    {

    }
}
