/*
 * Runnable that calls VideoEncoder.finish on the given encoder, so the finish step can be queued
 * on a thread or executor.
 */
package app.record;

import com.webank.record.VideoEncoder;

public class EncoderFinishTask implements Runnable{
    public final VideoEncoder encoder;

    public EncoderFinishTask(VideoEncoder encoder) {
        this.encoder = encoder;
    }

    @Override
    public void run() {
        VideoEncoder.finish(encoder);
    }
}
