/*
 * Holds the state of one download (bucket, key, token, temp path, progress, error text, timings)
 * and is shared between the caller's thread and the DownloadTask worker, with synchronized
 * accessors guarding most fields. init must run before start, because start refuses a null bucket.
 * start, pause, resume and stop only set m_down_state and, for start and resume, hand this object
 * to TaskCenter; the running task polls that state between reads. Listener callbacks are
 * dispatched through handleProcess and handleState.
 */
package com.yy.yycloud.bs2.downloader.impl;

import com.yy.yycloud.bs2.BS2Consts.RES;
import com.yy.yycloud.bs2.downloader.IDownloader;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * @brief bs2下载器实现类
 *
 */

public class DownloaderImpl implements IDownloader {
    private String m_file_key;
    private String m_local_file_path;
    private String m_bucket;
    private String m_token;

    private String m_path;
    private String m_exception = "";
    /**
     * Starts as an error and is overwritten by DownloadTask.run.
     */
    private int m_error_code = RES.error;
    /**
     * Progress starts at 0 of 1 before any transfer.
     */
    private ProgressInfo m_cur_progress;
    private long m_request_time;
    private long m_dns_time;
    /**
     * 1 started, 2 paused, 3 resumed, 4 stopped; the task acts only on 2 and 4.
     */
    private int m_down_state;
    /**
     * Stays null until the first attempt sets 1, 2 or 3.
     */
    private Integer m_retry_times;

    /**
     * Built once with a reference to this and reused by both start and resume.
     */
    private DownloadTask downloadTask;

    /**
     * Copy-on-write lets callbacks iterate without a lock while listeners are added or removed,
     * and the set turns duplicates away.
     */
    private Set<IDownloaderEventListener> m_downloader_listener_set = new CopyOnWriteArraySet<IDownloaderEventListener>();

    public DownloaderImpl() {
        downloadTask = new DownloadTask(this);
        m_cur_progress = new ProgressInfo(0, 1);
    }

    /**
     * Returns e_param_error if either argument is null and leaves earlier values untouched.
     */
    public synchronized int init(String bucket, String file_key) {
        int ret;
        if (bucket == null || file_key == null) {
            ret = RES.e_param_error;
        } else {
            m_bucket = bucket;
            m_file_key = file_key;
            DownloaderVerify verify = new DownloaderVerify();
            // The temp path is derived only from bucket and key, so the same pair maps to the same
            // file and a new instance can resume it.
            m_local_file_path = verify.genDownloadUrlFile("://" + m_bucket + "/" + m_file_key);
            ret = RES.success;
        }
        return ret;
    }

    public synchronized String getBucket() {
        return m_bucket;
    }

    public synchronized String getFileKey() {
        return m_file_key;
    }

    public synchronized int setToken(String token) {
        int ret;
        if (token == null) {
            ret = RES.e_param_error;
        } else {
            m_token = token;
            ret = RES.e_not_implement;
        }
        return ret;
    }

    public synchronized String getToken() {
        return m_token;
    }

    /**
     * Fails with e_param_error unless init has set a bucket.
     */
    public synchronized int start() {
        int ret;
        if (m_bucket == null) {
            ret = RES.e_param_error;
        } else {
            // 1: started
            m_down_state = 1;
            ret = TaskCenter.getInstance().startTask(this);
        }
        return ret;
    }

    /**
     * 暂停下载任务
     *
     * @return 错误码，详情参考BS2Consts.RES
     */
    public synchronized int pause() {
        // Takes effect only when the running task polls at its next buffer read.
        m_down_state = 2;
        return RES.success;
    }

    /**
     * 继续下载任务
     *
     * @return 错误码，详情参考BS2Consts.RES
     */
    public synchronized int resume() {
        // A new run finds the existing temp file and continues from its length through the HEAD
        // check.
        m_down_state = 3;
        return TaskCenter.getInstance().startTask(this);
    }

