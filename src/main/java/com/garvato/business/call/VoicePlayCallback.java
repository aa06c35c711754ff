package com.garvato.business.call;

/**
 * The call screens' callbacks for a voice that is downloaded, then played
 * (CallServerHotQueryService.playVoice and startVoice).
 */
public interface VoicePlayCallback {
    void onStartDownLoad();

    void onFinishDownLoad();

    void onDownLoadError();

    void onPlayStart();

    void onPlayStop();

    void onPalyError();
}
