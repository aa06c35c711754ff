/*
 * Recording callback whose only action is on reaching the maximum duration, where it posts a
 * ReachMaxDurationTask to the main thread to stop recording. The stop, error and volume callbacks
 * do nothing.
 */
package app.media2;

import app.core.CoreManager;

import com.garvato.common.media.IRecordVoiceCallBack;
import com.garvato.common.utils.IHandlerCore;

public class RecordVoiceCallback implements IRecordVoiceCallBack {
    /**
     * Log tag shared with ReachMaxDurationTask.
     */
    public static final String TAG = "RecordVoiceCallback";

    @Override
    public void OnStopRecordData(int i, int i1) {
    }

    @Override
    public void OnReachMaxDuration(int duration, int i1) {
        // handle in main thread
        CoreManager.getCore(IHandlerCore.class).performInMainThread(new ReachMaxDurationTask(this));
    }

    @Override
    public void OnAudioRecordError() {
    }

    @Override
    public void OnAudioVolumeVisual(int volume, int i1) {
    }
}