    /**
     * 停止下载任务
     *
     * @return 错误码，详情参考BS2Consts.RES
     */
    public synchronized int stop() {
        // The running task deletes the temp file when it sees this state.
        m_down_state = 4;
        return RES.success;
    }

    /**
     * 删除下载任务产生的临时文件
     *
     * @return 错误码，详情参考BS2Consts.RES
     */
    public synchronized int deleteTempFile() {
        // Also sets the stop state so a running task halts; returns an error when the file could
        // not be deleted, for example when it is missing.
        m_down_state = 4;
        File file = new File(m_local_file_path);
        return file.delete() ? RES.success : RES.error;
    }

    /**
     * 返回文件的保存路径
     *
     * @return 文件绝对路径
     */
    public synchronized String getDownloadFile() {
        return m_local_file_path;
    }

    /**
     * 添加一个下载监听接口，用于接收内部消息
     *
     * @param event_listener 消息监听接口
     * @return 错误码，详情参考BS2Consts.RES
     */
    public int addEventListener(IDownloaderEventListener event_listener) {
        // Adding a listener that is already registered returns RES.error.
        return m_downloader_listener_set.add(event_listener) ? RES.success : RES.error;
    }

    /**
     * 删除一个下载监听接口
     *
     * @param event_listener 消息监听接口
     * @return 错误码，详情参考BS2Consts.RES
     */
    public int removeEventListener(IDownloaderEventListener event_listener) {
        return m_downloader_listener_set.remove(event_listener) ? RES.success : RES.error;
    }

    public synchronized DownloadTask getDownloadTask() {
        return downloadTask;
    }

    public synchronized int getDownloadState() {
        return m_down_state;
    }

    public void handleProcess(float percent, long progress, long total) {
        for (IDownloaderEventListener listener : m_downloader_listener_set) {
            listener.onProcess(this, percent, progress, total);
        }
    }

    /**
     * -1 maps to onError, 1 to onStart, 2 to onComplete with the temp path, and any other state to
     * onError with the code, for each listener.
     */
    public void handleState(int state, int code) {
        for (IDownloaderEventListener listener : m_downloader_listener_set) {
            switch (state) {
                case -1: {
                    listener.onError(this, code);
                }
                break;
                case 1: {
                    listener.onStart(this);
                }
                break;
                case 2: {
                    listener.onComplete(this, m_local_file_path);
                }
                break;
                default: {
                    listener.onError(this, code);
                }
                break;
            }
        }
    }

    public synchronized String getPath() {
        return m_path;
    }

    public synchronized void setPath(String path) {
        m_path = path;
    }

    protected synchronized void setExceptionStr(String str) {
        m_exception = str;
    }

    protected synchronized String getExceptionStr() {
        return m_exception;
    }

    protected synchronized void setErrorCode(int code) {
        m_error_code = code;
    }

    protected synchronized int getErrorCode() {
        return m_error_code;
    }

    /**
     * Both values are set under one lock, so getPercent never mixes a progress from one update
     * with a total from another.
     */
    protected synchronized void setProgress(long progress, long total) {
        m_cur_progress.setProgress(progress);
        m_cur_progress.setTotal(total);
    }

    protected synchronized long getProgress() {
        return m_cur_progress.getProgress();
    }

    protected synchronized long getTotal() {
        return m_cur_progress.getTotal();
    }

    protected synchronized float getPercent() {
        return m_cur_progress.getPercent();
    }

    public synchronized Integer getRetryTimes() {
        return m_retry_times;
    }

    public synchronized void setRetryTimes(Integer retry_times) {
        this.m_retry_times = retry_times;
    }

    public synchronized long getDNSTime() {
        return m_dns_time;
    }

    public synchronized void setDNSTime(long dns_time) {
        this.m_dns_time = dns_time;
    }

    public synchronized long getRequestTime() {
        return m_request_time;
    }

    public synchronized void setRequestTime(long request_time) {
        this.m_request_time = request_time;
    }
}
