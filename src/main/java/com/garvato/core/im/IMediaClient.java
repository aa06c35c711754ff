/*
 * Callback contract for listeners of microphone volume and mute-state changes.
 */
package com.garvato.core.im;

import com.garvato.common.core.ICoreClient;

public interface IMediaClient extends ICoreClient {
    /**
     * 音量监听
     */
    void onVolumeUpdate(int volume);

    /**
     * 麦克风状态监听
     * @param isMuted 是否禁麦
     */
    void onVoiceMute(boolean isMuted);
}
