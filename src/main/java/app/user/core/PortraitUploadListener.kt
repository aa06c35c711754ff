/*
 * Handles a byte portrait upload by sending the held user to the server once the upload completes,
 * then logging the result. Unlike PortraitUploadCallback, it does not rewrite icon URLs, save to
 * the database, update the cache or notify clients. Upload errors are only logged.
 */
package app.user.core

import com.yy.mobile.util.log.MLog
import com.yy.yycloud.bs2.uploader.IUploader
import com.garvato.business.user.UserInfo

import app.user.dispatch.RequestUserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 上传头像回调
 *
 * @see IUploader.IUploaderEventListener.onComplete
 */
internal class PortraitUploadListener(
    private val userCore: UserCoreImpl,
    private val userInfo: UserInfo,
) : IUploader.IUploaderEventListener {
    override fun onStart(uploader: IUploader) {}

    override fun onComplete(uploader: IUploader, downLoadUrl: String) {
        MLog.info("UserCoreImpl", "uploadPortrait bytes success...downLoadUrl=$downLoadUrl")
        userCore.lazyScope.launch(Dispatchers.Default) {
            // userInfo is sent as given, and the download URL is only logged, never written into
            // it.
            RequestUserRepository.instance.updateUserInfo(userInfo).apply {
                MLog.info("UserCoreImpl", "on uploadPortrait result =$this")
            }
        }
    }

    override fun onError(uploader: IUploader, stCode: Int) {
        MLog.info("UserCoreImpl", "on uploadPortrait bytes error =$stCode")
    }

    override fun onProcess(
        uploader: IUploader,
        percent: Float,
        curSize: Long,
        totalSize: Long
    ) {
    }
}
