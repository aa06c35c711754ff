/*
 * Extracts still images from a video by building ffmpeg command lines and running them through
 * media_process. Single capture clamps the seek time to the media length, judges success by
 * whether the output file appears, and retries at earlier times. Multi-frame capture either runs
 * one ffmpeg command that writes numbered files, with progress arriving as events that
 * MediahandleMessage fills in from the path, type and frame count stored by the latest run, or
 * loops over single captures and reports progress itself. Capture methods are synchronized on the
 * object, and the async variants queue work on a shared TaskThread.
 */
package com.zalsaza.mediarecord2;

import android.os.Bundle;
import android.os.Handler;

import com.zalsaza.common.FileUtils;
import com.zalsaza.common.TaskCallback;
import com.zalsaza.common.TaskThread;
import com.zalsaza.mrlog.MRLog;

import java.util.Locale;

public class MediaSnapshot extends MediaBase {
    /**
     * Expected frame count of the current multi-frame run, used as the progress denominator in
     * MediahandleMessage; 0 means unknown.
     */
    private int mTotalFrame = 0;
    /**
     * Together with mFileType, this holds the directory and extension of the latest run;
     * MediahandleMessage rebuilds frame file names from them, so a newer run changes the names
     * given to later events.
     */
    private String mOutputPath = "";
    /**
     * Both must be positive for -s WxH to be added; the default -1 leaves ffmpeg at the source
     * size.
     */
    private int mImageWidth = -1;
    private int mImageHeight = -1;
    private String mFileType = "jpg";

    public MediaSnapshot(Handler handler) {
        super(handler);
    }

