// Stand-in for the Thunder media SDK (com.thunder.livesdk): only the members this app calls. Decodes and plays nothing.
package com.thunder.livesdk;

public class ThunderAudioFilePlayer {
    private IThunderAudioFilePlayerEventCallback callback;
    private String path;
    private int playVolume = 100;
    private int semitone;

    public void setPlayerEventCallback(IThunderAudioFilePlayerEventCallback callback) {
        this.callback = callback;
    }

    public void enableVolumeIndication(boolean enable, int interval) {
    }

    /** No decoder here: the file is remembered, its length stays 0. */
    public boolean open(String path) {
        this.path = path;
        return false;
    }

    public void play() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void stop() {
    }

    public void close() {
        path = null;
    }

    public void destroyAudioFilePlayer() {
        close();
        callback = null;
    }

    public void seek(long timeMs) {
    }

    public void setPlayVolume(int volume) {
        playVolume = volume;
    }

    public int getPlayVolume() {
        return playVolume;
    }

    public long getCurrentPlayTimeMS() {
        return 0;
    }

    public long getTotalPlayTimeMS() {
        return 0;
    }

    public int getSemitone() {
        return semitone;
    }

    public void setSemitone(int semitone) {
        this.semitone = semitone;
    }

    public void enablePublish(boolean enable) {
    }
}
