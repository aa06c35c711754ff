/*
 * Declares control of local audio. Opening and closing the microphone and starting or stopping
 * local stream publishing each return a Boolean. It also exposes the mic state as LiveData and a
 * nullable current channel.
 */
package com.garvato.common.thunder

import androidx.lifecycle.LiveData
import app.media.state.model.ChannelInfo2
import app.thunder.stream.ThunderStreamRepository

interface IThunderStreamController {

    /*
    * 关闭本地麦克风
    * */
    fun closeMic() : Boolean

    /// 麦克风状态
    fun getMicState(): LiveData<ThunderStreamRepository.MicState>

    /*
    * 当前频道信息
    * */
    fun getCurrentChannelInfo(): ChannelInfo2?

    /*
   * 开启本地麦克风
   * */
    fun openMic(): Boolean

    /*
    * 开启推流
    * */
    fun startPublishLocalStream(): Boolean

    /*
    * 停止推流
    * */
    fun stopPublishLocalStream(): Boolean
}
