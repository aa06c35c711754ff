/*
 * Abstract base for an alert about a failed protocol call or feature. Each event carries a fixed
 * category and error kind, plus a free-text description and optional string extras. It also holds
 * a timeout, a start time taken when the object is built, and enabled and reported flags, all
 * protected so that subclasses can read and change them.
 */
package com.garvato.business.shenqu.alertmonitor;

import android.os.SystemClock;

import com.yy.mobile.util.valid.BlankUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class AlertEvent {

    protected final AlertEventType eventType;

    protected final AlertEventErrorType errorType;

    protected String desc;

    protected boolean enabled = true;

    /**
     * Defaults to 30 * 1000 = 30,000 ms, thirty seconds.
     */
    protected long timeoutMillis = 30 * 1000;

    /**
     * Set from the uptime since boot when the field initializers run, which is before the
     * constructor body.
     */
    protected long startTimeMillis = SystemClock.uptimeMillis();

    protected boolean reported;

    protected Map<String, String> extras;

    public AlertEvent(AlertEventType eventType, AlertEventErrorType errorType) {
        this.eventType = eventType;
        this.errorType = errorType;
    }

    /**
     * 设置上报完成
     */
    public void setReported(boolean reported) {
        this.reported = reported;
    }

    /**
     * Pairs with a blank key or value are dropped. The map is made only on the first kept pair, so
     * extras stays null until then, and a repeated key replaces its earlier value.
     */
    public void addExtra(String key, String value) {
        if (!BlankUtil.isBlank(key) && !BlankUtil.isBlank(value)) {
            if (extras == null) {
                extras = new HashMap<>();
            }
            extras.put(key, value);
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Prints ordinals, so reordering the enum constants changes the printed numbers.
        return "mAlertEventType:" + eventType.ordinal() + ", mAlertEventErrorType:" + errorType.ordinal() + ", mAlertEventDesc:" + desc;
    }

    /**
     * 错误事件类型
     */
    public enum AlertEventErrorType {
        PROTOCOL_NOT_ACK,// 协议无响应
        PROTOCOL_RESULT_ABNORMAL,// 协议结果异常
        UPLOAD_VIDEO_FAIL,// 上传视频异常
        TRANS_CODE_FAIL,// 转码异常
        RECORD_VIDEO_FAIL,// 录制异常
        PLAY_VIDEO_FAIL,// 播放异常
        EDIT_VIDEO_FAIL,// 编辑异常
        RECORD_AUDIO_FAIL,// 录音异常
        DOWNLOAD_MUSIC_FAIL,// 下载音乐异常
        TRANSCODE_VIDEO_STATISTIC,// 转码等视频事件统计
        SEND_PM_FAIL,//发送单播失败
        SYNC_PM_FAIL,//同步单播消息id失败
        PM_BLOCK_SOMEONE_FAIL,//屏蔽某人失败
        PM_UPDATE_SWITCH_FAIL,//免打扰开关失败
        PM_QUERY_BLOCK_FAIL,//查询是否被屏蔽的接口下挂
        PM_QUERY_MASTER_BLOCK_FAIL,//查询自己屏蔽列表
    }

    /**
     * 异常事件类型
     */
    public enum AlertEventType {
        PROTOCOL,// 协议异常
        FUNCTION,// 功能异常
    }
}
