/*
 * Downloads a batch of files into a DiskLruCache and reports one result for the whole batch. The
 * public startDownload looks up the cache by name. On an io thread the URL list is filtered:
 * cached URLs are dropped, the rest are format-checked and de-duplicated, and the result is
 * emitted once. On the main thread each remaining URL becomes a retried HTTP request whose body is
 * streamed into the cache through DiskCacheManager. The requests are merged so the listener gets
 * onDownloadFinished once all succeed, or onDownloadError on the first failure.
 */
package com.yy.mobile.download;

import com.jakewharton.disklrucache.DiskLruCache;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.HttpRequest;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.retry.RetryHandler;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Response;

/**
 * 下载入口类，提供多图片（各种文件）下载服务
 *
 */
public class DownloadManager{

    private static final String TAG = "DownloadManager";
    private static final int MAX_RETRY_COUNT = 3;

    /**
     * The instance is built when Holder is first loaded, at the first getInstance call; JVM class
     * initialization makes that creation happen once.
     */
    private static class Holder {
        private static DownloadManager instance = new DownloadManager();
    }

    public static DownloadManager getInstance() {
        return Holder.instance;
    }

    /**
     * 检验url是否合法
     */
    private boolean checkUrl(String imgUrl) {
        String regex = "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]";
        return (imgUrl.matches(regex));
    }

    /**
     * 生成下载单个文件的observable
     */
    private Flowable<String> createDownloadObservable(final DiskLruCache diskLruCache, String fileUrl) {
        // The map sits upstream of retryWhen, so both request failures and save failures,
        // including the ServerException for non-200 codes, are handed to RetryHandler.
        return HttpManager.getInstance().get().url(fileUrl).build().execute()
                .subscribeOn(Schedulers.io())
                .map(response ->{
                    MLog.info(TAG, "File ：Download finished.. File url is :" + response.getRequest().url().toString());
                    // The cache key is the URL of the request carried by the response, and the
                    // emitted value is the saved file's path.
                    return saveResponseToCache(diskLruCache, response.getRequest().url().toString(), response.getResponse());
                })
                .retryWhen(new RetryHandler(MAX_RETRY_COUNT, TAG));
    }

    /**
     * 下载成功保存response，把response保存到缓存（硬盘）
     */
    private String saveResponseToCache(DiskLruCache diskLruCache, String saveUrl, Response response) throws Exception {
        String cachePath;
        // Only status 200 with a body counts as success; codes such as 204 or 206 take the error
        // path. There the body is closed before throwing, so the response is released.
        if (response.code() == 200 && null != response.body()) {
            cachePath = saveFile(diskLruCache, saveUrl, response);
        } else {
            if (response.body() != null) {
                response.body().close();
            }
            throw new HttpRequest.ServerException("File down error  ", response.code());
        }
        return cachePath;
    }

    private void generateCorrectUrls(DiskLruCache diskLruCache, ArrayList<String> fileUrls, FlowableEmitter<List<String>> subscriber) throws Exception {
        // Emits the filtered list as a single item. An exception thrown while filtering escapes
        // this lambda, and Flowable.create turns it into onError.
        subscriber.onNext(removeAlreadyCachedUrls(diskLruCache, fileUrls));
    }

    /**
     * 把文件保存在本地硬盘
     */
    private String saveFile(DiskLruCache diskLruCache, String saveUrl, Response response) throws IOException {
        String cachedPath ;
        if (null == response || null == response.body()){
            throw new IOException("Save file failed.. response.body() is null!");
        }
        try {
            // The finally block closes the body on both success and IOException, after
            // DiskCacheManager has consumed the stream.
            cachedPath = DiskCacheManager.getInstance().saveFile(diskLruCache, saveUrl, response.body().byteStream());
        } catch (IOException e) {
            MLog.error(TAG, "Save file error, Error msg: " + e.getMessage());
            throw e;
        } finally {
            if (response.body() != null) {
                response.body().close();
            }
        }
        return cachedPath;
    }

    /**
     * 下载多个文件，并且传入缓存文件夹名字，统一缓存下载好的文件
     * @param fileUrls 文件url集合
     * @param downloadListener  下载结果回调
     * @param cacheName  缓存文件夹名字
     */

    public void startDownload(ArrayList<String> fileUrls, DownloadListener downloadListener, String cacheName) {
        DiskLruCache diskLruCache = DiskCacheManager.getInstance().getDiskCache(cacheName);
        startDownload(diskLruCache, fileUrls, downloadListener);
    }

    private DownloadManager() {
    }

    /**
     * 下载多个文件，下载好的文件统一保存到传入的缓存中
     * @param fileUrls  文件url集合
     * @param downloadListener   下载结果回调
     */
    private void startDownload(final DiskLruCache diskLruCache, ArrayList<String> fileUrls, final DownloadListener downloadListener) {

        // Filtering, which touches disk, runs on io. Building and merging the per-URL flows
        // happens on the main thread, where the list arrives.
        Flowable.create((FlowableEmitter<List<String>> flowableEmitter) -> generateCorrectUrls(diskLruCache, fileUrls, flowableEmitter), BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(needDownloadUrls -> {
                    List<Flowable<String>> downloadObservables = new ArrayList<>();
                    for (String successUrl : needDownloadUrls) {
                        downloadObservables.add(createDownloadObservable(diskLruCache, successUrl));
                    }
                    // merge subscribes to all downloads at once and fails fast: the first error
                    // cancels the rest and calls onDownloadError. If every URL was already cached,
                    // the list is empty, merge completes at once, and onDownloadFinished fires
                    // without any request.
                    Flowable.merge(downloadObservables).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                        MLog.info(TAG, "File ：Saved finished.. File url is :" + result);
                    }, throwable -> {
                        MLog.error(TAG, "File Download error.." + throwable.getMessage());
                        if (downloadListener != null) {
                            downloadListener.onDownloadError();
                        }
                    }, () -> {
                        MLog.info(TAG, "File Download done..");
                        if (downloadListener != null) {
                            downloadListener.onDownloadFinished();
                        }
                    });
                }, throwable -> {
                    // Reached when URL validation fails, so one malformed uncached URL aborts the
                    // whole batch before any download starts.
                    MLog.error(TAG, "File Download error.." + throwable.getMessage());
                    if (downloadListener != null) {
                        downloadListener.onDownloadError();
                    }
                }, () -> {
                });
    }

    /**
     * 去除已经缓存的url
     */
    private List<String> removeAlreadyCachedUrls(DiskLruCache diskLruCache, ArrayList<String> fileUrls) throws Exception{
        List<String> downloadUrls = new ArrayList<>();
        for (String downloadUrl : fileUrls) {
            // The cache is checked before the format, so a malformed URL that is already cached is
            // skipped silently instead of failing.
            if (!DiskCacheManager.getInstance().isHitCache(diskLruCache, downloadUrl)) {
                if (!checkUrl(downloadUrl)) {
                    MLog.error(TAG, "Url not correct ");
                    throw new Exception("Url not correct");
                }
                downloadUrls.add(downloadUrl);
            }
        }
        // De-duplicates the list in place; the return value is not needed. Going through a HashSet
        // loses order: ["a","b","a"] becomes "a" and "b" in hash order.
        removeDuplicate(downloadUrls);

        return downloadUrls;
    }

    /**
     * 去重
     */
    private List<String> removeDuplicate(List<String> urlList){
        Set<String> urlSet = new HashSet<>(urlList);
        urlList.clear();
        urlList.addAll(urlSet);
        return urlList;
    }



}
