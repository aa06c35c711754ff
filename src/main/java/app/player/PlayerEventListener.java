/*
 * Connects native channel-player callbacks to the ChannelPlayer. An opened stream sends the
 * current music to every registered IChannelPlayClient through onPlay. A finished track moves the
 * player to the next one, and an error logs, shows a failure toast and stops playback.
 */
package app.player;

import app.core.CoreManager;
import app.util2.ToastUtil;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.business.sydedex.player.IChannelPlayClient;
import com.garvato.common.yylive.SYChannelPlayer;

public class PlayerEventListener implements SYChannelPlayer.PlayerNotify
{

    public final ChannelPlayer player;


    public PlayerEventListener(ChannelPlayer player)
    {
        this.player = player;
    }

    @Override
    public void onPlayerOpenDone()
    {
        CoreManager.notifyClients(IChannelPlayClient.class, "onPlay", player.getCurrentMusic());
    }

    @Override
    public void onPlayerEnd()
    {
        player.playNext();
    }

    @Override
    public void onPlayerError(int budSid, int result)
    {
        MLog.info("ChannelPlayer", "onPlayerError: stop");
        ToastUtil.show("播放失败");
        player.stop();
    }
}
