/*
 * Callback interface reporting audio play state and media link information.
 */
package com.garvato.core.media;

import com.norletix.video.MediaVideoMsg;
import com.garvato.common.core.ICoreClient;

public interface MediaClient extends ICoreClient {

	void onAudioPlayState(boolean isPlay);

	void onAudioLinkInfoNotify(MediaVideoMsg.MediaLinkInfo linkinfo);

}
