package com.yy.mobile.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * 手机权限访问相关工具类
 * 1.录音权限
 */
public class MobilePhoneAccessUtils {
    public final static int VOICEPERMISSIONCODE = 101;//录音权限申请code

    /**
     * 判断是否有录音权限
     */
    public static boolean isRecord_Audio(Activity mActivity) {
        PackageManager pm = mActivity.getPackageManager();
        boolean permission_audio = (PackageManager.PERMISSION_GRANTED == pm.checkPermission("android.permission.RECORD_AUDIO",
                mActivity.getPackageName()));
        return permission_audio;
    }

    /**
     * Returns "" when a real recording could start, otherwise a resource message. It opens the
     * microphone instead of only checking the grant, so a recorder that fails to start is also
     * reported.
     */
    public static String checkRecordAudioPermission(Context context) {
        String cannotRecordMsg = "";
        // 录音前的状态检查结果，只在开始录音出错时使用
        String stateMsg = "";
        AudioRecord audioRecord = null;
        try {
            // 音频获取源
            int audioSource = MediaRecorder.AudioSource.MIC;
            // 设置音频采样率
            int sampleRate = 44100;
            // 设置音频的录制的声道CHANNEL_IN_STEREO为双声道，CHANNEL_IN_MONO为单声道
            int channelConfig = AudioFormat.CHANNEL_IN_MONO;
            // 音频数据格式：默认编码
            int audioFormat = AudioFormat.ENCODING_DEFAULT;
            // 缓冲区大小
            int bufferSize = 44100;
            // 创建AudioRecorder对象
            audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig,
                    audioFormat, bufferSize);

            // Recorder state before starting: anything but STOPPED sets this message, which is
            // used only if startRecording throws.
            stateMsg = audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED
                    ? context.getResources().getString(2131755892) : "";

            try {
                audioRecord.startRecording();

                // If startRecording returns but the state is not RECORDING, this counts as unable
                // to record.
                if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                    audioRecord.stop();
                    cannotRecordMsg = context.getResources().getString(2131755892);
                }
            } catch (Exception e) {
                // 开始录音出错时，以录音前的状态检查结果为准
                cannotRecordMsg = stateMsg;
                // Rethrown so the outer handler can replace the message when the exception text
                // matches a known case. Otherwise stateMsg stays, or the cannot-record message if
                // stateMsg is empty.
                throw e;
            }

            audioRecord.stop();
        } catch (Exception e) {
            // Matching exception texts set the permission message. Any other exception keeps
            // whatever message was set before, or the cannot-record message if none was set.
            if (cannotRecordMsg.isEmpty()) {
                cannotRecordMsg = context.getResources().getString(2131755892);
            }
            if (e.getMessage().contains("App op not allowed")) {
                cannotRecordMsg = context.getResources().getString(2131755893);
            }
            if (e.getMessage().contains("Recording permission has been disabled for current app")) {
                cannotRecordMsg = context.getResources().getString(2131755893);
            }
            if (e.getMessage().contains("uninitialized AudioRecord")) {
                cannotRecordMsg = context.getResources().getString(2131755893);
            }
        } finally {
            // Release runs on every path, including when recording never started.
            if (audioRecord != null) {
                audioRecord.release();
            }

        }
        return cannotRecordMsg;
    }

}
