/*
 * Client callback that receives the voice mute state, with isMute true when muted.
 */
package com.garvato.business.im;

import com.garvato.common.core.ICoreClient;

public interface IMediaClient extends ICoreClient {
    void onVoiceMute(boolean isMute);
}
