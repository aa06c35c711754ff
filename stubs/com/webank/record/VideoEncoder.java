// Stand-in for the WeBank SDK's recording encoder (VideoEncoder): only the members this app calls.
package com.webank.record;

import android.media.AudioRecord;

/**
 * The face-verification recording encoder: it encodes nothing, so the audio handed to it is
 * dropped. It records at 16 kHz until finish stops it.
 */
public class VideoEncoder {

    private static final String TAG = "VideoEncoder";

    private final int sampleRate = 16000;
    private int audioBufferSize;
    private AudioRecord audioRecord;
    private volatile boolean stopped;

    public void encodeAudioData(byte[] data) {
    }

    public static String getTag() {
        return TAG;
    }

    public static int getSampleRate(VideoEncoder encoder) {
        return encoder.sampleRate;
    }

    public static int getAudioBufferSize(VideoEncoder encoder) {
        return encoder.audioBufferSize;
    }

    public static void setAudioBufferSize(VideoEncoder encoder, int size) {
        encoder.audioBufferSize = size;
    }

    public static AudioRecord getAudioRecord(VideoEncoder encoder) {
        return encoder.audioRecord;
    }

    public static void setAudioRecord(VideoEncoder encoder, AudioRecord audioRecord) {
        encoder.audioRecord = audioRecord;
    }

    public static boolean isStopped(VideoEncoder encoder) {
        return encoder.stopped;
    }

    public static void finish(VideoEncoder encoder) {
        encoder.stopped = true;
    }
}
