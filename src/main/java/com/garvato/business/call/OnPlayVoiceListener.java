/*
 * Callbacks reporting voice playback start, stop and error, plus download start, error and finish.
 */
package com.garvato.business.call;

public interface OnPlayVoiceListener {
    void onPlayStart();

    void onPlayStop();

    void onPlayError();

    void onStartDownLoad();

    void onDownLoadError();

    void onFinishDownLoad();

}
