/*
 * Drives a screen for composing and publishing a moment post that carries text, images or one
 * voice recording, plus topics, a visibility setting and mentioned users. postDynamic picks a
 * path: it uploads the audio file or the images through UploadUtil, or goes straight to text.
 * Every path ends in postDynamicImpl, which sends the post through IMomentCore and reports the
 * outcome through LiveData. A four-state recording machine is stepped by startToRecord,
 * stopToRecord, reRecord and the play callbacks, and two Runnables on one main-thread Handler
 * count seconds up while recording and down while playing. Keyboard visibility and height come
 * from SoftInputHeightProvider, which is set up after the main queue goes idle, with a reflective
 * fallback for the height.
 */
package com.yy.mobile.ui.home.moment.post

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ixroto.getNetCode
import app.core.CoreManager
import app.media2.RecordVoiceCallback
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.home.moment.utils.BitmapTooLargeException
import com.yy.mobile.ui.home.moment.utils.SoftInputHeightProvider
import com.yy.mobile.ui.home.moment.utils.UploadUtil
import com.yy.mobile.ui.home.moment.widgets.TopicInfo
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.ui.utils.AudioUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.convertTimeStamps3
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.call.callserver.ICallCore
import com.garvato.business.moment.IMomentCore
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.media.IMediaCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.Locale

/**
 * Outlives the activity as a ViewModel. onCleared calls release, which deletes the recording file,
 * dismisses the keyboard height provider and removes every task posted on uiHandler.
 */
class PostDynamicViewModel : ViewModel(), LifecycleObserver {

    /**
     * 待发布的动态
     */
    var contentValue: String? = null
    /**
     * Set only by postDynamicImpl, along with the fields below it, so that
     * postDynamicImplAfterVerify can resend the same post after verification.
     */
    var mediaType: SpfAsyncdynamic.MediaType? = null
    var visibleType: SpfAsyncdynamic.VisibleType? = null

    /**
     * 音频相关信息
     */
    var audioInfo: SpfAsyncdynamic.AudioInfo? = null

    /**
     * 图片集合
     */
    var pic: MutableList<SpfAsyncdynamic.PicInfo>? = null

    /**
     * 话题集合
     */
    var topIds: MutableList<SpfAsyncdynamic.TopicBaseInfo>? = null

    /**
     * 验证信息
     */
    var verifyInfo: SpfAsyncdynamic.VerifyInfo

    /**
     * Filled once from init through test(), together with dynamicTipNumber.
     */
    var dynamicAt: ObservableField<String> = ObservableField("")
    var dynamicTipNumber: ObservableField<String> = ObservableField("")

    /**
     * 话题列表
     */
    var topicList: ObservableField<List<SpfAsyncdynamic.TopicBaseInfo>> = ObservableField()

    /**
     * 选中的城市
     */
    var selectCityLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 录制状态
     */
    var recordUIStatusLiveData: MutableLiveData<Int> = MutableLiveData()

    companion object {
        const val TAG: String = "PostDynamicViewModel"

        // The status cycles IDLE, then ING, then STOP, then PLAY and back to STOP; clearRecord
        // returns it to IDLE. startToRecord switches on these values, and both Runnables write
        // STOP when they end.
        const val RECORD_IDLE: Int = 0

        /**
         * 录制中
         */
        const val RECORD_ING = 1

        /**
         * 录制完成
         */
        const val RECORD_STOP = 2

        /**
         * 播放中
         */
        const val RECORD_PLAY = 3

        /**
         * 发布动态结果
         */
        const val K_POST_DYNAMIC_SUC = "K_POST_DYNAMIC_SUC"
    }

    /**
     * 当前录音秒数
     */
    var currRecordTime: Int = 0

    /**
     * 正在播放中的录音秒数倒计时
     */
    var currRecordTimeCopy: Int = 0

    /**
     * 录音秒数UI更新
     */
    var recordTimeLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Set true by postDynamic before any upload starts. It is set false on each failure and on
     * every branch of the postDynamicImpl result; the audio path also clears it as soon as the
     * upload succeeds.
     */
    var showUploadProgressDialog: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 动态发布的结果
     */
    var dynamicPostResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 发布动态时缺失的验证信息
     */
    var authInfoLiveData: MutableLiveData<SpfAsyncdynamic.AuthInfo> = MutableLiveData()

    var isCallbackOnStop: Boolean = true


    /**
     * 是否显示键盘
     */
    var isKeyBoardShow: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 键盘高度
     */
    var keyBoardHeight: MutableLiveData<Int> = MutableLiveData()

    /**
     * 对[isKeyBoardShow] [keyBoardHeight] 两个属性的包装
     */
    var softIntLiveData: MutableLiveData<Pair<Boolean, Int>> = MutableLiveData()

