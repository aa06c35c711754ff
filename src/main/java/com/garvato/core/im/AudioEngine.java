/*
 * Runs the app's voice messages: recording, upload after a recording finishes, and playback,
 * reporting each stage to IAudioClient listeners through CoreManager.notifyClients by method name.
 * startRecord stores the info in mLastAudioInfo, stamps the start time and queues a task that
 * starts the media core recorder with a listener. stopRecord stamps the stop time, drops
 * recordings under 1200 ms and stops the recorder. The listener's stop event then either discards
 * the recording or moves it to the upload directory and calls uploadVoiceAudio, whose result
 * reaches notifySuccess or notifyFail. Playback goes from playVoice through the queue to
 * internalPlayVoice, and mPlayingVoiceInfo marks the voice now playing until completePlayVoice,
 * stopPlayVoice or notifyPlayVoiceError clears it.
 */
package com.garvato.core.im;

import android.os.SystemClock;
import android.text.TextUtils;

import com.duowan.mobile.media.FileRecorder;
import com.yy.mobile.http.ProgressInfo;
import com.yy.mobile.http.ProgressListener;
import com.yy.mobile.http.RequestError;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.http.ResponseErrorListener;
import com.yy.mobile.http.ResponseListener;
import com.yy.mobile.richtext.media.IMediaInfo;
import com.yy.mobile.richtext.media.MediaCodeUtils;
import com.yy.mobile.richtext.media.MediaFileUtils;
import com.yy.mobile.util.FileUtil;
import com.yy.mobile.util.log.Logger;
import app.core.CoreManager;
import com.garvato.common.core.ICoreClient;
import com.garvato.core.uploadMedia.media.MediaUploader;
import com.garvato.core.uploadMedia.media.UrlGenerator;

import java.io.File;
import java.io.IOException;

/**
 * 音频处理逻辑
 *
 */
public enum AudioEngine {
    /**
     * All fields below live on this one constant, so every caller shares the same current
     * recording, playing voice and task queue.
     */
    INSTANCE;//线程安全下的单利

    /**
     * 音频回调接口
     *
     */
    public static interface IAudioClient extends ICoreClient {
        /** 录音开始 */
        void onRecordStart(VoiceRecordInfo info);

        /** 录音时间过短、短时间放弃录音 */
        void onRecordTimeShort(VoiceRecordInfo info);

        /** 取消语音发送 */
        void onRecordCancel(VoiceRecordInfo info);

        /** 录音结束 */
        void onRecordFinish(VoiceRecordInfo msg);

        /** 录音失败 */
        void onRecordFail(VoiceRecordInfo msg);

        /** 上传音频成功 */
        void onUploadSuccess(VoiceRecordInfo msg);

        /** 上传音频失败 */
        void onUploadFailed(VoiceRecordInfo msg);
        
        /** 播放开始 */
        void onPlayedAudio(PlayingVoiceInfo msg);

        /** 播放结束 */
        void onPlayVoiceStop(PlayingVoiceInfo msg);

        /** 播放出错 */
        void onPlayVoiceError(PlayingVoiceInfo msg);
    }

    private final String TAG = "AudioEngine";

    /**
     * The recording in progress: set by startRecord and read by stopRecord. The record listener
     * clears it only after a sent recording finishes.
     */
    VoiceRecordInfo mLastAudioInfo;
    /**
     * Non-null exactly while a voice counts as playing, which is all isPlayingVoice checks.
     */
    private PlayingVoiceInfo mPlayingVoiceInfo;//正在播放的语音
    /**
     * Created lazily by startRecord and playVoice. stopRecord, completePlayVoice and stopPlayVoice
     * call release() on it but leave the field set, so later posts reuse the same object.
     */
    private AudioTaskQueue mChannelManager;//音频任务管理