    /**
     * Applies to every later single and multi-frame capture on this object; a zero or negative
     * value returns to the source size.
     */
    public void setSnapshotImageSize(int imageWidth, int imageHeight){
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    /**
     * Synchronous wrapper. Errors are sent from _captureSnapshot and success is sent here, while
     * any unexpected exception is printed and yields false.
     */
    public synchronized boolean captureSnapshot(String videoPath,
                                                String output,
                                                double snapshotTime) {
        boolean ret = false;

        try {
            ret = _captureSnapshot(videoPath, output, snapshotTime);
            if (ret) {
                //通知用户抓图成功
                sendMyHandlerSucccessMessage(EventName.SNAPSHOT_SINGLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }


    /**
     * Queues the capture on a TaskThread made on first use and reused afterwards; the callback
     * sends only success, because _captureSnapshot sends its own errors.
     */
    public synchronized void captureSnapshotAsyn(final String videoPath, final String output,
            final double snapshotTime) {
        if (mediaHandlerThread == null) {
            mediaHandlerThread = new TaskThread("snapshot");
        }

        mediaHandlerThread.addTask(null, new TaskCallback() {
            @Override
            public boolean run() {
                return _captureSnapshot(videoPath, output, snapshotTime);
            }

            @Override
            public void callbackResult(boolean result) {
                if (result) {
                    //通知用户抓图成功
                    sendMyHandlerSucccessMessage(EventName.SNAPSHOT_SINGLE);
                }
            }
        });
        mediaHandlerThread.startTasks();
    }

    /**
     * 调用 FFmpeg 抓取单帧图片:
     * ffmpeg -y -ss 时间 -i 输入 -f image2 -vframes 1 -qscale 1 [-s 宽x高] 输出
     * <p/>
     * -y：覆盖已存在的输出文件。
     * -ss：跳转到某个位置，单位秒。
     * -i：输入文件路径或 url。
     * -f：指定使用的格式。
     * -vframes：需要转换的视频帧数。
     * -qscale：输出的图片质量。
     * <p/>
     * 输出文件未生成时，每次提前 0.1 秒重试，最多 10 次。
     */
    public synchronized boolean _captureSnapshot(String videoPath, String output,
            double snapshotTime) {
        boolean ret = false;

        FileUtils.prepareOutputPath(output);

        // If checkParams rejects a missing input (code 40106), the method stops before ffmpeg
        // runs.
        if (checkParams(FileUtils.fileExists(videoPath), 40106,
                EventName.SNAPSHOT_SINGLE,"videoPath:"+videoPath) == false) {
            return ret;
        }

        MediaInfo info = getMediaInfo(videoPath);
        if(info != null) {
            // Uses the shorter of the video stream and container durations: video 9.8 s, container
            // 10.0 s and a request of 12 s give 9.8 s. A negative request also becomes that end
            // time.
            double duration = info.video_duration < info.duration ? info.video_duration : info.duration;
            MRLog.debug(this, "captureSnapshot: info.video_duration"+info.video_duration+" info.duration:"+info.duration+" snapshotTime:"+snapshotTime);
            if(snapshotTime < 0 || snapshotTime > duration){
                snapshotTime = duration;
            }
        }

        // Without media info no clamping happens, so a negative request ends here with 40103.
        if (snapshotTime < 0) {
            sendMyHandlerErrorMessage(40103,
                    EventName.SNAPSHOT_SINGLE, "snapshotTime:"+snapshotTime);
            return ret;
        }


        snapshotTime = FileUtils.round(snapshotTime, 1);

        mOutputPath = output;

        String cmd;
        int retCode;
        if(mImageWidth > 0 && mImageHeight > 0){
            // Locale.US keeps a dot as the decimal separator in %f, so the seek time stays
            // parseable whatever the device locale.
            cmd = String.format(Locale.US, "ffmpeg -y -ss %f -i \"%s\" -f %s -vframes 1 -qscale 1 -s %dx%d \"%s\"",
                    snapshotTime, videoPath, "image2", mImageWidth, mImageHeight, output);
        }else {
            cmd = String.format(Locale.US, "ffmpeg -y -ss %f -i \"%s\" -f %s -vframes 1 -qscale 1 \"%s\"",
                    snapshotTime, videoPath, "image2", output);
        }
        MRLog.debug(this, "captureSnapshot:"+cmd);
        String retCodeStr = media_process(MediaNative.libffmpeg_cmd_snapshot_single, cmd);
        try {
            // The parsed code is overwritten below by the file-exists check, so it matters only in
            // that a non-numeric reply throws and skips the retries.
            retCode = Integer.parseInt(retCodeStr);
            if (retCode == 0) {
                ret = true;
            } else {
                ret = false;
            }

            //avoid snapshotTime is too close to the end of the file
            ret = FileUtils.fileExists(output);

            int idx = 0;
            double timeStep  = 0.1; //avoid snapshotTime is too close to the end of the file
            // There are up to 10 tries, each 0.1 s earlier and floored at 0. From 5.0 s they run
            // 4.9, 4.8 and on down to 4.0; from 0.3 s they reach 0 and stay there.
            while (!ret && (idx++ < 10)){
                double tmpTime = snapshotTime - idx * timeStep;
                if(tmpTime < 0) {
                    tmpTime = 0f;
                }

                if(mImageWidth > 0 && mImageHeight > 0){
                    cmd = String.format(Locale.US, "ffmpeg -y -ss %f -i \"%s\" -f %s -vframes 1 -qscale 1 -s %dx%d \"%s\"",
                            tmpTime, videoPath, "image2", mImageWidth, mImageHeight, output);
                }else {
                    cmd = String.format(Locale.US, "ffmpeg -y -ss %f -i \"%s\" -f %s -vframes 1 -qscale 1 \"%s\"",
                            tmpTime, videoPath, "image2", output);
                }
                MRLog.debug(this, "captureSnapshot:"+cmd);
                retCodeStr = media_process(MediaNative.libffmpeg_cmd_snapshot_single, cmd);
                retCode = Integer.parseInt(retCodeStr);
                if (retCode == 0) {
                    ret = true;
                } else {
                    ret = false;
                }
                ret = FileUtils.fileExists(output);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            if (!ret) {
                sendMyHandlerErrorMessage(40110,
                        EventName.SNAPSHOT_SINGLE);
            }
        }

        return ret;
    }


    /**
     * 调用 FFmpeg 按帧率批量抓图，成功时通知用户。
     */
    public synchronized boolean captureMultipleSnapshot(String videoPath,
                                                        String output,
                                                        String fileType,
                                                        double startTime,
                                                        double frameRate,
                                                        double totalTime) {
        boolean ret = false;

        try {
            // Delegates to the single-command variant. Errors are sent there and only success
            // here, and unexpected exceptions are printed and give false.
            ret = _captureMultipleSnapshot(videoPath, output, fileType,
                                            startTime, frameRate, totalTime);
            if (ret) {
                //通知用户抓图成功
                sendMyHandlerSucccessMessage(EventName.SNAPSHOT_MULTIPLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;

    }
    /**
     * 逐帧调用单帧抓图，每抓到一帧发送进度消息，结束时通知成功或失败。
     */
    public synchronized boolean captureMultipleSnapshot2(String videoPath, String output,
            String fileType, double startTime, double frameRate, double totalTime){

        boolean ret = false;
        int frameNum = 0;
        try {
            // A throwaway probe with no handler, released at once; a null MediaInfo makes the next
            // line throw, which ends in the 40110 message from finally.
            MediaProbe mp = new MediaProbe(null);
            MediaInfo mediaInfo = mp.getMediaInfo(videoPath);
            mp.release();

            double duration = mediaInfo.video_duration;

            if(startTime < 0 || startTime > duration){
                MRLog.error(this, "startTime: " +startTime+" duration: "+duration);
                sendMyHandlerErrorMessage(40103,
                        EventName.SNAPSHOT_MULTIPLE);
            } else{
                // The window is capped at the video end: start 8 s, total 5 s and duration 10 s
                // give 2 s.
                totalTime = totalTime < duration-startTime ? totalTime : duration-startTime;

                float interval  = (float) (1.0 / frameRate);
                double snapshotTime = startTime;

                while (snapshotTime < startTime + totalTime) {
                    MRLog.debug(this, "snapshotTime:" + snapshotTime);
                    Bundle msg = new Bundle();
                    msg.putLong("frame_pts", (long) (snapshotTime * 1000));
                    // Files are numbered from 00001 in five digits and appended to output as
                    // given, with no separator added: "/dir/shot_" becomes "/dir/shot_00001.jpg".
                    String filename_format = output + String.format("%05d", frameNum + 1) + "."
                            + fileType;

                    // Each frame goes through the full single-frame path, including its retries
                    // and its own 40110 on failure.
                    ret = _captureSnapshot(videoPath, filename_format, snapshotTime);
                    snapshotTime += interval;
                    frameNum += 1;
                    // Progress is measured after advancing. With start 0, total 2 s and 1 fps, the
                    // first frame reports 0.5 and the second 1.0; any overshoot is capped at 1.0.
                    float progress = (float) ((snapshotTime - startTime) / totalTime);

                    msg.putInt("event_type", 1001);
                    if (progress >= 1.0) {
                        progress = 1.0f;
                    }
                    msg.putFloat("progress", progress);
                    msg.putString("snapshot", filename_format);
                    msg.putInt("frame_num", frameNum);

                    // Failed frames send no progress but still advance frame_num, leaving gaps in
                    // the numbering.
                    if (ret) {
                        sendUserMessage(msg);
                    }
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }finally{
            // ret holds only the last frame's result, so the final success or 40110 reflects that
            // frame alone.
            if (ret) {
                //通知用户抓图成功
                sendMyHandlerSucccessMessage(EventName.SNAPSHOT_MULTIPLE);
            } else {
                sendMyHandlerErrorMessage(40110,
                        EventName.SNAPSHOT_MULTIPLE);
            }
        }

        return ret;
    }

    /**
     * The queued task runs _captureMultipleSnapshot, the single-command variant, not the per-frame
     * loop of captureMultipleSnapshot2; it shares the TaskThread used by captureSnapshotAsyn.
     */
    public synchronized void captureMultipleSnapshotAsyn2(final String videoPath,
                                                         final String output,
                                                         final String fileType,
                                                         final double startTime,
                                                         final double frameRate,
                                                         final double totalTime) {

        if (mediaHandlerThread == null) {
            mediaHandlerThread = new TaskThread("snapshot");
        }

        mediaHandlerThread.addTask(null, new TaskCallback() {
            @Override
            public boolean run() {
                return _captureMultipleSnapshot(videoPath, output,
                        fileType, startTime, frameRate, totalTime);
            }

            @Override
            public void callbackResult(boolean result) {
                if (result) {
                    //通知用户抓图成功
                    sendMyHandlerSucccessMessage(EventName.SNAPSHOT_MULTIPLE);
                }
            }
        });
        mediaHandlerThread.startTasks();

    }

    public synchronized boolean _captureMultipleSnapshot(String videoPath,
                                                         String output,
                                                         String fileType,
                                                         double startTime,
                                                         double frameRate,
                                                         double totalTime) {
        boolean ret = false;

        mOutputPath = output;

        if (FileUtils.fileExists(videoPath) == false) {
            sendMyHandlerErrorMessage(40106,
                    EventName.SNAPSHOT_MULTIPLE, "videoPath:" + videoPath);
            return ret;
        }

        //默认为 jpg 类型
        if (FileUtils.isNotEmpty(fileType) == false) {
            fileType = "jpg";
        }
        mFileType = fileType;

        double duration = getVideoDuration(videoPath);

        // A non-positive rate, a start outside the media or a zero duration is rejected with
        // 40103.
        if (frameRate <= 0 || startTime < 0 || startTime > duration
                || duration == 0) {
            MRLog.error(this, "startTime: " + startTime + " duration: " + duration);
            sendMyHandlerErrorMessage(40103,
                    EventName.SNAPSHOT_MULTIPLE);
            return ret;
        }

        double snapshotDuration = totalTime < duration - startTime ? totalTime : duration - startTime;
        MRLog.debug(this,"snapshot duration:"+snapshotDuration+" totalTime:"+totalTime+" startTime:"+startTime+" frameRate:"+frameRate);

        // Frames are rounded up, so 10 s at 0.5 fps gives 5 and 7.3 s at 1 fps gives 8.
        mTotalFrame = (int) Math.ceil(snapshotDuration * frameRate);

        // The trailing slash is mirrored in mOutputPath so the handler's pattern matches the files
        // ffmpeg writes.
        if (output.endsWith("/") == false) {
            output = output + "/";
            mOutputPath = output;
        }

        //ffmpeg -ss 0 -i /sdcard/test/ct_movie.mp4 -f image2 -r 0.5 -t 200 -b:v 10000k -y /sdcard/test/test/%5d.jpeg
        String cmd;
        if(mImageWidth > 0 && mImageHeight > 0){
            // The %5d sits inside a %s argument, so String.format leaves it alone and ffmpeg's
            // image2 muxer numbers the files.
            cmd = String.format(Locale.US, "ffmpeg -y -ss %f -i \"%s\" -f %s -r %f -t %f -b:v 10000k -s %dx%d \"%s\"",
                    startTime, videoPath, "image2", frameRate, snapshotDuration, mImageWidth, mImageHeight,
                    output + "%5d." + fileType);
        }else {
            cmd = String.format(Locale.US, "ffmpeg -y -ss %f -i \"%s\" -f %s -r %f -t %f -b:v 10000k \"%s\"",
                    startTime, videoPath, "image2", frameRate, snapshotDuration,
                    output + "%5d." + fileType);
        }
        MRLog.debug(this, "mTotalFrame:"+mTotalFrame+" captureMultipleSnapshot:"+cmd);
        // Unlike single capture, success here rests only on return code 0, with no check that
        // files were written.
        String retCodeStr = media_process(MediaNative.libffmpeg_cmd_snapshot_multiple, cmd);
        int retCode;
        try {
            retCode = Integer.parseInt(retCodeStr);
            if (retCode == 0) {
                ret = true;
            } else {
                ret = false;
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        } finally {
            if (!ret) {
                sendMyHandlerErrorMessage(40110,
                        EventName.SNAPSHOT_MULTIPLE);
            }
        }

        return ret;
    }

    /**
     * 处理 native 端抛出的事件，事件类型存放在 "event_type" 的键里.
     */
    @Override
    protected void MediahandleMessage(Bundle data) {

        switch (data.getInt("event_type")) {
            case MediaNative.libffmpeg_event_snapshot_single_progress:
                break;
            case MediaNative.libffmpeg_event_snapshot_multiple_progress:
                // frame_num defaults to -1 when absent; get_frame_filename resolves the name from
                // the same directory and type pattern as the ffmpeg command.
                int frameNum = data.getInt("frame_num", -1);
                String strFN = get_frame_filename(mOutputPath + "%5d." + mFileType, frameNum);
                double pts = data.getLong("frame_pts");
                float progress = 0.0f;
                // Progress is frameNum / mTotalFrame, so frame 3 of 8 gives 0.375; it stays 0 when
                // mTotalFrame is 0 and is not capped.
                if (mTotalFrame != 0) {
                    progress = (float) frameNum / (float) mTotalFrame;
                }
                MRLog.debug(this,"snapshot num:"+frameNum+" pts:"+pts+" progress:"+progress+" snapshot:"+strFN);
                // The incoming bundle is updated in place and then passed on to the user.
                data.putFloat("progress", progress);
                data.putString("snapshot", strFN);
                sendUserMessage(data);
                break;
            case MediaNative.libffmpeg_event_done:
                break;
            case MediaNative.libffmpeg_event_error:
                break;
            default:
                break;
        }
    }

}
