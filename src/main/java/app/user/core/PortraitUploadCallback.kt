/*
 * Handles the end of a portrait upload. On success it rewrites the user's four icon URLs as
 * resized variants of the uploaded image, then saves and caches the user and marks the upload
 * done. It then sends the user to the server on a background coroutine and reports
 * onUploadPortrait to IUserClient on the main thread, passing either the icon map or an error. On
 * upload failure it reports onUploadPortrait with the status code as the error, and it ignores
 * start and progress events.
 */
package app.user.core

import com.yy.mobile.http.RequestError
import com.yy.mobile.util.log.MLog
import com.yy.yycloud.bs2.uploader.IUploader
import com.garvato.business.user.IUserClient
import com.garvato.business.user.UserInfo

import app.channel.fieldmap.showResultToast
import app.user.dispatch.RequestUserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.athena.live.base.Result

/**
 * 上传头像回调
 *
 * @see IUploader.IUploaderEventListener.onComplete
 */
internal class PortraitUploadCallback(
    private val userCore: UserCoreImpl,
    private val userInfo: UserInfo,
    private val uploadTag: String,
) : IUploader.IUploaderEventListener {
    override fun onStart(uploader: IUploader) {}

    override fun onComplete(uploader: IUploader, downLoadUrl: String) {
        MLog.info("UserCoreImpl", "uploadPortrait success...downLoadUrl=$downLoadUrl")

        userInfo.apply {
            // Every size is derived from the same download URL; for example, iconUrl gets the 60
            // by 60 variant.
            iconUrl = UserInfoConverter.resizeUrl(downLoadUrl, 60, 60)
            iconUrl_100_100 = UserInfoConverter.resizeUrl(downLoadUrl, 100, 100)
            iconUrl_144_144 = UserInfoConverter.resizeUrl(downLoadUrl, 144, 144)
            iconUrl_640_640 = UserInfoConverter.resizeUrl(downLoadUrl, 640, 640)
            iconIndex = 0
        }
        // Keys name each size as width*height, and this map is what clients receive when the
        // server update succeeds.
        val icons = HashMap<String, String>()
        icons["60*60"] = userInfo.iconUrl
        icons["100*100"] = userInfo.iconUrl_100_100
        icons["144*144"] = userInfo.iconUrl_144_144
        icons["640*640"] = userInfo.iconUrl_640_640
        userCore.apply {
            // The local save, icon fill, cache update and done flag all happen before the server
            // call. The local state therefore shows the new portrait even if the server update
            // later fails.
            userDb.saveDetailUserInfo(userInfo)
            fillIconUrl100(userInfo)
            updateCache(userInfo.userId, userInfo, true)
            markUploadDone(true)
            lazyScope.launch(Dispatchers.Default) {
                // Runs on Dispatchers.Default, and the result type decides whether clients get the
                // icons or an error.
                when (val result = RequestUserRepository.instance.updateUserInfo(userInfo)) {
                    is Result.Success -> {
                        // Switches to Main before notifying clients.
                        withContext(Dispatchers.Main) {
                            notifyCoreClients(
                                IUserClient::class.java,
                                "onUploadPortrait",
                                uploadTag, icons, null, false
                            )
                        }
                    }
                    is Result.Failure -> {
                        withContext(Dispatchers.Main) {
                            result.showResultToast()
                            // The server's error message becomes the RequestError given to
                            // clients, and no icon map is sent.
                            val error = RequestError(result.errorMessage)
                            notifyCoreClients(
                                IUserClient::class.java,
                                "onUploadPortrait",
                                uploadTag, null, error, false
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onError(uploader: IUploader, stCode: Int) {
        MLog.info("UserCoreImpl", "on uploadPortrait error =$stCode")
        // Launches without a dispatcher, so it runs in lazyScope's own context, whereas the
        // success path switches to Main explicitly.
        userCore.lazyScope.launch {
            userCore.notifyCoreClients(
                IUserClient::class.java,
                "onUploadPortrait",
                uploadTag,
                null,
                RequestError(stCode.toString()),
                true
            )
        }
    }

    override fun onProcess(
        uploader: IUploader,
        percent: Float,
        curSize: Long,
        totalSize: Long
    ) {
    }
}
