/*
 * Uploads a batch of local images to Aliyun OSS and turns them into PicInfo entries holding each
 * image's size and URL. upload first fetches a token sized to the number of files. decodeBitmap
 * then checks each file against the token's path objects, and one Maybe per file puts the object.
 * Once every put succeeds, the zip emits the collected list on the main thread. Every OSSClient
 * reuses the single ClientConfiguration set up in init, and the class is reached through its
 * lazily created singleton.
 */
package com.yy.mobile.ui.home.moment.utils

import android.graphics.BitmapFactory
import app.oss.OssTokenFetcher
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.yy.mobile.GarvaToApp
import com.yy.mobile.http2.HttpRequest
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.retry.RetryHandler
import com.yy.spf.proto.SpfAsyncdynamic.PicInfo
import com.garvato.common.upload.oss.AliyunToken
import com.garvato.common.upload.oss.OssFilePath
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException

class UploadUtil private constructor() {

    companion object {
        const val TAG = "UploadUtil"

        val instance: UploadUtil
            get() = UploadInstance.mInstance
    }

    val conf = ClientConfiguration()

    init {
        conf.connectionTimeout = 15 * 1000 // 连接超时
        conf.socketTimeout = 15 * 1000 // socket超时
        conf.maxConcurrentRequest = 5 // 最大并发请求数
        conf.maxErrorRetry = 2 // 失败后最大重试次数
    }

    /**
     * Matches the lists by index, so path i gets fileObjs[i].url. It throws on the first missing
     * file, on the first image whose height or width is 3000 or more (3000x1200 fails, 2999x2999
     * passes), and on the first path with no matching object. One bad file therefore rejects the
     * whole batch.
     */
    fun decodeBitmap(filePath: List<String>, fileObjs: List<OssFilePath>): ArrayList<PicInfo> {
        val result = ArrayList<PicInfo>()
        filePath.forEachIndexed { index, s ->
            val f = File(s)
            if (!f.exists()) {
                throw FileNotFoundException("所选图片未找到")
            }

            // only read the image bounds
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            com.yy.mobile.util.BitmapFactory.decodeFile(f.path, options)
            if (fileObjs.size > index) {
                if (options.outHeight >= 3000 || options.outWidth >= 3000) {
                    throw BitmapTooLargeException("第[${index + 1}]张图片太大[${options.outHeight}x${options.outWidth}]")
                }
                val p = PicInfo.newBuilder().setHeight(options.outHeight).setWidth(options.outWidth)
                    .setPicUrl(fileObjs[index].url).build()
                result.add(p)
            } else {
                throw IndexOutOfBoundsException("所选文件数与请求oss配置的fileSize不匹配")
            }
        }
        return result
    }


    private fun reqOssInfo(count: Int): Maybe<AliyunToken> {
        return OssTokenFetcher.fetchTokenRx(count)
    }

    /**
     * Returns null rather than an empty Maybe when FP.empty reports the list empty, so callers
     * must check for null. Nothing runs until the result is subscribed to.
     */
    fun upload(filePath: List<String>): Maybe<ArrayList<PicInfo>>? {
        if (FP.empty(filePath)){
            return null
        }
        val picInfos = ArrayList<PicInfo>()
        return reqOssInfo(filePath.size)
            .flatMap { t ->
                picInfos.addAll(decodeBitmap(filePath, t.filePathObjects))
                val maybeList = ArrayList<Maybe<String>>()
                t.filePathObjects.forEachIndexed { index, filePathObject ->
                    val task = Maybe.create<String> { ossEmitter ->
                        val put = PutObjectRequest(t.bucketName, filePathObject.fileName, filePath[index])
                        val credentialProvider =
                            OSSStsTokenCredentialProvider(
                                t.accessKeyId,
                                t.secretKeyId,
                                t.securityToken
                            )
                        // Building the client inside create means every retry builds a new client,
                        // with the same token and the shared conf.
                        val oss = OSSClient(GarvaToApp.gContext, t.endpoint, credentialProvider, conf)
                        try {
                            oss.putObject(put)
                            MLog.info(TAG, "upload file success, file path: ${filePath[index]}")
                            ossEmitter.onSuccess(filePathObject.url)
                            ossEmitter.onComplete()
                        } catch (e: ClientException) {
                            MLog.info(TAG, "upload file fail caused by ClientException, file path: ${filePath[index]}")
                            ossEmitter.onError(e)
                        } catch (e: ServiceException) {
                            MLog.info(TAG, "upload file fail caused by ServiceException, file path: ${filePath[index]}")
                            // A ServiceException is swapped for an HttpRequest.ServerException
                            // with code 500. ClientException and any other exception reach
                            // retryWhen unchanged.
                            ossEmitter.onError(HttpRequest.ServerException("OSS server exception， should retry", 500))
                        } catch (e: Exception) {
                            ossEmitter.onError(e)
                        }
                    }.subscribeOn(Schedulers.io()).retryWhen(RetryHandler(3, filePath[index]))
                    maybeList.add(task)
                }
                // emits the decoded picture infos once every upload has finished
                Maybe.zip(maybeList){
                    return@zip picInfos
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Holder object: UploadUtil is constructed once, the first time instance is read.
     */
    private object UploadInstance {
        val mInstance = UploadUtil()
    }
}
