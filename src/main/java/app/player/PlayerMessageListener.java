/*
 * Handles messages sent to the player's handler: a message whose what is 1 carries a
 * LocalMusicInfo in obj and prepares it for play with the player's current source type; all others
 * are ignored.
 */
package app.player;

import android.os.Message;

import com.garvato.business.sydedex.channel.LocalMusicInfo;
import com.garvato.business.sydedex.player.ChannelPlayer;
import com.garvato.common.utils.SafeHandler;

public class PlayerMessageListener implements SafeHandler.MessageListener
{
    public final ChannelPlayer player;


    public PlayerMessageListener(ChannelPlayer player)
    {
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if (msg.what == 1)
        {
            player.readyToPlay((LocalMusicInfo) msg.obj, player.sourceType);
        }
    }

}
