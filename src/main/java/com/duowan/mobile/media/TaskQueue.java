// Stand-in for the media library's task queue: the library (an engine) is not part of this build, so no task is ever handed in or run.
package com.duowan.mobile.media;

import com.duowan.mobile.utils.LogUtil;

/** The queue the media library runs its tasks on; with no library, a task handed in is only logged. */
public class TaskQueue {
    private volatile boolean mStarted;

    public void startQueue() {
        mStarted = true;
    }

    public void release() {
        mStarted = false;
    }

    public void putToQueue(long handle, int type, int arg1, int arg2, int arg3) {
        LogUtil.debug(this, "putToQueue " + handle + " type " + type + (mStarted ? "" : " (not started)") + ": no media library");
    }

    public void putToExecutor(long handle, int type, int arg1, int arg2) {
        LogUtil.debug(this, "putToExecutor " + handle + " type " + type + ": no media library");
    }

    public void cancelTask(long handle) {
        LogUtil.debug(this, "cancelTask " + handle);
    }
}