    /**
     * Assigned in initSoftInputManager. Until then hideSoftInput does nothing, and keyboardHeight
     * returns 0 because findMethod gets null.
     */
    private var imm: InputMethodManager? = null
    /**
     * Holds only the current upload. Each new upload disposes the previous one first, so a stale
     * upload cannot go on to publish.
     */
    private var mPostDisposable: Disposable? = null

    /**
     * Shared by both counters and the delayed keyboard tasks. release clears it with
     * removeCallbacksAndMessages(null), which cancels all of them at once.
     */
    private var uiHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 软键盘高度监听
     */
    private var mHeightProvider: SoftInputHeightProvider? = null


    /**
     * This block runs after the properties declared above it and before the Runnables below, and
     * it uses only the former. verifyInfo has no initializer, so it must be assigned here.
     */
    init {
        recordUIStatusLiveData.value = RECORD_IDLE
        test()
        verifyInfo = SpfAsyncdynamic.VerifyInfo.newBuilder().build()
    }

    /**
     * Posted with no delay when recording starts, so the first tick shows 00:01 straight away, and
     * after that it ticks once a second. currRecordTimeCopy rises in step with currRecordTime, so
     * when recording ends it holds the full length ready for the playback countdown.
     */
    private val recordTimeRunnable: Runnable = object : Runnable {
        override fun run() {

            currRecordTime++

            currRecordTimeCopy++

            recordTimeLiveData.value = formatSeconds(currRecordTime.toLong())

            // This is the 60-second cap. When the counter reaches 60 the status moves to STOP and
            // the ticking ends without any user action.
            if (currRecordTime >= 60) {
                recordUIStatusLiveData.value = RECORD_STOP
                uiHandler.removeCallbacks(this)
                return
            }

            uiHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Counts currRecordTimeCopy down once a second while playing. For a 5-second clip the first
     * immediate tick shows 00:04; at 0 the display goes back to 00:05 and the copy resets to 5 for
     * the next playback.
     */
    private val playRecordTimeRunnable: Runnable = object : Runnable {
        override fun run() {

            currRecordTimeCopy--

            recordTimeLiveData.value = formatSeconds(currRecordTimeCopy.toLong())

            // Uses <= so that a copy already at 0 or below ends at once instead of going negative.
            if (currRecordTimeCopy <= 0) {
                recordUIStatusLiveData.value = RECORD_STOP
                recordTimeLiveData.value = formatSeconds(currRecordTime.toLong())
                currRecordTimeCopy = currRecordTime
                uiHandler.removeCallbacks(this)
                return
            }

            uiHandler.postDelayed(this, 1000)
        }
    }

    /**
     * getDeclaredMethod only sees methods declared on that exact class, including non-public ones,
     * so the loop walks up the superclass chain. It returns null when the instance is null or when
     * no class in the chain has the method. Exceptions other than NoSuchMethodException are not
     * caught.
     */
    private fun findMethod(instance: Any?, name: String, vararg args: Class<*>): Method? {
        if (instance == null) return null

        var clazz: Class<*>? = instance.javaClass
        while (clazz != null) {
            try {
                // The argument types in args must match the parameter types exactly.
                // keyboardHeight passes none, so only a no-argument overload is found.
                val method = clazz.getDeclaredMethod(name, *args)
                if (!method.isAccessible) {
                    method.isAccessible = true
                }
                return method
            } catch (e: NoSuchMethodException) {
                clazz = clazz.getSuperclass()
            }
        }

        return null
    }

    /**
     * Does nothing if mHeightProvider is still null. Keyboard events update isKeyBoardShow and
     * keyBoardHeight, then publish both together in softIntLiveData, so observers of the pair see
     * one consistent snapshot.
     */
    internal fun setSoftInputHeightListener() {
        mHeightProvider?.setHeightListener(object : SoftInputHeightProvider.HeightListener {
            override fun onHeightChanged(height: Int, isOpen: Boolean) {
                isKeyBoardShow.value = isOpen
                if (isOpen) {
                    // If the provider reports the keyboard open with height 0, the reflective
                    // keyboardHeight is used instead, and that can also be 0. A closed keyboard
                    // always records 0.
                    keyBoardHeight.value = if (height != 0) height else keyboardHeight
                } else {
                    keyBoardHeight.value = 0
                }
                // Built from the two LiveData values just set on this main-thread callback. The
                // elvis defaults only cover the case where a value was never set.
                softIntLiveData.value = Pair<Boolean, Int>(
                    isKeyBoardShow.value ?: false,
                    keyBoardHeight.value ?: 0
                )

                MLog.info("SoftInputManager", "isOpen = $isOpen height = $height")
            }
        })
    }

    /**
     * Looper.myQueue() is the queue of the calling thread, so initSoftInputManager has to be
     * called on a thread with a Looper, normally the main thread.
     */
    private fun startSoftInputHeightListener() {
        // Waits until the queue has no pending work, for example after the first layout pass. It
        // then waits another 500 ms before calling init on the provider and attaching the
        // listener.
        Looper.myQueue().addIdleHandler {
            uiHandler.postDelayed({
                mHeightProvider?.init()
                setSoftInputHeightListener()
            }, 500)

            // Returning false removes the IdleHandler after one run, so the provider is set up
            // only once for each call.
            return@addIdleHandler false
        }
    }


    /**
     * Recomputed on every read by invoking the found method on imm. Any failure to find or invoke
     * the method leaves the result at 0.
     */
    val keyboardHeight: Int
        get() {
            val method = findMethod(imm, "getInputMethodWindowVisibleHeight")

            var height = 0

            if (method != null) {
                try {
                    // The cast assumes the method returns an Int. A different return type would
                    // throw ClassCastException, which is not one of the caught exceptions.
                    height = method.invoke(imm) as Int
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }

            }

            return height
        }

    /**
     * Read again on every access from ICallCore, so recording, upload and deletion all use
     * whatever path that core currently reports.
     */
    val dynamicAudioFilePath: String
        get() {
            return CoreManager.getCore(ICallCore::class.java).postDynamicAudioFilePath
        }

    /**
     * Returns false for a null or empty path, a path that does not exist, and a path that names a
     * directory.
     */
    fun hasRecordFile(): Boolean {
        val audioPath = dynamicAudioFilePath

        if (audioPath == null || audioPath.isEmpty()) return false

        val audioFile = File(audioPath)

        return audioFile.exists() && audioFile.isFile
    }

    /**
     * 清除录音相关
     */
    fun clearRecord() {
        // Deletes the file first and then resets the status and both counters. Removing both
        // Runnables stops any recording or playback count still ticking, so no later tick can
        // overwrite the reset values.
        deleteRecordFile()

        recordUIStatusLiveData.value = RECORD_IDLE

        currRecordTime = 0

        currRecordTimeCopy = currRecordTime

        uiHandler.removeCallbacks(recordTimeRunnable)

        uiHandler.removeCallbacks(playRecordTimeRunnable)
    }

    /**
     * 删除录音文件
     * @param audioPath 录音文件路径
     */
    fun deleteRecordFile(audioPath: String? = dynamicAudioFilePath) {
        // A null or empty path does nothing. Directories are never deleted, and the result of
        // delete() is ignored.
        if (audioPath == null || audioPath.isEmpty()) return

        val audioFile = File(audioPath)

        if (audioFile.exists() && audioFile.isFile) {
            audioFile.delete()
        }
    }

    /**
     * 秒数转为 分:秒 或 时:分:秒
     * @param seconds 秒数
     */
    fun formatSeconds(seconds: Long): String {
        // Values of 0 or below give "00:00". Below 60 the minutes are fixed at 00, for example 45
        // gives "00:45". Below 3600 the result is minutes:seconds, for example 125 gives "02:05".
        // Larger values add hours, for example 3725 gives "01:02:05".
        return when {
            seconds <= 0 -> "00:00"
            seconds < 60 -> String.format(Locale.getDefault(), "00:%02d", seconds % 60)
            seconds < 3600 -> String.format(
                Locale.getDefault(),
                "%02d:%02d",
                seconds / 60,
                seconds % 60
            )
            else -> String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                seconds / 3600,
                seconds % 3600 / 60,
                seconds % 60
            )
        }
    }


    /**
     * 初始化软键盘管理及高度监听
     */
    fun initSoftInputManager(activity: PostDynamicActivity) {
        // Keeps the manager so that hideSoftInput and the keyboardHeight reflection can use it.
        // Both degrade quietly while it is null.
        imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        mHeightProvider = SoftInputHeightProvider(activity)

        startSoftInputHeightListener()
    }

    /**
     * 主动关闭软键盘
     * @param editText EditText
     * @return Unit
     */
    fun hideSoftInput(editText: EditText?) {
        if (editText == null) return
        // The hide runs 100 ms later and reads the EditText's window token at that moment.
        uiHandler.postDelayed({
            if (null != imm) {
                imm?.hideSoftInputFromWindow(editText.windowToken, InputMethodManager.HIDE_NOT_ALWAYS, null)
            }
        }, 100)
    }

    /**
     * Running release here ties the recording file deletion and the Handler cleanup to the end of
     * the ViewModel's life.
     */
    override fun onCleared() {
        super.onCleared()
        release()
    }

    /**
     * 通用发布动态接口
     */
    @SuppressLint("CheckResult")
    private fun postDynamicImpl(
        contentValue: String,
        mediaType: SpfAsyncdynamic.MediaType,
        visibleType: SpfAsyncdynamic.VisibleType,
        audioInfo: SpfAsyncdynamic.AudioInfo?,
        pic: MutableList<SpfAsyncdynamic.PicInfo>?,
        topIds: MutableList<SpfAsyncdynamic.TopicBaseInfo>?,
        atUserInfos: MutableList<SpfAsyncdynamic.AtUserInfo>
    ) {
        MLog.info(TAG, "发布动态，类型 = $mediaType")

        // Storing the arguments lets postDynamicImplAfterVerify resend the same content once the
        // server asks for verification. The mentioned users are not stored, so the caller passes
        // them again.
        this.contentValue = contentValue
        this.mediaType = mediaType
        this.visibleType = visibleType
        this.audioInfo = audioInfo
        this.pic = pic
        this.topIds = topIds

        // The hdid is read from the statistic core on each call and sent with the post.
        val mHdiId = CoreManager.getCore(IWellatoStatisticCore::class.java).hdid

        val momentCore = CoreManager.getCore(IMomentCore::class.java)

        // Sends the post together with the current verifyInfo, which is empty unless
        // postDynamicImplAfterVerify has just filled it. The returned Disposable is not stored, so
        // nothing in this class disposes this request.
        momentCore.postDynamic(
            "",
            contentValue,
            null,
            audioInfo,
            pic,
            topIds,
            null,
            mediaType,
            visibleType,
            null,
            atUserInfos,
            "",
            mHdiId,
            verifyInfo
        )
            .subscribe(Consumer { resp ->

                when {
                    // Any non-zero forbidType counts as a rejected post, whatever else the
                    // response holds.
                    resp.forbidInfo != null && resp.forbidInfo.forbidType != 0 -> {

                        // Type 3 shows the permanent-ban message. For any other type, the message
                        // with an end time appears only when forbidTime is above 0. If forbidTime
                        // is 0 or below, no toast is shown but the post still fails.
                        if (resp.forbidInfo.forbidType == 3) {
                            Toast.makeText(
                                GarvaToApp.gContext,
                                "您之前发送的内容存在违规情况，已永久禁封",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else if (resp.forbidInfo.forbidTime > 0) {
                            // If the timestamp formats to an empty string, the generic retry
                            // message is shown instead of one with a time.
                            val banEndTime =
                                resp.forbidInfo.forbidTime.convertTimeStamps3()
                            if (FP.empty(banEndTime)) {
                                Toast.makeText(
                                    GarvaToApp.gContext, "您之前发送的内容存在违规情况，请稍后重试",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    GarvaToApp.gContext, "您之前发送的内容存在违规情况，请"
                                            + banEndTime + "再发布",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // The violation branch leaves verifyInfo and the recording file untouched.
                        dynamicPostResult.value = false
                        showUploadProgressDialog.value = false
                        MLog.error(TAG, "动态发布违规")
                    }
                    else -> {
                        MLog.info(TAG, "动态发布成功 hasAuthInfo = ${resp.hasAuthInfo()}")
                        showUploadProgressDialog.value = false

                        // If the server asks for extra verification, the post is not counted as
                        // published. Nothing is broadcast, dynamicPostResult is not set,
                        // verifyInfo is kept and the file is kept, so the screen can verify and
                        // then call postDynamicImplAfterVerify.
                        if (resp.hasAuthInfo()) {
                            authInfoLiveData.value = resp.authInfo
                            return@Consumer
                        }

                        // 发送动态成功广播
                        RxUtils.instance().push(K_POST_DYNAMIC_SUC, true)

                        // 清除之前的verify token
                        verifyInfo = SpfAsyncdynamic.VerifyInfo.newBuilder().build()
                        // The recording is removed only after a confirmed publish, so failed
                        // attempts can be retried with the same file.
                        deleteRecordFile(dynamicAudioFilePath)

                        dynamicPostResult.value = true


                        // 动态发布成功上报
                        val dynamicType = when {
                            // Traced cases: no audio URL with images and empty text gives "4"; no
                            // audio URL with images and text gives "2"; no audio URL and no images
                            // gives "5", which covers text-only posts because they pass an empty
                            // AudioInfo. An audio post with empty text gives "3", and one with
                            // text gives "1".
                            audioInfo?.audioUrl.isNullOrEmpty() -> {

                                if (!pic.isNullOrEmpty()) {
                                    if (contentValue.isEmpty()) "4" else "2"
                                } else "5"
                            }

                            contentValue.isEmpty() -> "3"
                            else -> "1"
                        }

                        // ALL_VISIBLE maps to "1" and FRIENDS_VISIBLE to "2". Any other
                        // visibility, including any value added later, maps to "3".
                        val visibleTypeConstant = when (visibleType) {
                            SpfAsyncdynamic.VisibleType.ALL_VISIBLE -> "1" // 所有人可见
                            SpfAsyncdynamic.VisibleType.FRIENDS_VISIBLE -> "2" // 好友可见
                            else -> "3"
                        }

                        // A null topic list counts as "0" and produces empty name and id strings.
                        val topicCount = (topIds?.size ?: 0).toString()

                        val topicNameStringBuilder = StringBuilder()
                        val topicIdStringBuilder = StringBuilder()
                        topIds?.forEach {
                            topicNameStringBuilder.append(it.title).append("_")
                            topicIdStringBuilder.append(it.topicId).append("_")
                        }

                        // Removes the single trailing separator. For example, titles "A" and "B"
                        // become "A_B", and ids 7 and 9 become "7_9".
                        var topicName = topicNameStringBuilder.toString()
                        if (topicName.endsWith("_")) {
                            topicName = topicName.substring(0, topicName.length - 1)
                        }

                        var topicId = topicIdStringBuilder.toString()
                        if (topicId.endsWith("_")) {
                            topicId = topicId.substring(0, topicId.length - 1)
                        }

                        // Assumes the response always carries dynamicShowInfo with its
                        // dynamicInfo; the id is sent as text.
                        val dynamicId = resp.dynamicShowInfo.dynamicInfo.dynamicId.toString()
                        CoreManager.getStatisticCore()
                            .reportEvent0602_0033(
                                dynamicType,
                                visibleTypeConstant,
                                topicCount,
                                topicName,
                                dynamicId,
                                topicId
                            )
                    }
                }
            }, Consumer { throwable ->
                val code = throwable.getNetCode()
                // Network codes 14 and 15 show the throwable's own message. Every other error
                // falls through to the generic failure toast below, so each failure shows exactly
                // one toast.
                val toastShown = when (code) {
                    14, 15 -> {
                        Toast.makeText(GarvaToApp.gContext, throwable.message, Toast.LENGTH_SHORT)
                            .show()
                        true
                    }
                    else -> false
                }

                dynamicPostResult.value = false
                showUploadProgressDialog.value = false

                MLog.error(TAG, "动态发布失败 = ${throwable.message}")

                if (!toastShown) {
                    Toast.makeText(
                        GarvaToApp.gContext,
                        "动态发布失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * 验证后发布动态(二次验证后调用)
     */
    fun postDynamicImplAfterVerify(
        token: String?,
        strategy: Int,
        atUserInfos: MutableList<SpfAsyncdynamic.AtUserInfo>
    ) {
        // A null or empty token ends the retry as a failure and hides the dialog without
        // contacting the server.
        if (token == null || token.isEmpty()) {
            dynamicPostResult.value = false
            showUploadProgressDialog.value = false
            return
        }

        MLog.info(TAG, "postDynamicImplAfterVerify token: $token, strategy: $strategy")

        // Strategy 2 selects PHONE_AUTH, and any other value selects MAN_MAC_AUTH. The verifyInfo
        // set here is what the next postDynamicImpl call sends.
        verifyInfo = SpfAsyncdynamic.VerifyInfo.newBuilder().setVerifyToken(token)
            .setAuthType(
                if (strategy == 2) {
                    SpfAsyncdynamic.AuthType.PHONE_AUTH
                } else {
                    SpfAsyncdynamic.AuthType.MAN_MAC_AUTH
                }
            )
            .build()

        // This relies on the fields that postDynamicImpl stored on the earlier attempt. A post
        // whose stored text is null ends here as a failure. The retry reuses the stored
        // audioInfo and pic as they are, without uploading again.
        if (contentValue == null || mediaType == null || visibleType == null) {
            // Unlike the token check above, this path leaves showUploadProgressDialog as it was.
            dynamicPostResult.value = false
            MLog.error(TAG, "动态二次认证后发布失败 ")
            return
        }
        postDynamicImpl(
            contentValue!!,
            mediaType!!,
            visibleType!!,
            audioInfo,
            pic,
            topIds,
            atUserInfos
        )
    }

    /**
     * 发布动态
     * @param hasRecordView 是否存在录音view
     * @param contentValue 发布动态的内容
     */
    fun postDynamic(
        hasRecordView: Boolean,
        contentValue: String,
        imageList: List<String>,
        topIds: MutableList<SpfAsyncdynamic.TopicBaseInfo>,
        visibleType: SpfAsyncdynamic.VisibleType,
        atUserInfos: MutableList<SpfAsyncdynamic.AtUserInfo>
    ) {
        // The audio file only counts when the record view is present. Its existence is checked
        // with File(path).exists(), so a directory at that path also passes.
        val audioFilePath = dynamicAudioFilePath
        val hasAudio = File(audioFilePath).exists() && hasRecordView
        val hasImage = imageList.size > 0
        // 既有录音又有图片，不发布
        if (hasAudio && hasImage) return
        // This is reached only when the post does not have both audio and images. That combination
        // returns earlier with no dialog, no toast and no result.
        showUploadProgressDialog.value = true

        // Audio takes priority over images. Text-only is used only when both are absent.
        when {
            hasAudio -> uploadRecord(
                audioFilePath,
                topIds,
                contentValue,
                visibleType,
                atUserInfos
            )
            hasImage -> uploadImage(
                imageList,
                contentValue,
                topIds,
                visibleType,
                atUserInfos
            )

            else -> {
                // Text made only of whitespace is rejected here, but whitespace is allowed
                // alongside audio or images.
                if (contentValue.trim().isEmpty()) {
                    SingleToastUtil.showToast("发布内容不能为空")
                    showUploadProgressDialog.value = false
                    return
                } else {
                    // The empty AudioInfo and empty image list make the success report classify
                    // this post as "5".
                    postDynamicImpl(
                        contentValue,
                        SpfAsyncdynamic.MediaType.TEXT,
                        visibleType,
                        audioInfo = SpfAsyncdynamic.AudioInfo.newBuilder().build(),
                        pic = mutableListOf(),
                        topIds = topIds,
                        atUserInfos = atUserInfos
                    )
                }
            }
        }

    }

    /**
     * 上传录音并发布
     */
    private fun uploadRecord(
        audioPath: String?,
        topIds: MutableList<SpfAsyncdynamic.TopicBaseInfo>,
        contentValue: String,
        visibleType: SpfAsyncdynamic.VisibleType,
        atUserInfos: MutableList<SpfAsyncdynamic.AtUserInfo>
    ) {

        // TextUtils.isEmpty already covers null. Either way the dialog is closed and no result is
        // published.
        if (audioPath == null || TextUtils.isEmpty(audioPath)) {
            showUploadProgressDialog.value = false
            return
        }
        // Refuses to upload while the counter is still running, because the file would still be
        // growing.
        if (recordUIStatusLiveData.value == PostDynamicViewModel.RECORD_ING) {
            SingleToastUtil.showToast("正在录音，不能发布")
            showUploadProgressDialog.value = false
            return
        }
        val fileToUploads = ArrayList<String>()
        fileToUploads.add(audioPath)

        // Cancels any upload still in progress so that only the latest one reaches
        // postDynamicImpl.
        safeDispose(mPostDisposable)

        // If upload returns null, the safe calls leave mPostDisposable null and nothing happens.
        // The dialog then stays open.
        mPostDisposable = UploadUtil.instance.upload(fileToUploads)
            ?.observeOn(Schedulers.io())
            ?.map {
                // Runs on the io scheduler because getRecordedFileTime reads the file. The result
                // is then moved back to the main thread, since the LiveData updates below use
                // setValue.
                val start = System.currentTimeMillis()
                // 取录音文件的实际时长
                val realDuration =
                    CoreManager.getCore(IMediaCore::class.java).getRecordedFileTime(audioPath)
                MLog.info(
                    TAG,
                    "realDuration:$realDuration,takeTime:${System.currentTimeMillis() - start}"
                )
                it to realDuration
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                val uploadPics = it.first
                // A duration of 0 or below from the media core counts as unknown, and the
                // on-screen counter is used instead.
                val realDuration = if (it.second > 0) {
                    it.second
                } else {
                    null
                }
                // The media core value is divided by 1000 and rounded up, so 4200 gives 5 and 4000
                // gives 4. If it was unknown, currRecordTime is used, for example 4.
                val duration = if (realDuration != null) {
                    BigDecimal.valueOf(realDuration)
                        .divide(BigDecimal.valueOf(1000))
                        .setScale(0, BigDecimal.ROUND_UP)
                        .toInt()
                } else {
                    currRecordTime
                }
                MLog.info(
                    TAG,
                    "Upload success,currRecordTime:$currRecordTime , duration:$duration, " +
                            "url: ${uploadPics[0]?.picUrl}"
                )
                // The audio path hides the dialog before publishing, so the publish request runs
                // without it. The image path keeps the dialog until postDynamicImpl settles.
                showUploadProgressDialog.value = false
                // 发布动态
                postDynamicImpl(
                    contentValue,
                    SpfAsyncdynamic.MediaType.AUDIO,
                    visibleType,

                    SpfAsyncdynamic.AudioInfo.newBuilder()
                        .setAudioUrl(uploadPics[0].picUrl)
                        .setDuration(duration)
                        .build(),

                    mutableListOf(),
                    topIds,
                    atUserInfos
                )
            }, {
                // An audio upload failure reports false without a toast, unlike an image upload
                // failure.
                MLog.info(
                    TAG,
                    "Upload failed, msg: " + it.message
                )
                showUploadProgressDialog.value = false
                dynamicPostResult.value = false
            }, {
                MLog.info(
                    TAG, "Finish upload all files"
                )
            })

    }

    /**
     * 上传图片并发布
     */
    private fun uploadImage(
        imageList: List<String>?,
        contentValue: String,
        topIds: MutableList<SpfAsyncdynamic.TopicBaseInfo>,
        visibleType: SpfAsyncdynamic.VisibleType,
        atUserInfos: MutableList<SpfAsyncdynamic.AtUserInfo>
    ) {
        MLog.info(TAG, "开始上传图片...")
        // Cancels any earlier upload. A null list is uploaded as an empty list.
        safeDispose(mPostDisposable)
        mPostDisposable = UploadUtil.instance.upload(imageList.orEmpty())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                {
                    MLog.info(TAG, "图片上传完成")
                    // An empty or null upload result counts as failure, with no toast.
                    if (it.isNullOrEmpty()) {
                        // 图片上传失败
                        showUploadProgressDialog.value = false
                        dynamicPostResult.value = false
                        return@subscribe
                    }
                    // 上传图片成功,发布图片
                    postDynamicImpl(
                        contentValue,
                        SpfAsyncdynamic.MediaType.IMAGE,
                        visibleType,
                        audioInfo = SpfAsyncdynamic.AudioInfo.newBuilder().build(),
                        pic = it,
                        topIds = topIds,
                        atUserInfos = atUserInfos
                    )
                },
                {
                    // Only BitmapTooLargeException shows its own message. Any other error shows
                    // the generic upload-failure text.
                    val errorMsg =
                        if (it is BitmapTooLargeException) it.message!! else "图片上传失败，请稍后重试"
                    MLog.info(TAG, "图片上传 onFail, msg: ${it.message}")
                    Toast.makeText(GarvaToApp.gContext, errorMsg, Toast.LENGTH_SHORT).show()
                    showUploadProgressDialog.value = false
                    dynamicPostResult.value = false
                })
    }


    /**
     * 播放结束
     */
    fun onPlayStop() {
        // Shows the full length again and refills the countdown, so the next playback starts from
        // the recorded length.
        recordUIStatusLiveData.value = RECORD_STOP
        recordTimeLiveData.value = formatSeconds(currRecordTime.toLong())
        currRecordTimeCopy = currRecordTime
        uiHandler.removeCallbacks(playRecordTimeRunnable)
    }

    /**
     * 播放异常
     */
    fun onPlayError() {
        MLog.info(TAG, "onPlayError")
        // Like onPlayStop, this resets currRecordTimeCopy to the full length.
        onPlayStop()
    }

    /**
     * 开始播放语音
     */
    fun onPlayStart() {
        // The playback countdown starts only through this call. The RECORD_STOP branch of
        // startToRecord only changes the status to PLAY.
        MLog.info(TAG, "onPlayStart")
        uiHandler.post(playRecordTimeRunnable)
    }


    private fun startToRecordImpl(audioPath: String?) {

        MLog.info(
            TAG,
            "audioPath = $audioPath"
        )

        // A null or empty path returns before the media core is called, but the callers still
        // switch the status to RECORDING and start the counter.
        if (audioPath == null || audioPath.isEmpty()) return

        val audioFile = File(audioPath)

        // Replacing any earlier file means a re-recording never appends to old audio.
        if (audioFile.exists()) {
            audioFile.delete()
        }

        // A failure to create the file is only logged, and recording is still requested.
        try {
            audioFile.createNewFile()
        } catch (e: Exception) {
            MLog.error(TAG, "startRecord ex: %s", e)
        }

        // The callback only logs. None of its events changes the status or the counters here, so
        // the on-screen state follows the Runnables, not the recorder.
        CoreManager.getMediaCore().startRecordVoice(
            audioPath,
            60,
            3,
            object : RecordVoiceCallback() {
                override fun OnAudioRecordError() {
                    super.OnAudioRecordError()
                    MLog.info(
                        TAG,
                        "OnAudioRecordError"
                    )
                }

                override fun OnAudioVolumeVisual(recordTime: Int, volume: Int) {
                    super.OnAudioVolumeVisual(recordTime, volume)

                    MLog.info(
                        TAG,
                        "recordTime = $recordTime volume = $volume"
                    )
                }

                override fun OnReachMaxDuration(recordTime: Int, maxDuration: Int) {
                    super.OnReachMaxDuration(recordTime, maxDuration)

                    MLog.info(
                        TAG,
                        "OnReachMaxDuration  recordTime = $recordTime maxDuration = $maxDuration"
                    )
                }

                override fun OnStopRecordData(recordTime: Int, maxDuration: Int) {
                    super.OnStopRecordData(recordTime, maxDuration)
                    MLog.info(
                        TAG,
                        "OnStopRecordData  recordTime = $recordTime maxDuration = $maxDuration"
                    )
                }
            }
        )
    }

    /**
     * 停止录音
     */
    fun stopToRecord() {
        // Acts only while recording. A recording under 3 seconds is thrown away: the file is
        // deleted and the status returns to IDLE. A longer one is kept and moves to STOP.
        if (recordUIStatusLiveData.value == RECORD_ING) {

            // 录音少于3秒
            if (currRecordTime < 3) {
                // clearRecord also removes recordTimeRunnable, so the counter stops too.
                clearRecord()
                CoreManager.getStatisticCore()
                    .reportEvent0602_0021("2")
            } else {
                // currRecordTimeCopy already equals currRecordTime here, because both rose
                // together, so playback can count down from it.
                recordUIStatusLiveData.value = RECORD_STOP
                uiHandler.removeCallbacks(recordTimeRunnable)
                CoreManager.getStatisticCore()
                    .reportEvent0602_0021("3")
            }
        }
    }

    /**
     * 开始录音或播放录音
     */
    fun startToRecord() {

        // The state change runs only after audio permission is granted. A denial is only logged.
        AudioUtils.checkAudioPermission({

            val audioPath = dynamicAudioFilePath
            when (recordUIStatusLiveData.value) {

                // 空闲，开始录音
                RECORD_IDLE -> {
                    // Recording is refused while the mic-linking check reports true, and the
                    // status stays IDLE.
                    if (CoreManager.getSytaToCore()
                            .isMicLinkingWhetherOldOrNew()
                    ) {
                        SingleToastUtil.showToast(2131755286)
                        return@checkAudioPermission
                    }
                    startToRecordImpl(audioPath)
                    recordUIStatusLiveData.value = RECORD_ING
                    uiHandler.post(recordTimeRunnable)
                    CoreManager.getStatisticCore()
                        .reportEvent0602_0021("1")
                }

                // 录音中，停止录音
                RECORD_ING -> {
                    // 录音少于3秒
                    if (currRecordTime < 3) {
                        // Unlike stopToRecord, a tap before 3 seconds here keeps recording and
                        // only shows a hint.
                        SingleToastUtil.showToast("最少要超过3秒哦")
                        CoreManager.getStatisticCore()
                            .reportEvent0602_0021("2")
                    } else {
                        recordUIStatusLiveData.value = RECORD_STOP
                        uiHandler.removeCallbacks(recordTimeRunnable)
                        CoreManager.getStatisticCore()
                            .reportEvent0602_0021("3")
                    }
                }

                // 录音结束，播放录音
                RECORD_STOP -> {
                    // This branch only changes the status. The countdown starts when onPlayStart
                    // is called.
                    recordUIStatusLiveData.value = RECORD_PLAY
                    CoreManager.getStatisticCore()
                        .reportEvent0602_0021("5")
                }

                // 播放中，停止播放
                RECORD_PLAY -> {
                    // Stopping playback by hand resets the display and the countdown in the same
                    // way as onPlayStop.
                    recordUIStatusLiveData.value = RECORD_STOP

                    // 录音状态结束，重置录音倒计时
                    recordTimeLiveData.value = formatSeconds(currRecordTime.toLong())

                    currRecordTimeCopy = currRecordTime
                    uiHandler.removeCallbacks(playRecordTimeRunnable)
                    CoreManager.getStatisticCore()
                        .reportEvent0602_0021("6")
                }

                // 其他状态，重新录制
                else -> reRecord()
            }
        }, {
            MLog.info(TAG, "permission deny")
        })
    }

    /**
     * 重新录制
     */
    fun reRecord() {
        // Checks mic linking before clearRecord, so a refused re-record keeps the existing file
        // and state.
        if (CoreManager.getSytaToCore().isMicLinkingWhetherOldOrNew()) {
            SingleToastUtil.showToast(2131755286)
            return
        }
        isCallbackOnStop = false
        // Clears the old file and counters first, so the new recording starts counting from 0.
        clearRecord()
        startToRecordImpl(dynamicAudioFilePath)
        recordUIStatusLiveData.value = RECORD_ING
        uiHandler.post(recordTimeRunnable)
        CoreManager.getStatisticCore()
            .reportEvent0602_0021("4")
    }

    /**
     * 释放Activity相关
     */
    fun release() {
        // 清除录音文件
        deleteRecordFile()

        // Dismisses the provider, which also stops any further keyboard callbacks. The Handler is
        // cleared last, which drops any init that is still waiting for its 500 ms delay.
        mHeightProvider?.dismiss()
        // 移除所有的post延迟任务
        uiHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 选择城市
     */
    fun selectCity() {
        // The emitted city is the fixed value shown here.
        selectCityLiveData.value = "广州市"
    }

    /**
     * 更新话题
     */
    fun updateTopicList(list: List<TopicInfo>) {
        // Keeps only the TopicBaseInfo part of each TopicInfo, in the original order. An empty
        // list sets an empty topic list.
        val topics = mutableListOf<SpfAsyncdynamic.TopicBaseInfo>()
        for (topicInfo in list) {
            topics.add(topicInfo.topicInfo)
        }
        topicList.set(topics)
    }

    fun setDynamicTip() {
        val tipStr = "阿甲，阿乙，阿丙等6位好友 >"
        dynamicAt.set(tipStr)
    }

    fun setDynamicTipNumber() {
        val dynamicTipNumberStr = "-30"
        dynamicTipNumber.set(dynamicTipNumberStr)
    }

    /**
     * 测试缺省数据
     */
    fun test() {
        // Called from init, so both observable fields hold these texts before any view binds to
        // them.
        setDynamicTip()
        setDynamicTipNumber()
    }
}
