/*
 * Builds ffmpeg command lines from settings held in fields and runs them through the inherited
 * media_process call. It covers five jobs: video transcoding with a centred crop and scale, audio
 * transcoding, audio extraction, image cropping and volume adjustment. Callers set paths, sizes,
 * times and quality through the setters, then call a synchronous method or its Asyn twin. Each
 * twin queues the matching underscore worker on one lazily created TaskThread that all jobs share.
 * Each worker stores mTotalFrame before running ffmpeg, and MediahandleMessage divides incoming
 * frame numbers by it to report progress. Video can instead go to MediaCodecTranscoder when that
 * path is enabled and the aspect ratios match.
 */
package com.zalsaza.mediarecord2;

import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.zalsaza.common.FileUtils;
import com.zalsaza.common.TaskCallback;
import com.zalsaza.common.TaskThread;
import com.zalsaza.mediacodec.MediaCodecTranscoder;
import com.zalsaza.mrlog.MRLog;

import java.util.Locale;

/**
 * 视频的转码缩放。
 */
public class VideoTranscode extends MediaBase {

    /**
     * Set by any setter that rejects its input, and by the video and image workers when source
     * dimensions are unusable. Only _videoTranscode and _imageTranscode read it: they report error
     * 40108 and then clear it. A rejected setter value therefore makes the next video or image job
     * fail once, even if that job does not use the value.
     */
    private boolean isParamsError = false;

    /**
     * Denominator for progress in MediahandleMessage. Each worker recomputes it before running
     * ffmpeg; while it is 0, progress is reported as 0.
     */
    private int mTotalFrame = 0; // 转码过程需要的总帧数。

    /**
     * Shared by every job. No checks happen when it is set; each worker checks that the file
     * exists and contains no double quote before building a command.
     */
    private String mMediaPath = ""; // 输入文件路径。

    private String mOutputPath = ""; // 输出文件路径。

    /**
     * A value of 0 or less means "use the source size". _videoTranscode writes the derived size
     * back into this field and the next one, and also rounds odd values up, so later runs on the
     * same instance reuse those values.
     */
    private int mOutputWidth = 0; // 输出宽。

    private int mOutputHeight = 0; // 输出高。
    /**
     * Crop rectangle and its offset, recomputed by each video run. For rotated sources they refer
     * to the width and height after swapping.
     */
    private int mCropWidth = 0; // 截取宽
    private int mCropHeight = 0; // 截取高

    private int mLeftTopX = 0; // 截取左上角x坐标
    private int mLeftTopY = 0; // 截取左上角y坐标

    /**
     * Workers reset this field to 0 when it lies past the media duration, and the reset persists
     * for later calls.
     */
    private double mStartTime = 0; // 要转码开始时间（秒）

    private double mTotalTime = 0; // 要转码总时间（秒）

    /**
     * A value of 0 means "use the source rate". _videoTranscode stores the source frame_rate here,
     * so later runs keep that rate.
     */
    private double mFrameRate = 0; // 视频帧率

    /**
     * Changed only through setCRFandMaxrate, which requires a valid max bitrate at the same time.
     */
    private int mCRF = 18; // 视频质量控制，范围0-51，默认是18。

    /**
     * When positive, it is passed as both -maxrate and -bufsize; when 0, only -crf constrains
     * quality.
     */
    private int mMaxrate = 0; // 最大视频比特率，默认情况设置0，不限制。

    /**
     * When left at 0x0, _imageTranscode crops without scaling, and the crop covers the whole
     * source image (see the rate comparison there).
     */
    private int mImageWidth = 0; // 输出图片宽。

    private int mImageHeight = 0; // 输出图片高

    private StringBuilder mParamersErrorInfo = new StringBuilder(); // 参数错误信息

    /**
     * Written as ffmpeg comment metadata by _videoTranscode only; null or empty adds no metadata.
     */
    private String mComment = null; // 要添加的视频用户说明

    /**
     * Passed unchanged to ffmpeg's -vol option in _adjustVolume; no range check is made.
     */
    private float mVolume = 0; // 音量设置

    /**
     * One of three conditions for the MediaCodec video path; the other two are API level 18 or
     * higher and matching aspect ratios.
     */
    private boolean mIsLauchMediaCodec = false;

    /**
     * This is kept across calls; each transcode fetches it again for the current input.
     */
    MediaInfo mMediaInfo = null;

    /**
     * Kept so that MediaCodecTranscoder can post its events to the same handler this object was
     * built with.
     */
    private Handler mEventHandler;

    public VideoTranscode(Handler handler) {
        super(handler);
        mEventHandler = handler;

    }

    /**
     * Adds nothing to the base class cleanup.
     */
    @Override
    public void release() {
        super.release();
    }

    /**
     * 设置输入输出文件路径。
     * 
     * @param mediaPath 视频输入路径
     * @param outputPath 视频输出路径。
     */
    public void setPath(String mediaPath, String outputPath) {
        mMediaPath = mediaPath;
        mOutputPath = outputPath;
    }

