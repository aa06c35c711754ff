package com.norletix.video;

/** Told by a media session's players of their progress: a file finished playing. */
public interface IChannelSessionCallback {
    void onPlayFinished();
}
