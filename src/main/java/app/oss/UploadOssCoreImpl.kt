/*
 * Uploads a local file, a Bitmap or a byte array to Alibaba Cloud OSS and reports the outcome to
 * an IUploaderEventListener. Each public upload overload passes a closure to uploadOneFile. On a
 * background coroutine, uploadOneFile fetches a token and path, and the closure builds a
 * PutObjectRequest and sends it through putObjectToOss. uploadOneFile then calls onStart,
 * onComplete or onError on the main dispatcher. Every callback receives the shared sharedHolder as
 * its uploader. The default listener rebroadcasts results to IUploadBS2Client observers through
 * CoreManager.
 */
package app.oss

import android.annotation.SuppressLint
import android.graphics.Bitmap
import app.core.CoreBase
import app.core.CoreManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.yy.mobile.util.YYFileUtils
import com.yy.mobile.util.log.MLog
import com.yy.yycloud.bs2.uploader.IUploader
import com.garvato.common.bs2.IUploadBS2Client
import com.garvato.common.bs2.IUploadBS2Core
import com.garvato.common.core.CoreError
import com.garvato.common.upload.oss.AliyunToken
import com.garvato.common.upload.oss.OssFilePath
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 阿里OSS上传实现
 */
@SuppressLint("SimpleDateFormat")
class UploadOssCoreImpl : CoreBase(), IUploadBS2Core {

    /**
     * All uploads run in this one scope, on the Default dispatcher, so token fetching and network
     * calls stay off the main thread.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Default + Job())
    }
    private val dateFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyyMMddHHmmss")
    }
    /**
     * Built once and reused by every OSSClient created in putObjectToOss: 15-second connect and
     * socket timeouts, at most five concurrent requests and two retries on error.
     */
    private val clientConfig: ClientConfiguration by lazy {
        ClientConfiguration().apply {
            setConnectionTimeout(15000)
            setSocketTimeout(15000)
            setMaxConcurrentRequest(5)
            setMaxErrorRetry(2)
        }
    }

    /**
     * Gives a 14-digit second-precision timestamp, so two calls within the same second return
     * equal strings.
     */
    override fun getRandomStr(): String = dateFormat.format(Date())

    /**
     * Uses the default listener, which tags its broadcasts with this context and the file path.
     */
    override fun upload(context: String?, filePath: String?, bs2Name: String?) {
        upload(context, filePath, bs2Name, createListener(context, filePath))
    }

    /**
     * A null path fails at once on the caller's thread before any token is fetched; otherwise the
     * SDK reads the file from filePath itself.
     */
    override fun upload(context: String?, filePath: String?, bs2Name: String?, listener: IUploader.IUploaderEventListener?) {
        if (filePath == null) {
            MLog.error(TAG, "upload file failed, file path is null!!")
            listener?.onError(sharedHolder, -1)
            return
        }
        MLog.info(TAG, "upload file, local path: $filePath")
        uploadOneFile(listener) { token, ossFilePath ->
            val request = PutObjectRequest(token.bucketName, ossFilePath.fileName, filePath)
            attachProgressListener(request, listener)
            putObjectToOss(token, ossFilePath, request)
        }
    }

    /**
     * Always uses the default listener; if converting the bitmap throws, the closure returns null
     * and uploadOneFile reports onError.
     */
    override fun upload(context: String?, bitmap: Bitmap, bs2Name: String?) {
        MLog.info(TAG, "upload bitmap")
        val listener = createListener(context, "bitmap")
        uploadOneFile(listener) { token, ossFilePath ->
            val fileContent = runCatching { YYFileUtils.toInputStream(bitmap) }.onFailure {
                MLog.error(TAG, "upload bitmap failed, to stream error", it)
            }.getOrNull()
            if (fileContent != null) {
                // The whole stream is read into memory so the request carries a byte array.
                val request = PutObjectRequest(token.bucketName, ossFilePath.fileName, fileContent.readBytes())
                attachProgressListener(request, listener)
                putObjectToOss(token, ossFilePath, request)
            } else {
                null
            }
        }
    }

    /**
     * The caller supplies the listener here; when it is null, progress and result go unreported.
     */
    override fun upload(context: String?, byteArray: ByteArray, bs2Name: String?, listener: IUploader.IUploaderEventListener?) {
        MLog.info(TAG, "upload byteArray")
        uploadOneFile(listener) { token, ossFilePath ->
            val fileContent = runCatching { ByteArrayInputStream(byteArray) }.onFailure {
                MLog.error(TAG, "upload byteArray failed, to stream error", it)
            }.getOrNull()
            if (fileContent != null) {
                val request = PutObjectRequest(token.bucketName, ossFilePath.fileName, fileContent.readBytes())
                attachProgressListener(request, listener)
                putObjectToOss(token, ossFilePath, request)
            } else {
                null
            }
        }
    }

