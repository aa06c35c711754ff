/*
 * Deprecated listener for audio play state changes and for audio link info updates delivered as a
 * SourceType.
 */
package com.garvato.common.media;

import app.thunder.stream.info.SourceType;

import com.garvato.common.core.ICoreClient;

@Deprecated
public interface MediaClient extends ICoreClient {
   void onAudioPlayState(boolean playState);
   /**
    *音乐播放旁路更新回调
    */
   void onAudioLinkInfoNotify(final SourceType info);

}
