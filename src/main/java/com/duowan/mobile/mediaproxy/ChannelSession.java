// Stand-in for the media library's audio session: the library (an engine) is not part of this build, so no audio is captured or played.
package com.duowan.mobile.mediaproxy;

import android.os.Handler;

import com.duowan.mobile.utils.LogUtil;
import com.norletix.video.IChannelSessionCallback;

/** One audio session of the media library, reporting to the given handler and callback. */
public class ChannelSession {
    private final Handler mHandler;
    private final int mSessionType;
    private IChannelSessionCallback mCallback;

    public ChannelSession(Handler handler, int sessionType) {
        mHandler = handler;
        mSessionType = sessionType;
        LogUtil.info("ChannelSession", "session type %d: no media library", sessionType);
    }

    public void setChannelSessionCallback(IChannelSessionCallback callback) {
        mCallback = callback;
    }

    public void release() {
        mCallback = null;
    }
}