    /* 语音方法 Start */
    /**
     * 开始录音
     *
     * @param info   VoiceRecordInfo 实例
     */
    public void startRecord(VoiceRecordInfo info, final Runnable doneCallback) {
        // A null info does nothing: no listener is created and doneCallback never runs.
        if (info != null) {
            mLastAudioInfo = info;
            // Paired with stopTime from stopRecord; both come from elapsedRealtime, so
            // isTimeEnough subtracts values on one clock.
            mLastAudioInfo.startTime = SystemClock.elapsedRealtime();

            if (null == mChannelManager) {
                mChannelManager = new AudioTaskQueue();
            }
            // This final local shadows the field, so the listener's callbacks keep working on this
            // recording even after a later startRecord replaces the field.
            final VoiceRecordInfo mLastAudioInfo = info;
            final FileRecorder.IRecordLocalFileListener recordListener = new FileRecorder.IRecordLocalFileListener() {
                @Override
                public void onVolumeUpdate(int volume) {
                    // Volume updates go to IMediaClient listeners, not to IAudioClient.
                    CoreManager.notifyClients(IMediaClient.class, "onVolumeUpdate", Integer.valueOf(volume));
                }

                @Override
                public void onRecordEvent(int event, int code, int extra, String message) {
                    // doneCallback runs only on event 1, so a recorder that never reports a start
                    // never runs it.
                    if (event == 1) {
                        CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onRecordStart", mLastAudioInfo);
                        doneCallback.run();
                        Logger.debug(TAG, "onRecordEvent event == FileRecorder.RECORDER_STARTED");
                    } else if (event == 2) {
                        Logger.debug(TAG, "onRecordEvent event == FileRecorder.RECORDER_FULL");
                    } else if (event == 0) {
                        // An empty message marks the recording deleted. onRecordCancel is sent
                        // only for recordings of 1200 ms or more, because shorter ones already got
                        // onRecordTimeShort from stopRecord; with no stopTime set, the difference
                        // is negative and nothing is sent.
                        if (TextUtils.isEmpty(message)) {
                            setDeleteState(mLastAudioInfo);
                            if (isTimeEnough(mLastAudioInfo)) {
                                CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onRecordCancel", mLastAudioInfo);
                            }
                        } else {
                            // needSend is false when stopRecord was called with false, or when
                            // stopRecord forced it off for a short recording.
                            if (!mLastAudioInfo.needSend) {
                                Logger.info(TAG, "user cancel send voice");
                                setDeleteState(mLastAudioInfo);
                                CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onRecordCancel", mLastAudioInfo);
                            } else {
                                // 1. move file from record path to upload path
                                moveFileToUploadPath(mLastAudioInfo);
                                // 2. async upload
                                uploadVoiceAudio(mLastAudioInfo);

                                CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onRecordFinish", mLastAudioInfo);
                                // The field is cleared only if it still holds this recording, so a
                                // newer startRecord's info is not lost.
                                if (AudioEngine.this.mLastAudioInfo == mLastAudioInfo) {
                                    AudioEngine.this.mLastAudioInfo = null;
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(int error) {
                    Logger.error(TAG, "startRecordToFile onError, error = " + error + ", voice msg = " + mLastAudioInfo);

                    // A recorder error marks the message deleted and reports onRecordFail; nothing
                    // is uploaded.
                    setDeleteState(mLastAudioInfo);
                    CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onRecordFail", mLastAudioInfo);
                }
            };

            // The recorder starts inside the queued task, so startRecord returns before recording
            // begins; onRecordStart and doneCallback arrive later through the listener.
            mChannelManager.post(new Runnable() {
                @Override
                public void run() {
                    Logger.error(TAG, "start" + mLastAudioInfo.filePath);
                    CoreManager.getMediaCore().startRecord(mLastAudioInfo.filePath, recordListener);
                }
            });
        }
    }

    /**
     * 重发音频
     *
     * @param info   VoiceRecordInfo  音频消息实例
     */
    public void reSendAudioMsg(VoiceRecordInfo info) {
        // A resend needs text that parses as audio plus either an existing local file or a remote
        // URL; the upload itself reads info.filePath.
        if (isValidToSendAudio(info)) {
            uploadVoiceAudio(info);
        } else {
            Logger.error(TAG, "is not valid audio or has no url");
        }
    }

    /**
     * 设置消息状态为删除状态
     *
     * @param voiceRecordMsg  音频消息对象
     */
    final void setDeleteState(VoiceRecordInfo voiceRecordMsg) {
        // A null argument is ignored; a non-null one is assumed to carry a message.
        if (voiceRecordMsg != null) {
            voiceRecordMsg.message.sendType = 32;
            voiceRecordMsg.message.msgStatus = 49;
        }
    }

    /**
     * 从录音目录 移动到上传目录
     *
     * @param msg   音频消息对象
     */
    final void moveFileToUploadPath(VoiceRecordInfo msg) {
        if (msg != null) {
            // The file length is read before the rename, because UrlGenerator.generateName uses it
            // to build the new name.
            File recordFile = new File(msg.filePath);
            File uploadPathfile = new File(genUploadVoiceFileName(recordFile.length(), msg.filePath));

            recordFile.renameTo(uploadPathfile);
            recordFile.deleteOnExit();
            // filePath and local now name the upload-directory file, which the upload and later
            // saves use.
            msg.filePath = uploadPathfile.getAbsolutePath();
            msg.local = uploadPathfile.getName();
        }
    }

    /**
     * 音频上传路径
     *
     * @param size   文件大小
     * @param path  音频路径
     */
    private String genUploadVoiceFileName(long size, String path) {
        // The result is the upload directory, a separator, the generated name and ".aud", for
        // example "<uploadDir>/<name>.aud".
        StringBuilder sb = new StringBuilder();
        sb.append(MediaFileUtils.getInstance().getUploadDir().getAbsolutePath())
                .append(File.separator)
                .append(UrlGenerator.generateName(size, path))
                .append(".aud");

        return sb.toString();
    }

    /**
     * 将录音文件拷贝到播放路径
     *
     * @param fromPath 源音频地址
     * @param msg 音频消息实例
     */
    private void copyToPlayPath(String fromPath, VoiceRecordInfo msg) {
        // The target is the cache path derived from fromPath, the uploaded URL. The source is
        // msg.filePath, which still holds the local file only because notifySuccess calls this
        // before overwriting it.
        File playFile = new File(IMediaInfo.toCachePath(fromPath));
        File recordFile = new File(msg.filePath);

        // copy the recorded file to the play path
        try {
            FileUtil.copyFile(recordFile, playFile);
        } catch (IOException e) {
            // A failed copy is only logged; the upload is still reported as a success.
            Logger.error(TAG, "uploadVoiceAudio copy file error, e = " + e);
        }
    }

    /**
     * 判断录音时长是否达到1.2秒
     *
     * @param msg   音频消息实例
     * @return  true 录音时长不少于1.2秒，false 录音时长不足1.2秒
     */
    final boolean isTimeEnough(VoiceRecordInfo msg) {
        // For example, start 10000 and stop 11150 give 1150, so false; stop 11200 gives 1200, so
        // true. A null msg gives false.
        return msg != null && (msg.stopTime - msg.startTime >= 1200);
    }

    /**
     * 取消或发送录音
     * @param needSend   true -- 发送录音 false 取消录音
     */
    public void stopRecord(boolean needSend) {
        if (null != mLastAudioInfo) {
            mLastAudioInfo.needSend = needSend;
            // stopTime must be set before the isTimeEnough check that follows.
            mLastAudioInfo.stopTime = SystemClock.elapsedRealtime();
            // A short recording is forced to not send, marked deleted and reported; only a long
            // recording that is sent gets saved here. Either way the recorder is stopped below,
            // and its stop event chooses the next path from needSend.
            if (!isTimeEnough(mLastAudioInfo)) {
                mLastAudioInfo.needSend = false;
                setDeleteState(mLastAudioInfo);
                CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onRecordTimeShort", mLastAudioInfo);
            } else if (needSend) {
                mLastAudioInfo.save();
            }
            // mLastAudioInfo is not cleared here; only the listener's send path clears it.
            CoreManager.getMediaCore().stopRecord(mLastAudioInfo.recordId);

            if (null != mChannelManager) {
                mChannelManager.release();
            }
        } else {
            Logger.error(TAG, "stopRecord last recording info is NULL");
        }
    }

    /**
     * 完成播放
     *
     */
    public void completePlayVoice() {//释放音频播放资源
        Logger.debug(TAG, "completePlayVoice");
        // onPlayVoiceStop goes out only when something was marked playing.
        if (mPlayingVoiceInfo != null) {
            Logger.debug(TAG, "completePlayVoice current voice");
            CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onPlayVoiceStop", mPlayingVoiceInfo);
            mPlayingVoiceInfo = null;
        }
        if (null != mChannelManager) {
            mChannelManager.release();
        }
    }

    /**
     * 播放音频
     *
     * @param info VoiceRecordInfo
     */
    public void playVoice(final VoiceRecordInfo info) {
        // Invalid input returns without any notification.
        if (!isValidAudio(info)) {//判断音频消息是否合法
            return;
        }
        if (null == mChannelManager) {//如果任务队列不存在，创建一个新的任务队列
            mChannelManager = new AudioTaskQueue();
        }

        // internalPlayVoice runs later on the queue, not before playVoice returns.
        mChannelManager.post(new Runnable() {//开启新的任务
            @Override
            public void run() {
                internalPlayVoice(info);//播放任务开始
            }
        });
    }

    /**
     * 判断是否有效
     *
     * @param info  VoiceRecordInfo
     */
    private boolean isValidAudio(VoiceRecordInfo info) {
        // A null info or message gives false; otherwise the message text decides.
        return null != info && null != info.message ? MediaCodeUtils.isAudio(info.message.msgText) : false;
    }

    /**
     * 判断音频消息是否可以点击进行发送
     * @param msg
     */
    private boolean isValidToSendAudio(VoiceRecordInfo msg) {
        return isValidAudio(msg) &&
                (FileUtil.exists(MediaCodeUtils.parse(msg.message.msgText).path) ||
                        MediaCodeUtils.hasRemoteUrl(msg.message.msgText));
    }

    /**
     * A voice already playing is stopped first, which also releases the queue and clears the
     * marker. A new PlayingVoiceInfo is then installed and onPlayedAudio is sent before any file
     * is checked.
     */
    final void internalPlayVoice(final VoiceRecordInfo msg) {
        if (isPlayingVoice()) {//语音正在播放
            stopPlayVoice();//停止语音播放
        }

        mPlayingVoiceInfo = new PlayingVoiceInfo();//创建播放音频实例
        mPlayingVoiceInfo.owner = msg.owner;
        mPlayingVoiceInfo.message = msg.message;

        mPlayingVoiceInfo.message.readType = 18;
        CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onPlayedAudio", mPlayingVoiceInfo);

        // With a cache path, the cached file is played if present and otherwise downloaded there
        // first; without a cache path, mediaInfo.path is played directly.
        final IMediaInfo mediaInfo = MediaCodeUtils.parse(msg.message.msgText);
        final String path = mediaInfo.getCachePath();

        if (null != path) {
            final File file = new File(path);
            if (file.exists()) {
                playVoiceSafely(file.getAbsolutePath());
            } else {
                // The playing info is captured so a finished download plays only if no other voice
                // has taken over in the meantime.
                final PlayingVoiceInfo playingInfo = mPlayingVoiceInfo;
                downloadVoiceMsg(msg, new ResponseListener<String>() {
                    @Override
                    public void onResponse(String string) {
                        if (playingInfo == mPlayingVoiceInfo) {
                            playVoiceSafely(file.getAbsolutePath());
                        } else {
                            Logger.warn(TAG, "download complete but another voice is playing now");
                        }
                    }
                }, new ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(RequestError ex) {
                        Logger.error(TAG, "playVoice download failed , error = " + ex);
                        // notifyPlayVoiceError notifies and clears only if a voice is still marked
                        // playing.
                        notifyPlayVoiceError();
                    }
                });
            }
        } else if (!playVoiceSafely(mediaInfo.path)) {
            Logger.error(TAG, "play voice error with local file");
            notifyPlayVoiceError();
        }
    }

    /* 下载语音消息 */
    private void downloadVoiceMsg(VoiceRecordInfo msg, ResponseListener<String> prsc, ResponseErrorListener perrc) {
        if (msg == null) {
            Logger.warn(TAG, "downloadVoiceMsg msg is empty");
            return;
        }

        // Only a valid message with a remote URL is downloaded. For a local path, neither listener
        // is called and only a log line is written.
        if (msg.isValid()) {
            IMediaInfo mediaInfo = MediaCodeUtils.parse(msg.message.msgText);
            if (MediaCodeUtils.hasRemoteUrl(mediaInfo.path)) {
                // The download targets getCachePath(), the same path internalPlayVoice checks, so
                // a later play of this message finds the file.
                RequestManager.getInstance().submitDownloadRequest(mediaInfo.path, mediaInfo.getCachePath(),
                        prsc, perrc, new ProgressListener() {
                            @Override
                            public void onProgress(ProgressInfo info) {
                                Logger.debug(TAG, "download audio progressInfo=%s", info);
                            }
                        }, true);
            } else {
                Logger.error(TAG, "info is local voice, info = %s", msg);
            }
        }
    }

    /**
     *
     * @param filePath  音频播放路径
     */
    final boolean playVoiceSafely(String filePath) {
        // Returns true only for a non-empty path to an existing, non-empty file that was handed to
        // the media core; true means handed over, not that playback succeeded.
        boolean success = false;
        if (TextUtils.isEmpty(filePath)) {
            Logger.error(TAG, "playVoiceSafely file path is NULL");
        } else if (!FileUtil.exists(filePath)) {
            Logger.error(TAG, "playVoiceSafely file not exsist");
        } else {
            File file = new File(filePath);//根据路径，获取读取播放的文件缓存
            if (file.length() <= 0) {
                Logger.error(TAG, "playVoiceSafely file size inva");
            } else {
                CoreManager.getMediaCore().playVoice(filePath);//将文件路径传递给播放器
                success = true;
            }
        }
        return success;
    }

    /**
     * 播放语音出错
     *
     */
    public void notifyPlayVoiceError() {
        if (mPlayingVoiceInfo != null) {
            CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onPlayVoiceError", mPlayingVoiceInfo);
            mPlayingVoiceInfo = null;
        }
    }

    /**
     *  停止播放音频
     */
    public void stopPlayVoice() {
        // Clears the marker without sending onPlayVoiceStop, unlike completePlayVoice.
        if (isPlayingVoice()) {
            CoreManager.getMediaCore().stopPlayVoice();
        }

        if (null != mChannelManager) {
            mChannelManager.release();
        }
        mPlayingVoiceInfo = null;

    }

    /**
     * 判断语音是否在播放
     *
     */
    public boolean isPlayingVoice() {
        return mPlayingVoiceInfo != null;
    }
    /* 语音方法 End */

    /* ImMessage 语音方法  Start*/

    final void notifyFail(VoiceRecordInfo msg) {
        // Sets sendType 32, the same value setDeleteState uses, but leaves msgStatus unchanged,
        // then saves and reports onUploadFailed.
        if (msg != null && msg.message != null) {
            msg.message.sendType = 32;
            msg.save();
            CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onUploadFailed", msg);
        }
    }

    final void notifySuccess(String url, VoiceRecordInfo msg) {
        if (msg != null) {
            // An empty URL is treated as a failed upload.
            if (TextUtils.isEmpty(url)) {
                notifyFail(msg);
            } else {
                // The copy must run before filePath is overwritten, because copyToPlayPath reads
                // the local file from msg.filePath.
                copyToPlayPath(url,msg);//将文件缓存到对应的路径上
                // From here, filePath holds the remote URL rather than a local path.
                msg.filePath = url;
                msg.save();
                CoreManager.notifyClients(AudioEngine.IAudioClient.class, "onUploadSuccess", msg);
            }
        }
    }

    final void uploadVoiceAudio(final VoiceRecordInfo info) {
        // The record is saved before the upload starts. The response string then goes to
        // notifySuccess as the URL, and any error goes to notifyFail.
        info.save();
        MediaUploader.upload(info.filePath, UrlGenerator.MediaType.AUDIO,
                new ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Logger.info(TAG, "uploadVoiceAudio response = " + response);
                        notifySuccess(response, info);
                    }
                }, new ResponseErrorListener() {
                    @Override
                    public void onErrorResponse(RequestError ex) {
                        notifyFail(info);
                    }
                }, new ProgressListener() {

                    @Override
                    public void onProgress(ProgressInfo info) {
                        Logger.verbose(TAG, "internalUploadAndSendImageMsg info = " + info);
                    }
                });
    }
}