    /**
     * 设置对应的输出视频画面尺寸
     * 
     * @param width 转码后的视频宽。
     * @param height 转码后的视频高。
     */
    public void setVideoSize(int width, int height) {
        // Not validated here. If either value is 0 or less, _videoTranscode replaces both with the
        // source size.
        mOutputWidth = width;
        mOutputHeight = height;
    }

    /**
     * 设置输出图片尺寸
     * 
     * @param width 输出图片宽。
     * @param height 输出图片高。大于0才有效。
     */
    public void setImageSize(int width, int height) {
        // On invalid input the previous size stays in place, and the error flag makes the next
        // video or image job fail.
        if (width > 0 && height > 0) {
            mImageWidth = width;
            mImageHeight = height;
        }
        else {
            isParamsError = true; // 返回参数错误
            mParamersErrorInfo.append("setImageSize error ");
        }
    }

    /**
     * 设置要转码的开始时间
     * 
     * @param startTime 转码开始时间（秒）。
     * @param totalTime 要转码总时间（秒）。
     */
    public void setMediaTime(double startTime, double totalTime) {
        // A total of 0 means "to the end of the media". A negative value leaves both fields
        // unchanged and sets the error flag.
        if (startTime < 0 || totalTime < 0) {
            isParamsError = true; // 返回参数错误
            mParamersErrorInfo.append("setMediaTime error ");
        }
        else {
            mStartTime = startTime;
            mTotalTime = totalTime;
        }
    }

    /**
     * 设置对应的输出帧率。
     * 
     * @param frameRate 指定输出帧率
     */
    public void setVideoFrameRate(double frameRate) {
        // Values of 0 or less are rejected. The 0 default means "use the source rate", but it
        // cannot be restored through this setter.
        if(frameRate <= 0) {    // 返回参数错误
            isParamsError = true; 
            mParamersErrorInfo.append("setVideoFrameRate error ");
        }
        else
            mFrameRate = frameRate;
    }
  
    /**
     * 设置对应的输出画质
     * 
     * @param crf 视频质量控制，范围0-51
     * @param bitrate  最大视频比特率，大于0才有效
     */
    public void setCRFandMaxrate(int crf, int bitrate) {
        // Both values must be valid together. For example, crf 23 with bitrate 0 is rejected and
        // leaves the old CRF in place, so CRF cannot be set on its own here.
        if ((crf < 0 || crf > 51) || bitrate <= 0) {
            MRLog.d(this, "invalid parameters");
            isParamsError = true; // 返回参数错误
            mParamersErrorInfo.append("setCRFandMaxrate error ");
        }
        else {
            mCRF = crf;
            mMaxrate = bitrate;
        }
    }

    /**
     * 设置音量。
     * 
     * @param percent 音量
     */
    public void setVolume(float percent) {
        mVolume = percent;
    }

    /**
     * 视频转码（异步）。
     */
    public void videoTranscodeAsyn() {
        // The first async call of any kind creates the shared TaskThread, and later jobs reuse it,
        // so the thread name comes from whichever method ran first.
        if (mediaHandlerThread == null) {
            mediaHandlerThread = new TaskThread("videoTranscode");
        }

        mediaHandlerThread.addTask(null, new TaskCallback() {

            @Override
            public boolean run() {
                boolean result;
                // The MediaCodec branch reports true whatever happens inside startTranscode,
                // because that call returns no result. That transcoder reports through
                // mEventHandler instead.
                if (canMediaCodecVideoTranscode()) {
                    MediaCodecVideoTranscode();
                    result = true;
                }
                else {
                    result = _videoTranscode();
                }
                return result;
            }

            @Override
            public void callbackResult(boolean result) {
                // The check runs again so that only the ffmpeg path sends the success event here.
                // The MediaCodec path is left to report through its own handler. Running the check
                // again also fetches the media info again.
                if (result && !canMediaCodecVideoTranscode()) {
                    sendMyHandlerSucccessMessage(EventName.TRANSCODE_VIDEO);
                }
            }
        });

        mediaHandlerThread.execute();
    }

