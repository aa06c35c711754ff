package com.norletix.video;

/** Takes the media library's log lines: level (0 trace to 5 assert, 10 release), module and text. */
public interface IMediaLogCallback {
    void onMediaLogWithLevel(int level, int module, String message);
}
