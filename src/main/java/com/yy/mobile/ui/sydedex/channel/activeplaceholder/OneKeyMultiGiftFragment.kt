/*
 * Shows a one-key multi-gift view for a parcelable task and, when a QR-code broadcast arrives,
 * tries to save the QR image to external storage before showing it in a dialog. onCreateView wires
 * things in order: find the view, read the task, then subscribe to the broadcast. updateView shows
 * the gift view only while the task is running with a positive propId. Otherwise the view stays
 * hidden. The QR path goes broadcast, then a storage-permission check, then image load and save,
 * then the dialog. The dialog's boolean is true only when the bitmap was written to disk.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.core.CoreManager

import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.GarvaToApp
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.SendAllMicToEnterGroupInfo
import com.yy.mobile.ui.sydedex.channelview.OneKeyMultiGiftView
import com.yy.mobile.ui.utils.PhotoUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.YYFileUtils
import com.yy.mobile.util.bitmap.SaveBitmapUtil
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.diversion.IDiversion

import java.io.File

class OneKeyMultiGiftFragment : BaseFragment() {
    private var mOneKeyMultiGiftView: OneKeyMultiGiftView? = null

    //任务数据
    private var mTaskInfo: SendAllMicToEnterGroupInfo? = null

    companion object {
        const val TAG = "OneKeyMultiGiftFragment"

        //fragment arg
        const val BUNDLE_KEY_TASK_INFO = "BUNDLE_KEY_TASK_INFO"

        //whether the storage permission has been requested in this process
        private var storagePermissionRequested = false
        /**
         * Passes the task through the fragment arguments rather than a field, so initArg can read
         * it back with the same key when the view is created.
         */
        fun getInstance(taskInfo: SendAllMicToEnterGroupInfo): OneKeyMultiGiftFragment {
            val fragment = OneKeyMultiGiftFragment()
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_KEY_TASK_INFO, taskInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView must run before initArg, because initArg calls updateView, which touches
        // mOneKeyMultiGiftView. If the order were reversed, the view reference would still be null
        // and the first show/hide would be skipped.
        val rootView: View =
            inflater.inflate(R.layout.activity_one_key_multi_gift_v2, container, false)
        initView(rootView)
        initArg()
        initViewModel()
        initBC()
        return rootView
    }


    private fun initArg() {
        val arguments = arguments
        // A missing bundle or key leaves mTaskInfo null. updateView then hides the view.
        mTaskInfo = arguments?.getParcelable(BUNDLE_KEY_TASK_INFO)
        MLog.info(TAG, "initArg mTaskInfo:$mTaskInfo")
        updateView()
    }


    private fun initViewModel() {

    }


    @SuppressLint("CheckResult")
    private fun initBC() {
        // The subscription is tied to the fragment's DESTROY event, so QR broadcasts stop reaching
        // showWeChatQrCodeDialog once the fragment is destroyed. A broadcast with a null payload
        // or null qrCodeUrl is logged and otherwise ignored.
        val diversionCore = CoreManager.getCore(IDiversion::class.java)
        diversionCore.observableSendAllMicToEnterGroupQRCodeBC()
            .compose(RxUtils.applyFlowableSchedulers())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe({
                MLog.info(TAG, "observableSendAllMicToEnterGroupQRCodeBC suc getQRCodeUrl: ${it?.qrCodeUrl}")
                it?.qrCodeUrl?.let { url -> showWeChatQrCodeDialog(url) }
            }, {
                MLog.error(TAG, "observableSendAllMicToEnterGroupQRCodeBC err:", it)
            }
            )
    }

    private fun initView(rootView: View) {
        mOneKeyMultiGiftView = rootView.findViewById(R.id.one_key_multi_gift_view)
        // The view starts hidden and is revealed only by updateView when the task qualifies.
        mOneKeyMultiGiftView?.visibility = View.GONE
    }


    /**
     * 拿到图片之后,就保存到本地
     */
    private fun saveQrCodeImageToSdCard(codeUrl: String) {
        MLog.info(TAG, "saveQrCodeImageToSdCard codeUrl:$codeUrl")
        // The directory is created up front so that the later asynchronous save callback has a
        // target. The file name is derived from the URL, so repeated loads of the same URL map to
        // the same file.
        val destDir: File = YYFileUtils.getDefaultExternalDir()
        if (!destDir.exists()) {
            destDir.mkdirs()
        }
        // Every failure route ends in showSendAllMicToEnterGroupQRCode(codeUrl, false). These
        // routes are a failed load, a null or recycled bitmap, a save error and any thrown
        // exception. Only onSaveSuccess passes true.
        ImageManager.instance().loadImage(context, codeUrl,
            object : ImageManager.IImageCallBack<Bitmap> {
                override fun onLoadFailed() {
                    MLog.error(TAG, "saveQrCodeImageToSdCard onLoadFailed...")
                    dialogManager.showSendAllMicToEnterGroupQRCode(codeUrl, false)
                }

                override fun onLoadSucceeded(bitmap: Bitmap?) {
                    MLog.info(TAG, "saveQrCodeImageToSdCard load suc ...")
                    try {
                        val filename = ImageManager.getFileName(codeUrl)
                        val destFile = File(destDir, filename)
                        // A bitmap recycled by the image cache cannot be encoded, so it is treated
                        // like a failed save.
                        if (bitmap != null && !bitmap.isRecycled) {
                            val saveBitmapUtil = SaveBitmapUtil()
                            saveBitmapUtil.saveBitmap(
                                GarvaToApp.getContext(),
                                destFile,
                                bitmap,
                                object : SaveBitmapUtil.SaveBitmapCallBack {
                                    override fun onSaveError() {
                                        dialogManager.showSendAllMicToEnterGroupQRCode(codeUrl, false)
                                    }

                                    override fun onSaveSuccess() {
                                        dialogManager.showSendAllMicToEnterGroupQRCode(codeUrl, true)
                                    }
                                })
                        } else {
                            MLog.error(TAG, "saveQrCodeImageToSdCard can not operate a recycled bitmap!")
                            dialogManager.showSendAllMicToEnterGroupQRCode(codeUrl, false)
                        }
                    } catch (e: Exception) {
                        MLog.error(TAG, "saveQrCodeImageToSdCard save pic error:", e)
                        dialogManager.showSendAllMicToEnterGroupQRCode(codeUrl, false)
                    }
                }
            })
    }

    /**
     * 显示一键礼物
     */
    private fun showOneKeyMultiGiftView(giftId: Long) {
        mOneKeyMultiGiftView?.show(true, giftId)
    }

    /**
     * 展示加入微信群的二维码
     */
    private fun showWeChatQrCodeDialog(codeUrl: String) {
        // Three cases follow. If permission is already granted, the method saves directly. If
        // permission was requested earlier in this process and the system no longer offers a
        // rationale, the request is not repeated. The dialog is shown without saving, and the same
        // statistics arguments are reported as on denial. In every other case, an explanation
        // dialog is shown whose action requests the permission.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            MLog.info(TAG, "showWeChatQrCodeDialog had permission")
            saveQrCodeImageToSdCard(codeUrl)
        } else if (storagePermissionRequested && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )) {
            MLog.info(TAG, "showWeChatQrCodeDialog nerver show")
            dialogManager.showSendAllMicToEnterGroupQRCode(codeUrl, false)
            CoreManager.getWellatoStatisticCore().reportEvent1013_0079(
                "1",
                "2"
            )
        } else {
            MLog.info(TAG, "showWeChatQrCodeDialog no permission")
            dialogManager.showNoSdcardPermission(codeUrl
            ) {
                // The flag is set before the request so that a later broadcast can reach the
                // second branch after a permanent denial. Because it lives in the companion
                // object, it is shared by all instances in the process.
                storagePermissionRequested = true
                PhotoUtils.checkStoragePermission(activity, Runnable {
                    MLog.info(
                        TAG,
                        "showWeChatQrCodeDialog request sdCard permission suc"
                    )
                    // On grant, the flow re-enters the normal save path, which shows the dialog
                    // itself.
                    saveQrCodeImageToSdCard(codeUrl)
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0079(
                        "1",
                        "1"
                    )
                }, Runnable {
                    MLog.info(TAG, "showWeChatQrCodeDialog permissionCanceled")
                    // The permission explanation dialog is dismissed first so that the QR dialog
                    // replaces it instead of stacking on it.
                    dialogManager.dismissDialog()
                    dialogManager.showSendAllMicToEnterGroupQRCode(codeUrl, false)
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0079(
                        "1",
                        "2"
                    )
                })
            }
        }
    }

    /**
     * May be called from outside with a newer task. It re-evaluates visibility immediately, so a
     * status that is no longer RUNNING hides the view.
     */
    fun updateTaskInfo(taskInfo: SendAllMicToEnterGroupInfo) {
        MLog.info(TAG, "oldTaskInfo:$mTaskInfo updateTaskInfo:$taskInfo")
        mTaskInfo = taskInfo
        updateView()
    }

    private fun updateView() {
        // The status is compared with the enum ordinal, not the enum itself. For example, a task
        // with propId 0, or with a status whose ordinal differs from RUNNING's, leaves the gift
        // view GONE. A RUNNING task with propId 42 calls show(true, 42).
        if (mTaskInfo != null && mTaskInfo!!.propId > 0 && mTaskInfo!!.status == MobservDiversion.SendAllMicToEnterGroupStatus.RUNNING.ordinal) {
            mTaskInfo?.let {
                showOneKeyMultiGiftView(it.propId)
            }
        } else {
            mOneKeyMultiGiftView?.visibility = View.GONE
        }
    }

}
