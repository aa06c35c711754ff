/*
 * Maps Thunder file-player events onto the owner's playerNotify. Nothing is sent when playerNotify
 * is null.
 */
package app.audio.live

import com.thunder.livesdk.IThunderAudioFilePlayerEventCallback
import com.yy.mobile.util.log.MLog
import com.garvato.common.yylive.SYChannelPlayer

class ChannelPlayerEventCallback(val owner: SYChannelPlayer) : IThunderAudioFilePlayerEventCallback() {
    override fun onAudioFileStateChange(event: Int, errorCode: Int) {
        MLog.info("SYChannelPlayer", " onAudioFileStateChange event=$event, errorCode=$errorCode")
        super.onAudioFileStateChange(event, errorCode)
        // Event 6 signals the end whatever its errorCode. Event 1 with a nonzero error falls
        // through to the error branch, and event 7 never reports an error.
        if(event == 6){
            owner.run{
                playerNotify?.onPlayerEnd()
            }
        }else if (event == 1&&errorCode == 0){
            owner.run{
                playerNotify?.onPlayerOpenDone()
            }
        }else if( event != 7 && errorCode != 0){
            owner.run{
                playerNotify?.onPlayerError(event,errorCode)
            }
        }
    }
}