    /**
     * 视频转码（同步）。
     */
    public boolean videoTranscode() {
        // Any exception is printed and swallowed, so the caller just gets false. Success is only
        // announced here for the ffmpeg path.
        boolean result = false;
        try {
            if (canMediaCodecVideoTranscode()) {
                MediaCodecVideoTranscode();
                result = true;
            }
            else {
                result = _videoTranscode();
                if (result) {
                    sendMyHandlerSucccessMessage(EventName.TRANSCODE_VIDEO);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void SetLauchMediaCodecTranscode(boolean isLauch) {
        mIsLauchMediaCodec = isLauch;
    }

    /**
     * Compares aspect ratios by cross-multiplying, so no rounding is involved. For example,
     * 1920x1080 input with 1280x720 output gives 1280*1080 = 720*1920 = 1382400, which passes. An
     * unset output size of 0x0 also satisfies the equation. As a side effect, mMediaInfo is
     * replaced with info for the current input.
     */
    public boolean canMediaCodecVideoTranscode() {
        boolean result = false;
        if (mIsLauchMediaCodec && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mMediaInfo = getMediaInfo(mMediaPath);
            if (null != mMediaInfo) {
                // MediaCodec 转码要求输入画面宽高比与输出画面宽高比一致
                if (null != mMediaInfo) {
                    if (mOutputWidth * mMediaInfo.height == mOutputHeight * mMediaInfo.width) {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Only the paths and output size are forwarded. Time range, frame rate, quality, comment and
     * crop settings play no part on this path.
     */
    final void MediaCodecVideoTranscode() {
        MediaCodecTranscoder mediaCodecEncoder = new MediaCodecTranscoder(mEventHandler);

        mediaCodecEncoder.setPath(mMediaPath, mOutputPath);
        mediaCodecEncoder.setVideoSize(mOutputWidth, mOutputHeight);
        mediaCodecEncoder.startTranscode();
    }

    /**
     * Checks both paths, probes the source, then derives the output size, a centred crop, the time
     * range and the frame count. It then runs one ffmpeg command that crops, scales to the output
     * size and re-encodes to H.264 with AAC audio. Error events are sent from here; the success
     * event is left to the caller.
     */
    final boolean _videoTranscode() {
        boolean result = false;
        // Runs before the checks, so the output directory is prepared even when the input turns
        // out to be invalid.
        FileUtils.prepareFilePath(mOutputPath);

        // 先判断视频源文件是否存在，输出文件路径是否存在
        if (this.checkParams(FileUtils.isFileExists(mMediaPath) && isQuotable(mMediaPath), 40106,
                     EventName.TRANSCODE_VIDEO, "mMediaPath:" + mMediaPath) &&
                this.checkParams(FileUtils.isOutputPathValid(mOutputPath) && isQuotable(mOutputPath), 40108,
                     EventName.TRANSCODE_VIDEO, "outputPath:" + mOutputPath)) {
            // True when the stored frame is rotated by 90 or 270 degrees, so the displayed width
            // and height are swapped.
            boolean isRotate = false;
            mMediaInfo = getMediaInfo(mMediaPath);

            if (mMediaInfo != null &&
                    !checkParams(FileUtils.isSupportedFormat(mMediaInfo.format_name), 40109,
                            EventName.TRANSCODE_VIDEO, "videoPath:" + mMediaPath)) {
                // An unsupported container format has already been reported as 40109 by
                // checkParams. Any old output file is then removed. A null mMediaInfo skips this
                // branch and is flagged as a parameter error below.
                FileUtils.deleteFile(mOutputPath);
            }
            else {
                // 尺寸及旋转角度获取
                if (mMediaInfo != null && mMediaInfo.width != 0 && mMediaInfo.height != 0) {
                    // 判断旋转角度
                    if (mMediaInfo.v_rotate == 0 || mMediaInfo.v_rotate == 90 || mMediaInfo.v_rotate == 180 || mMediaInfo.v_rotate == 270 ||
                            mMediaInfo.v_rotate == 360) {
                        // 0, 180 and 360 keep the stored orientation; any angle not listed is
                        // treated as bad input.
                        if (mMediaInfo.v_rotate == 90 || mMediaInfo.v_rotate == 270) {
                            isRotate = true; // 为竖屏。
                        }
                    }
                    else { // 如果不是这些角度则认为是输入参数错误。
                        isParamsError = true;
                    }
                }
                else { // 没有取到视频分辨率的时候认为输入参数错误。
                    isParamsError = true;
                }

                if (isParamsError) { // 返回参数错误
                    // The flag is cleared after reporting, so a single bad setter value fails only
                    // one job.
                    sendMyHandlerErrorMessage(40108, EventName.TRANSCODE_VIDEO,
                                              "mMediaPath:" + mMediaPath);
                    isParamsError = false;
                }
                else {
                    // These hold the stored size and are reassigned only in the rotated branch,
                    // where the two sides swap.
                    int inputWidth = mMediaInfo.width;
                    int inputHeight = mMediaInfo.height;

                    // output size。
                    if (mOutputWidth > 0 && mOutputHeight > 0) {
                        // do nothing
                    }
                    else {
                        // Both sides are replaced even if only one was missing. For example,
                        // 1280x0 becomes the source size, swapped when the source is rotated.
                        if (isRotate) { // 输出的角度对应横竖屏。
                            mOutputWidth = mMediaInfo.height;
                            mOutputHeight = mMediaInfo.width;
                        }
                        else {
                            mOutputWidth = mMediaInfo.width;
                            mOutputHeight = mMediaInfo.height;
                        }
                    }
                    // H.264 with yuv420p needs even dimensions, so odd sizes are rounded up by
                    // one. For example, 853x480 becomes 854x480.
                    if (mOutputWidth % 2 == 1) {
                        mOutputWidth++;
                    }
                    if (mOutputHeight % 2 == 1) {
                        mOutputHeight++;
                    }

                    // 以输出的目标来看。
                    if (isRotate == false) { // 横屏。
                        // Non-rotated case: crop the largest centred region that has the target
                        // ratio. For example, a 1440x1080 source and a 1280x640 target (ratio 2.0)
                        // take the first branch: crop 1440x720 at y = (1080-720)/2 = 180.
                        double widthHeightRate = (double)mMediaInfo.width / (mMediaInfo.height + 0.0);
                        double targetRate = (double)mOutputWidth / (mOutputHeight + 0.0);
                        // 裁剪输入比例较小
                        if (widthHeightRate <= targetRate) {
                            mCropWidth = mMediaInfo.width;
                            mCropHeight = (int)(mCropWidth / targetRate);
                            mLeftTopX = 0;
                            mLeftTopY = (mMediaInfo.height - mCropHeight) / 2;

                        }
                        else {  // 裁剪输入比例较大
                            // Source wider than the target: keep the full height and trim the
                            // sides. For example, a 1920x1080 source and a 640x640 target give a
                            // 1080x1080 crop at x = (1920-1080)/2 = 420.
                            mCropHeight = mMediaInfo.height;
                            mCropWidth = (int)(mCropHeight * targetRate);
                            mLeftTopY = 0;
                            mLeftTopX = (mMediaInfo.width - mCropWidth) / 2;
                        }
                    }
                    else { // 竖屏。
                        // Rotated case: the same crop rule, applied to the swapped size so the
                        // ratios match the displayed orientation. For example, a source stored as
                        // 1920x1080 with rotation 90 and no output size gives a 1080x1920 output.
                        // The ratios are then equal, so the crop is the full 1080x1920 at 0,0.
                        inputWidth = mMediaInfo.height;
                        inputHeight = mMediaInfo.width;
                        double widthHeightRate = (double)inputWidth / (inputHeight + 0.0);
                        double targetRate = (double)mOutputWidth / (mOutputHeight + 0.0);
                        //裁剪输入比例较小
                        if (widthHeightRate <= targetRate) {
                            mCropWidth = inputWidth;
                            mCropHeight = (int)(mCropWidth / targetRate);
                            mLeftTopX = 0;
                            mLeftTopY = (inputHeight - mCropHeight) / 2;

                        }
                        else {
                            //裁剪输入比例较大
                            mCropHeight = inputHeight;
                            mCropWidth = (int)(mCropHeight * targetRate);
                            mLeftTopY = 0;
                            mLeftTopX = (inputWidth - mCropWidth) / 2;
                        }
                    }

                    MRLog.info(this,
                        String.format(Locale.getDefault(), "input size: %dx%d, rotation:%f, crop size: %dx%d, output size:%d,%d", mMediaInfo.width,
                        mMediaInfo.height, mMediaInfo.v_rotate, mCropWidth, mCropHeight, mOutputWidth, mOutputHeight));

                    // 重新设置时间。
                    double totalTime = mTotalTime;
                    // Time range example with a 10 s video. Start 4 and total 0 gives -t 10, which
                    // simply runs to the end. Start 4 and total 8 exceeds 10, so -t becomes 6.
                    // Start 12 lies past the end, so the start field is reset to 0.
                    if (mTotalTime <= 0) { // 未设置总时长的时候以媒体的总时长为准。
                        totalTime = mMediaInfo.video_duration;
                    }
                    if (mStartTime > mMediaInfo.video_duration) {
                        mStartTime = 0;
                    }
                    if ((mStartTime + mTotalTime) > mMediaInfo.video_duration) {
                        totalTime = mMediaInfo.video_duration - mStartTime;
                    }

                    // 重新设置帧率。
                    if (mFrameRate <= 0)
                        mFrameRate = mMediaInfo.frame_rate;
                    
                    // Expected frame count for progress. For example, 30 fps over 6 s gives 180.
                    // The rate falls back to the source rate first, and that rate is stored in the
                    // field.
                    mTotalFrame = (int)Math.ceil(mFrameRate * totalTime); // 缩放的总帧数

                    // 画质。
                    String quality = "";
                    // The ultrafast preset is always used; only the CRF and the optional rate cap
                    // vary.
                    if (mMaxrate > 0) {
                        quality = String.format(Locale.getDefault(), " -preset ultrafast -crf %d -maxrate %d -bufsize %d ", mCRF, mMaxrate, mMaxrate);
                    }
                    else {
                        quality = String.format(Locale.getDefault(), " -preset ultrafast -crf %d ", mCRF);
                    }

                    String commentStr = "";
                    if (!TextUtils.isEmpty(mComment)) {
                        // Double quotes in the comment become single quotes, so the text cannot
                        // end the surrounding quoted argument early.
                        commentStr = "-metadata \"comment=" + mComment.replace("\"", "'") + "\" ";
                    }
                    // Locale.US keeps %f output with a dot as the decimal separator, as ffmpeg
                    // expects. The crop filter runs before scale, so the crop rectangle is in
                    // source pixels. Both paths are wrapped in double quotes, which holds because
                    // isQuotable rejected any path containing one.
                    String cmd =
                        String.format(Locale.US,
                            "ffmpeg -y -i \"%s\" -movflags faststart -pix_fmt yuv420p -vf \"[in]crop=w=%d:h=%d:x=%d:y=%d[out1];" +
                                "[out1]scale=%d:%d[out2]\" -c:a aac -strict -2 -r %f -ss %f -t %f -vcodec libx264 %s %s\"%s\"", mMediaPath,
                            mCropWidth, mCropHeight, mLeftTopX, mLeftTopY, mOutputWidth, mOutputHeight, mFrameRate, mStartTime, totalTime, quality,
                            commentStr, mOutputPath);
                    MRLog.info(this, "videoTranscode:" + cmd); // ffmpeg 执行参数。
                    // The returned string is parsed as an integer. "0" counts as success, while
                    // any other number or non-numeric text sends error 40110.
                    String ret = media_process(6, cmd);
                    try {
                        if (Integer.parseInt(ret) == 0) {
                            result = true;
                        }
                        if (!result) { // 失败的时候会发一个error通知。
                            sendMyHandlerErrorMessage(40110, EventName.TRANSCODE_VIDEO);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        sendMyHandlerErrorMessage(40110, EventName.TRANSCODE_VIDEO);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 音频转码。
     */
    public boolean audioTranscode() {
        // Exceptions are printed and turned into a false result; the success event is sent only
        // when the worker returned true.
        boolean result = false;
        try {
            result = _audioTranscode();
            if (result) {
                sendMyHandlerSucccessMessage(EventName.TRANSCODE_AUDIO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 音频转码。
     */
    public void audioTranscodeAsyn() {
        // Reuses the shared TaskThread when it exists, so the thread may carry another job's name.
        if (mediaHandlerThread == null) {
            mediaHandlerThread = new TaskThread("videoTranscode");
        }

        mediaHandlerThread.addTask(null, new TaskCallback() {

            @Override
            public boolean run() {
                // Raises the worker thread to the most favourable nice value, -20, before the
                // ffmpeg run.
                android.os.Process.setThreadPriority(-20);
                return _audioTranscode();
            }

            @Override
            public void callbackResult(boolean result) {
                if (result) {
                    sendMyHandlerSucccessMessage(EventName.TRANSCODE_AUDIO);
                }
            }
        });

        mediaHandlerThread.execute();
    }

    /**
     * Re-encodes the input to two audio channels (-ac 2). The start time is used as given, without
     * the duration clamp the video and extract jobs apply, and -t is added only when a total
     * length is set.
     */
    final boolean _audioTranscode() {
        FileUtils.prepareFilePath(mOutputPath);
        boolean result = false;

        // 先判断视频源文件是否存在，输出文件路径是否存在
        if (this.checkParams(FileUtils.isFileExists(mMediaPath) && isQuotable(mMediaPath), 40106,
                     EventName.TRANSCODE_AUDIO, "mMediaPath:" + mMediaPath) && this.checkParams(FileUtils.isOutputPathValid(mOutputPath) && isQuotable(mOutputPath),
                    40108, EventName.TRANSCODE_AUDIO, "outputPath:" + mOutputPath)) {
            mMediaInfo = getMediaInfo(mMediaPath);
            if (mMediaInfo == null) { // 返回参数错误
                sendMyHandlerErrorMessage(40108, EventName.TRANSCODE_AUDIO, "mMediaPath:" + mMediaPath);
                return false;
            }
            // Rounds the probed total_frame up for progress. For example, 431.2 becomes 432.
            mTotalFrame = (int)Math.ceil(mMediaInfo.total_frame);

            // 未设置总时长的时候不限制时长。
            String timeStr = mTotalTime > 0 ? String.format(Locale.US, " -t %f", mTotalTime) : "";
            String cmd = String.format(Locale.US, "ffmpeg -y -i %s -ac 2 -ss %f%s %s", "\"" + mMediaPath + "\"", mStartTime, timeStr,
                    "\"" + mOutputPath + "\"");
            MRLog.info(this, "audioTranscode:" + cmd); // ffmpeg 执行参数。
            String ret = media_process(6, cmd);
            try {
                if (Integer.parseInt(ret) == 0) {
                    result = true;
                }
                if (!result) { // 失败的时候会发一个error通知。
                    sendMyHandlerErrorMessage(40110, EventName.TRANSCODE_AUDIO);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                sendMyHandlerErrorMessage(40110, EventName.TRANSCODE_AUDIO);
            }
        }
        return result;
    }

    /**
     * 音频提取。
     */
    public boolean audioExtract() {
        boolean result = false;
        try {
            result = _audioExtract();
            if (result) {
                sendMyHandlerSucccessMessage(EventName.TRANSCODE_AUDIO);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 音频提取。
     */
    public void audioExtractAsyn() {
        if (mediaHandlerThread == null) {
            mediaHandlerThread = new TaskThread("audioExtract");
        }

        mediaHandlerThread.addTask(null, new TaskCallback() {

            @Override
            public boolean run() {
                android.os.Process.setThreadPriority(-20);
                return _audioExtract();
            }

            @Override
            public void callbackResult(boolean result) {
                if (result) {
                    sendMyHandlerSucccessMessage(EventName.TRANSCODE_AUDIO);
                }
            }
        });

        mediaHandlerThread.execute();
    }

    /**
     * Same checks as the other jobs, plus an output-file check reported as 40109. It then drops
     * the video stream (-vn) and keeps audio for the chosen time range.
     */
    final boolean _audioExtract() {
        FileUtils.prepareFilePath(mOutputPath);
        boolean result = false;

        // 先判断视频源文件是否存在，输出文件路径是否存在
        if (this.checkParams(FileUtils.isFileExists(mMediaPath) && isQuotable(mMediaPath), 40106,
                     EventName.TRANSCODE_AUDIO, "mMediaPath:" + mMediaPath) &&
                this.checkParams(FileUtils.isOutputPathValid(mOutputPath) && isQuotable(mOutputPath), 40108,
                     EventName.TRANSCODE_AUDIO, "outputPath:" + mOutputPath) &&
                this.checkParams(FileUtils.isOutputFileValid(mOutputPath), 40109, EventName.TRANSCODE_AUDIO,
                    "outputPath:" + mOutputPath)) {

            mMediaInfo = getMediaInfo(mMediaPath);
            if (mMediaInfo == null) { // 返回参数错误
                sendMyHandlerErrorMessage(40108, EventName.TRANSCODE_AUDIO, "mMediaPath:" + mMediaPath);
                return false;
            }
            mTotalFrame = (int)Math.ceil(mMediaInfo.total_frame);

            // Same clamping as in the video job, but against audio_duration. For example, with 20
            // s of audio, start 15 and total 10 give -t 5.
            double totalTime = mTotalTime;
            if (mTotalTime <= 0) { // 未设置总时长的时候以媒体的总时长为准。
                totalTime = mMediaInfo.audio_duration;
            }
            if (mStartTime > mMediaInfo.audio_duration) {
                mStartTime = 0;
            }
            if ((mStartTime + mTotalTime) > mMediaInfo.audio_duration) {
                totalTime = mMediaInfo.audio_duration - mStartTime;
            }

            String cmd = String.format(Locale.US, "ffmpeg -y -i %s -vn  -ss %f -t %f %s", "\"" + mMediaPath + "\"", mStartTime, totalTime,
                    "\"" + mOutputPath + "\"");
            MRLog.info(this, "audioExtract:" + cmd); // ffmpeg 执行参数。
            String ret = media_process(6, cmd);
            try {
                if (Integer.parseInt(ret) == 0) {
                    result = true;
                }
                if (!result) { // 失败的时候会发一个error通知。
                    sendMyHandlerErrorMessage(40110, EventName.TRANSCODE_AUDIO);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                sendMyHandlerErrorMessage(40110, EventName.TRANSCODE_AUDIO);
            }
        }
        return result;
    }

    /**
     * 图片的裁剪。
     */
    public boolean imageTranscode() {
        // Exceptions are printed and return false; success sends the TRANSCODE_IMG event.
        boolean result = false;
        try {
            result = _imageTranscode();
            if (result) {
                sendMyHandlerSucccessMessage(EventName.TRANSCODE_IMG);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 图片的裁剪。
     */
    public void imageTranscodeAsyn() {
        // Reuses the shared TaskThread when it exists, so the thread may carry another job's name.
        if (mediaHandlerThread == null) {
            mediaHandlerThread = new TaskThread("imageCut");
        }

        mediaHandlerThread.addTask(null, new TaskCallback() {

            @Override
            public boolean run() {
                android.os.Process.setThreadPriority(-20);
                return _imageTranscode();
            }

            @Override
            public void callbackResult(boolean result) {
                if (result) {
                    sendMyHandlerSucccessMessage(EventName.TRANSCODE_IMG);
                }
            }
        });

        mediaHandlerThread.execute();
    }

    /**
     * Takes one frame of the input and crops it to the target aspect ratio, centred. It scales the
     * result only when an image size was set.
     */
    final boolean _imageTranscode() {
        boolean result = false;
        // The old output is removed first, so the existence check after ffmpeg reflects only this
        // run.
        FileUtils.deleteFile(mOutputPath); // 删除之前存在的文件。
        FileUtils.prepareFilePath(mOutputPath);
        // 先判断媒体源文件是否存在，输出文件路径是否存在
        if (this.checkParams(FileUtils.isFileExists(mMediaPath) && isQuotable(mMediaPath), 40106,
                             EventName.TRANSCODE_IMG, "mMediaPath:" + mMediaPath) &&
                this.checkParams(FileUtils.isOutputPathValid(mOutputPath) && isQuotable(mOutputPath), 40108,
                                 EventName.TRANSCODE_IMG, "outputPath:" + mOutputPath)) {
            String inputPath1 = mMediaPath;
            String inputPath2 = null;
            // 路径含有 % 时复制一份以 @ 替换的临时文件作为输入
            if(mMediaPath.contains("%")) {
                // ffmpeg's image input can read % as a sequence-number pattern, so a copy with @
                // in place of % is used instead. Any existing file at that name is deleted before
                // copying.
                inputPath2 = mMediaPath.replace("%", "@");
                FileUtils.deleteFile(inputPath2);
                FileUtils.copyFile(inputPath1, inputPath2);
                inputPath1 = inputPath2;
            }
            int imageSrcWidth = 0;
            int imageSrcHeight = 0;
            float imageCutX = 0;
            float imageCutY = 0;
            int imageCutWidth = 0;
            int imageCutHeight = 0;
            // 原始数据
            mMediaInfo = getMediaInfo(inputPath1);
            if (null != mMediaInfo) {
                imageSrcWidth = mMediaInfo.width;
                imageSrcHeight = mMediaInfo.height;
            }
            else {
                // Fallback when probing fails: read only the bounds of the original path with
                // BitmapFactory.
                int[] imageSrcWH = getImageSize(mMediaPath);
                imageSrcWidth = imageSrcWH[0];
                imageSrcHeight = imageSrcWH[1];

                MRLog.info(this, "img imageSrcWidth" + imageSrcWidth + " img imageSrcHeight" + imageSrcHeight);
            }
            // 除数是0
            if (imageSrcWidth == 0 || imageSrcHeight == 0) {
                // The rates below are still computed, but this flag sends the job to the error
                // branch, so no command runs.
                isParamsError = true;
            }

            MRLog.info(this, "image Info imageSrcWidth:" + imageSrcWidth + " imageHeight:" + imageSrcHeight);

            float srcRate = (float)imageSrcWidth / imageSrcHeight;
            // With no image size set, this is 0f/0, which is NaN. Both comparisons below are then
            // false, so the crop is the whole source image.
            float targetRate = (float)mImageWidth / mImageHeight;
            // 原始宽高比小于目标宽高比，裁剪高度
            if (srcRate < targetRate) {
                // Source narrower than the target: keep the full width and trim top and bottom.
                // The offset uses integer halving, so an odd margin loses half a pixel. For
                // example, 1000x1000 to 1920x1080 gives a height of 1080*1000/1920 = 562 and y =
                // 219.
                imageCutHeight = mImageHeight * imageSrcWidth / mImageWidth;
                imageCutY = (imageSrcHeight - imageCutHeight) / 2;
            } else {
                imageCutY = 0;
                imageCutHeight = imageSrcHeight;
            }
            // 原始宽高比大于目标宽高比，裁剪宽度
            if (srcRate > targetRate) {
                // Source wider than the target: keep the full height and trim the sides. For
                // example, 4000x3000 to 1080x1080 gives a width of 1080*3000/1080 = 3000 at x =
                // 500.
                imageCutWidth = mImageWidth * imageSrcHeight / mImageHeight;
                imageCutX = (imageSrcWidth - imageCutWidth) / 2;
            } else {
                imageCutWidth = imageSrcWidth;
            }

            MRLog.info(this, "imageTranscode--imageCutX:" + imageCutX + "imageCutY:" + imageCutY + "imageCutWidth:" + imageCutWidth + "imageCutHeight:" + imageCutHeight);
            // Keeps the crop filter from receiving a zero size after integer rounding.
            if (imageCutWidth < 1) {
                imageCutWidth = 1;
            }
            if (imageCutHeight < 1) {
                imageCutHeight = 1;
            }
            if (isParamsError) { // 返回参数错误
                sendMyHandlerErrorMessage(40108, EventName.TRANSCODE_IMG, "mMediaPath:" + mMediaPath);
                isParamsError = false;
                // The temporary % copy is removed on the error path here too, not only after a
                // run.
                if (inputPath2 != null) {
                    FileUtils.deleteFile(inputPath2);
                }
            }
            else {
                String cmd = null;
                // With a target size, -s scales the cropped frame to that exact size; otherwise
                // the crop size is the output size.
                if (mImageWidth > 0 && mImageHeight > 0) {
                    cmd =
                        String.format(Locale.US, "ffmpeg -y -i %s -vframes 1 -vf crop=w=%d:h=%d:x=%f:y=%f -s %dx%d %s", "\"" + inputPath1 +
                            "\"", imageCutWidth, imageCutHeight, imageCutX, imageCutY, mImageWidth, mImageHeight, "\"" + mOutputPath + "\"");
                }
                else {
                    // 裁剪的命令。crop 裁剪的格式为:out_w:out_h:x:y   out_w和out_h 是裁减的宽高  x y  是起始坐标
                    cmd =
                        String.format(Locale.US, "ffmpeg -y -i %s -vframes 1 -vf crop=w=%d:h=%d:x=%f:y=%f %s", "\"" + inputPath1 +
                            "\"", imageCutWidth, imageCutHeight, imageCutX, imageCutY, "\"" + mOutputPath + "\"");
                }
                MRLog.info(this, "imageTranscode:" + cmd);
                // ffmpeg执行参数。
                String ret = media_process(6, cmd);
                try {
                    if (Integer.parseInt(ret) == 0) {
                        result = true;
                    }
                    // A zero return is not enough here: the output file must also exist.
                    if (FileUtils.isFileExists(mOutputPath) == false) {
                        result = false;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } finally {
                    // The condition is true only when the @ copy was used. The copy is deleted
                    // whether ffmpeg succeeded or not.
                    if(mMediaPath.contains("%") && !mMediaPath.equals(inputPath1)) {
                        FileUtils.deleteFile(inputPath1);
                    }
                    // Sitting in finally, this also reports 40110 after a non-numeric return,
                    // because result is still false.
                    if (!result) { // 失败的时候会发一个error通知。
                        sendMyHandlerErrorMessage(40110, EventName.TRANSCODE_IMG);
                    }
                }
            }
        }
        return result;
    }

    /**
     * 音量设置。
     */
    public boolean adjustVolume() {
        // Exceptions are printed and return false; success sends the ADJUST_VOLUME event.
        boolean result = false;
        try {
            result = _adjustVolume();
            if (result) {
                sendMyHandlerSucccessMessage(EventName.ADJUST_VOLUME);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 音量设置。
     */
    public void adjustVolumeAsyn() {
        // Reuses the shared TaskThread when it exists, so the thread may carry another job's name.
        if (mediaHandlerThread == null) {
            mediaHandlerThread = new TaskThread("adjustVolume");
        }

        mediaHandlerThread.addTask(null, new TaskCallback() {

            @Override
            public boolean run() {
                android.os.Process.setThreadPriority(-20);
                return _adjustVolume();
            }

            @Override
            public void callbackResult(boolean result) {
                if (result) {
                    sendMyHandlerSucccessMessage(EventName.ADJUST_VOLUME);
                }
            }
        });

        mediaHandlerThread.execute();
    }

    /**
     * Runs ffmpeg with -vol set to mVolume, optionally trimmed. Neither the volume value nor the
     * start time is checked against the media here.
     */
    final boolean _adjustVolume() {
        FileUtils.prepareFilePath(mOutputPath);
        boolean result = false;

        // 先判断视频源文件是否存在，输出文件路径是否存在
        if (this.checkParams(FileUtils.isFileExists(mMediaPath) && isQuotable(mMediaPath), 40106,
                             EventName.ADJUST_VOLUME, "mMediaPath:" + mMediaPath) &&
                this.checkParams(FileUtils.isOutputPathValid(mOutputPath) && isQuotable(mOutputPath), 40108,
                                 EventName.ADJUST_VOLUME, "outputPath:" + mOutputPath)) {
            String cmd = null;
            // Trim options are added only when either the start or the total length is set, and
            // -t is passed only when the total length is set.
            if (mStartTime > 0 || mTotalTime > 0) {
                String timeStr = mTotalTime > 0 ? String.format(Locale.US, " -t %f", mTotalTime) : "";
                cmd =
                    String.format(Locale.US, "ffmpeg -y -i %s -vol %f -ss %f%s %s", "\"" + mMediaPath + "\"", mVolume, mStartTime,
                        timeStr, "\"" + mOutputPath + "\"");
            }
            else {
                // Without trim settings the whole input is processed.
                cmd = String.format(Locale.US, "ffmpeg -y -i %s -vol %f %s", "\"" + mMediaPath + "\"", mVolume, "\"" + mOutputPath + "\"");
            }
            MRLog.info(this, "adjustVolume:" + cmd); // ffmpeg 执行参数。
            String ret = media_process(6, cmd);
            try {
                if (Integer.parseInt(ret) == 0) {
                    result = true;
                }
                if (!result) { // 失败的时候会发一个error通知。
                    sendMyHandlerErrorMessage(40110, EventName.ADJUST_VOLUME);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                sendMyHandlerErrorMessage(40110, EventName.ADJUST_VOLUME);
            }
        }
        return result;
    }

    @Override
    protected void MediahandleMessage(Bundle msg) {
        // Only event 5000 (frame progress) is handled; any other type is logged and dropped.
        int type = msg.getInt("event_type");
        MRLog.info(this, "video transcode event_type:" + type);

        switch (type) {
            case 5000: {
                float progress = 0;
                // A missing frame_num gives -1. Progress is frame_num/mTotalFrame; for example,
                // frame 90 of 180 gives 0.5.
                int frameNumber = msg.getInt("frame_num", -1);
                if (mTotalFrame != 0) {
                    progress = (float)frameNumber / mTotalFrame;
                }

                MRLog.info(this, "videoTranscode frame_num:" + frameNumber + "/mTotalFrame:" + mTotalFrame + " progress:" + progress);
                msg.putFloat("progress", progress);
                // The incoming bundle is updated in place with the progress value and then
                // forwarded.
                sendUserMessage(msg);
            }   break;

            default:
                break;
        }
    }

    /**
     * Every command wraps paths in double quotes, so any path that is null or contains a double
     * quote is rejected before a command is built.
     */
    private static boolean isQuotable(String path) {
        return path != null && path.indexOf('"') < 0;
    }

    /**
     * inJustDecodeBounds reads only the header, so no pixel memory is allocated. The result array
     * holds {width, height}.
     */
    private int[] getImageSize(String imgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgPath, options);
        MRLog.info(this, "img outHeight" + options.outHeight + " img outWidth" + options.outWidth);
        return new int[]{options.outWidth, options.outHeight};
    }

    /**
     * 设置视频的备注信息
     */
    public void setVideoComment(String comment) {
        // Used only by the ffmpeg video path. Null or empty text leaves out the metadata option.
        mComment = comment;
    }
}
