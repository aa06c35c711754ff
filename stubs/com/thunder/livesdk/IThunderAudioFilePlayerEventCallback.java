// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls.
package com.thunder.livesdk;

public abstract class IThunderAudioFilePlayerEventCallback {
    public void onAudioFileStateChange(int event, int errorCode) {
    }

    public void onAudioFileVolume(long volume, long currentMs, long totalMs) {
    }
}
