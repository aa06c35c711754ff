/*
 * Bridges the audio player's callbacks for a CallCoreImpl voice clip to an OnPlayVoiceListener
 * that is held only weakly. Every override calls super first. Errors and the Stop and End states
 * are posted through performInMainThread as PlayErrorTask, PlayStopTask and PlayCompleteTask.
 * Progress instead goes straight to the listener inside the callback, and only when the listener
 * implements OnPlayVoiceExtListener.
 */
package app.call.response;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.OnPlayVoiceExtListener;
import com.garvato.business.call.OnPlayVoiceListener;
import com.garvato.common.thunder.audio.AudioPlayerState;
import com.garvato.common.utils.IHandlerCore;

import app.core.CoreManager;
import app.media2.PlayVoiceCallback;

import java.lang.ref.WeakReference;

public class VoicePlayCallback extends PlayVoiceCallback {
    
    public final CallCoreImpl player;
    public final WeakReference listenerRef;
    
    public VoicePlayCallback(CallCoreImpl player, WeakReference listenerRef) {
        this.player = player;
        this.listenerRef = listenerRef;
    }
    
    @Override
    public void onAudioPlayError(int errorType) {
        super.onAudioPlayError(errorType);
        MLog.error("CallCoreImpl", "OnAudioPlayError...");
        CoreManager.getCore(IHandlerCore.class)
                .performInMainThread(new PlayErrorTask(this));
    }
    
    @Override
    public void onAudioPlayStatus(long playTime, long fileTime, long receivedTime) {
        super.onAudioPlayStatus(playTime, fileTime, receivedTime);
        // The listener may have been collected, and then progress is only logged.
        OnPlayVoiceListener listener = (OnPlayVoiceListener) listenerRef.get();
        if (listener != null && listener instanceof OnPlayVoiceExtListener) {
            OnPlayVoiceExtListener voiceListener = (OnPlayVoiceExtListener) listener;
            // Narrowing long to int keeps the low 32 bits, so a playTime of 3000000000 reaches the
            // listener as -1294967296.
            if (voiceListener != null)
                voiceListener.onAudioPlayStatus((int) playTime, (int) fileTime, (int) receivedTime);
        }
        
        
        String msgFormat = String.format("onAudioPlayStatus playTime->%s, fileTime->%s", playTime, fileTime);
        MLog.info("CallCoreImpl", msgFormat);
    }
    
    
    @Override
    public void onAudioPlayerState(AudioPlayerState state) {
        super.onAudioPlayerState(state);
        // A null state would make this switch throw NullPointerException. States other than Stop
        // and End are only logged.
        switch (state) {
            case Stop:
                MLog.info("CallCoreImpl", "OnStopPlayData...1");
                CoreManager.getCore(IHandlerCore.class)
                        .performInMainThread(new PlayStopTask(this));
                break;
            case End:
                MLog.info("CallCoreImpl", "complete to play audio file");
                CoreManager.getCore(IHandlerCore.class)
                        .performInMainThread(new PlayCompleteTask(this));
                break;
            default:
                MLog.info("CallCoreImpl", "AudioPlayerState" + state);
                break;
        }
    }
}
