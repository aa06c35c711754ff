/*
 * Captures microphone audio for a VideoEncoder on whatever thread runs this task. It sizes and
 * creates an AudioRecord and stores it on the encoder, then reads 2048-byte chunks and passes them
 * to encodeAudioData. The loop continues until VideoEncoder.isStopped reports true, which another
 * thread must cause. The finally block then stops and releases the recorder.
 */
package app.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.webank.normal.tools.WLogger;
import com.webank.record.VideoEncoder;

public class AudioRecordTask implements Runnable{

    public final VideoEncoder encoder;

    public AudioRecordTask(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        // Stores on the encoder the platform's minimum buffer size for its sample rate in mono
        // 16-bit PCM; the next line reads that value back.
        VideoEncoder.setAudioBufferSize(encoder, AudioRecord.getMinBufferSize(VideoEncoder.getSampleRate(encoder), AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT));
        // The recorder buffer is twice that minimum, capped at 16 * 1024 = 16384 bytes. For
        // example, a minimum of 3584 gives 7168, while 10000 gives 16384.
        final int min_buffer_size = Math.min(16 * 1024, VideoEncoder.getAudioBufferSize(encoder) * 2);
        VideoEncoder.setAudioRecord(encoder, new AudioRecord(MediaRecorder.AudioSource.MIC, VideoEncoder.getSampleRate(encoder), AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, min_buffer_size));
        WLogger.i(VideoEncoder.getTag(), "Audio recorder init :" + VideoEncoder.getAudioRecord(encoder).getState());

        final byte[] tempBytes = new byte[2048];
        try {
        // If the recorder was not initialized, startRecording throws, but the finally block still
        // runs its cleanup.
        VideoEncoder.getAudioRecord(encoder).startRecording();

        while (!VideoEncoder.isStopped(encoder)) {

            // The same buffer is reused for every read, and it is handed to the encoder only when
            // read returns a positive count.
            if (VideoEncoder.getAudioRecord(encoder).read(tempBytes, 0, tempBytes.length) > 0) {
                encoder.encodeAudioData(tempBytes);
            }
        }

        } finally {
        WLogger.d(VideoEncoder.getTag(), "Audio push last buffer");
        // Stop, then release, then clear the reference, in that order, once the loop has ended or recording has failed.
        try {
            // stop throws IllegalStateException on an uninitialized recorder. That exception is
            // logged here so that release and clearing the reference still run.
            VideoEncoder.getAudioRecord(encoder).stop();
        } catch (IllegalStateException e) {
            WLogger.d(VideoEncoder.getTag(), "Audio recorder stop failed :" + e);
        }
        VideoEncoder.getAudioRecord(encoder).release();
        VideoEncoder.setAudioRecord(encoder, null);
        }

    }
}