    /**
     * 向OSS上传文件
     */
    private fun putObjectToOss(token: AliyunToken, ossFilePath: OssFilePath, request: PutObjectRequest): String? {
        // A fresh credential provider and client are built for each upload from the token just
        // fetched; only clientConfig is shared.
        val stsProvider = OSSStsTokenCredentialProvider(token.accessKeyId, token.secretKeyId, token.securityToken)
        val ossClient = OSSClient(context, token.endpoint, stsProvider, clientConfig)
        // putObject is the SDK's blocking call, so this thread waits for the upload to end. Every
        // exception is logged and turned into a null return, which uploadOneFile treats as
        // failure.
        try {
            ossClient.putObject(request)
            MLog.info(TAG, "upload file success, url: ${ossFilePath.url}")
            return ossFilePath.url
        } catch (e: ClientException) {
            MLog.error(TAG, "upload file failed, url: ${ossFilePath.url}", e)
        } catch (e: ServiceException) {
            MLog.error(TAG, "upload file failed, should retry, url: ${ossFilePath.url}", e)
        } catch (e: Exception) {
            MLog.error(TAG, "upload file failed, url: ${ossFilePath.url}", e)
        }
        return null
    }

    /**
     * 上传文件流程
     */
    private fun uploadOneFile(listener: IUploader.IUploaderEventListener?, doUpload: (AliyunToken, OssFilePath) -> String?) {
        scope.launch {
            // Without a token or a path object, onError is posted to Main and the upload closure
            // never runs.
            val aliyunToken = OssTokenFetcher.fetchToken(1)
            // Only the first path object is used; it supplies both the object name and the URL
            // returned on success.
            val ossFilePath = aliyunToken?.filePathObjects?.firstOrNull()
            if (aliyunToken == null || ossFilePath == null) {
                MLog.error(TAG, "upload bitmap aborted, fetch ossFilePath failed or is empty")
                withContext(Dispatchers.Main) {
                    listener?.onError(sharedHolder, -1)
                }
                return@launch
            }
            // onStart is launched rather than awaited. It is posted to the same main thread as the
            // later result callback, so it runs first.
            listener?.let { launch(Dispatchers.Main) { it.onStart(sharedHolder) } }
            val downloadUrl = doUpload(aliyunToken, ossFilePath)
            listener?.let {
                withContext(Dispatchers.Main) {
                    // A null or empty URL counts as failure: for example, a caught ClientException
                    // yields null and leads to onError with -1.
                    if (downloadUrl.isNullOrEmpty()) {
                        MLog.error(TAG, "callback error, url is null or empty: $downloadUrl")
                        listener.onError(sharedHolder, -1)
                    } else {
                        MLog.info(TAG, "callback success, url: $downloadUrl")
                        listener.onComplete(sharedHolder, downloadUrl)
                    }
                }
            }
        }
    }

    private fun createListener(context: String?, bs2Name: String?) = UploadListener(context, bs2Name)

    /**
     * With no listener, no progress callback is set on the request.
     */
    private fun attachProgressListener(request: PutObjectRequest, listener: IUploader.IUploaderEventListener?) {
        listener?.let {
            request.progressCallback = UploadProgressCallback(request, it)
        }
    }

    /**
     * onComplete broadcasts the URL with a null error. onError broadcasts a null URL with a fixed
     * CoreError and ignores the errorCode passed in.
     */
    private class UploadListener(private val context: String?, private val bs2Name: String?) : IUploader.IUploaderEventListener {

        override fun onComplete(uploader: IUploader, down_load_url: String) {
            CoreManager.notifyClients(IUploadBS2Client::class.java, "onUploadFinish",
                    context, down_load_url, bs2Name, null)
            MLog.debug(TAG, "------upload---onComplete-------")
        }

        override fun onError(uploader: IUploader, errorCode: Int) {
            CoreManager.notifyClients(IUploadBS2Client::class.java, "onUploadFinish",
                    context, null, bs2Name, CoreError(CoreError.Domain.Media, 1003))
            MLog.debug(TAG, "------upload---onError-------")
        }

        override fun onProcess(uploader: IUploader, progress: Float, current: Long, total: Long) {
            MLog.debug(TAG, "--Upload--progress:$progress")
        }

        override fun onStart(uploader: IUploader) {
            MLog.debug(TAG, "------upload---onStart-------")
        }
    }

    companion object {

        private const val TAG = "OssUpload"

        /**
         * One lazily created holder is passed as the uploader in every callback, so it does not
         * distinguish concurrent uploads.
         */
        internal val sharedHolder by lazy {
            OssUploader()
        }
    }
}
