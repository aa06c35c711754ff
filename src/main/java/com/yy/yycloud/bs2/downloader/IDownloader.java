package com.yy.yycloud.bs2.downloader;

/**
 * Downloads one object of a bucket to a local file. Each call answers a BS2Consts.RES code.
 */
public interface IDownloader {

    /** Hears a download start, progress, complete with the local file, or fail with a BS2Consts.RES code. */
    interface IDownloaderEventListener {
        void onStart(IDownloader downloader);

        void onProcess(IDownloader downloader, float percent, long progress, long total);

        void onComplete(IDownloader downloader, String localFile);

        void onError(IDownloader downloader, int errorCode);
    }

    int init(String bucket, String fileKey);

    String getBucket();

    String getFileKey();

    int setToken(String token);

    String getToken();

    int start();

    int pause();

    int resume();

    int stop();

    int deleteTempFile();

    String getDownloadFile();

    int addEventListener(IDownloaderEventListener listener);

    int removeEventListener(IDownloaderEventListener listener);
}
