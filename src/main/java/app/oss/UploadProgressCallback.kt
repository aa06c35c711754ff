/*
 * Forwards OSS put-object progress to an IUploader listener as a fraction, with sharedHolder as
 * the uploader; for example, 512 of 2048 bytes gives 0.25.
 */
package app.oss

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.yy.yycloud.bs2.uploader.IUploader

class UploadProgressCallback(private val request: PutObjectRequest,
                             private val listener: IUploader.IUploaderEventListener?) : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest, currentSize: Long, totalSize: Long) {
        listener?.onProcess(UploadOssCoreImpl.sharedHolder, currentSize.toFloat() / totalSize.toFloat(), totalSize, currentSize)
    }
}
