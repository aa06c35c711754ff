/*
 * Keeps the server's bind-phone and identity-auth response in LiveData and uses it to decide
 * whether a scene needs real-name auth or a bound phone, showing a blocking dialog when it does.
 * resetBindPhoneState clears that data through the main thread, and bindPhoneFlow polls until
 * fresh data arrives before emitting it, either at once on MainActivity or via activity lifecycle
 * callbacks. showDialog tags the dialog's cancel button with the auth level, and closeAuthDialog
 * reads that tag later to dismiss only the matching dialog. Parent-mode settings come from an HTTP
 * config endpoint.
 */
package app.security

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import api.Ret
import app.auth.HydraHelper
import app.core.CoreBase
import app.core.CoreManager
import app.sydedex.uri.SydeDexUrls
import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.request.Experimental
import com.yy.mobile.request.key.StringKey
import com.yy.mobile.request.map
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity
import com.yy.mobile.ui.home.MainActivity
import com.yy.mobile.ui.login.OneTouchLoginHelper
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.dialog.NotAutoDismissDialog
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthScene
import com.yy.lorranex.common.proto.YypBindPhone.IdentityAuthSceneType
import com.yy.lorranex.common.proto.YypBindPhone.YypCheckIfNeedBindPhoneResp
import com.garvato.business.auth.IAuthCore
import com.garvato.business.security.ISecurityCore
import com.garvato.business.security.ISecurityCoreKt
import com.garvato.business.security.ParentModeModel
import com.garvato.business.statistic.WellatoStaticEnum.CheckBindPhoneFromType
import io.reactivex.Maybe
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * <p> 安全核心模块实现 </p>
 */
abstract class SecurityCoreImpl: CoreBase(), ISecurityCore, ISecurityCoreKt {

    val TAG = "SecurityCoreImpKt"

    /**
     * Default dispatcher plus SupervisorJob, so a failure in one launched coroutine does not
     * cancel the scope or its other coroutines.
     */
    val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    internal var checkJob: Job? = null

    /**
     * A null value means no response yet or a pending reset, and bindPhoneFlow keeps polling while
     * it is null.
     */
    override val securityData = MutableLiveData<YypCheckIfNeedBindPhoneResp>()

    override val authLevelSuc = MutableLiveData<Int?>()

    /**
     * clearPending is set before the post because LiveData.value may only be written on the main
     * thread, so the clear happens later. Until it runs, bindPhoneFlow must not accept the stale
     * non-null value still held. Resetting cancelled re-arms the flow's wait loop.
     */
    fun resetBindPhoneState() {
        clearPending.set(true)
        Handler(Looper.getMainLooper()).post {
            securityData.value = null
            clearPending.set(false)
        }
        cancelled.set(false)
        checkJob?.cancel();
        authLevelSuc.postValue(null)
    }

    /**
     * When true, bindPhoneFlow stops waiting even if no data has arrived and sends whatever
     * securityData holds, possibly null.
     */
    internal val cancelled = AtomicBoolean(false)

    private val clearPending = AtomicBoolean(false)

    fun initialize() {
        // observeForever keeps the observer until it is removed, and each call registers a new
        // SceneAuthObserver instance.
        HydraHelper.stateLive.observeForever(SceneAuthObserver<Any>(this@SecurityCoreImpl))
    }

    /**
     * lazy keeps a single Flow object, but channelFlow is cold, so every collector runs this block
     * again from the start.
     */
    internal val bindPhoneFlow: Flow<YypCheckIfNeedBindPhoneResp?> by lazy {
        channelFlow<YypCheckIfNeedBindPhoneResp?> {
            // Polls every 100 ms. For example, just after resetBindPhoneState the old value is
            // still non-null, but clearPending is true, so the loop keeps waiting until the posted
            // clear and a later write supply new data.
            while (!cancelled.get() && (clearPending.get() || securityData.value == null)) {
                ensureActive()
                delay(100)
            }
            // The value is read once here, so the emitted snapshot does not change even if
            // securityData is updated afterwards.
            val thisData =  securityData.value
            // On MainActivity the value is sent directly, and the channel closes when this block
            // returns, completing the flow after one item.
            if (GarvaToApp.getCurrentVisibleActivity() is MainActivity) {
                ensureActive()
                MLog.info(TAG,"check activity is alive")
                send(thisData)
            } else {
                // 由生命周期回调写入的检查任务, 关闭时一并取消
                val jobActivityCheck = Ref.ObjectRef<Job?>()

                // The callback receives this producer scope, the job holder and the snapshot, so
                // it can send from lifecycle events.
                val aliveCallBack = RegisterAuthLifecycleCallback(this@SecurityCoreImpl,this,
                    jobActivityCheck,thisData);

                GarvaToApp.gContext?.registerActivityLifecycleCallbacks(aliveCallBack)
                // Suspends until the collector cancels or the channel is closed, then unregisters
                // the callback and cancels any check job it started.
                awaitClose {
                    MLog.info(TAG,"checkRegisterAuthTime cancel")
                    GarvaToApp.gContext?.unregisterActivityLifecycleCallbacks(aliveCallBack)
                    jobActivityCheck.element?.cancel()
                }
            }
        }
    }

    /**
     * After 5 s, each check re-runs only if it has not succeeded yet, unless atLeastOnce forces
     * it. For example, if atLeastOnce is false, bind phone has succeeded and real name is not
     * AUTH, only checkRealNameStatus runs.
     */
    override fun checkFetchSecurityDataDelay(atLeastOnce: Boolean) {
        MLog.info(TAG,"checkFetchSecurityDataDelay delay")
        scope.launch {
            delay(5000)
            ensureActive()
            val bindPhoneSuc = isRequestBindPhoneNumStatusSuc
            if (atLeastOnce || !bindPhoneSuc) {
                requestBindPhoneNumStatus()
            }
            val thisRealNameSuc = CoreManager.getAuthCore().getUserRealNameVerifyStatus() == IAuthCore.RealNameVerifyStatus.AUTH
            if (atLeastOnce || !thisRealNameSuc) {
                CoreManager.getAuthCore().checkRealNameStatus()
            }

            MLog.info(TAG,"checkFetchSecurityDataDelay $atLeastOnce,${bindPhoneSuc},${thisRealNameSuc}")
        }
    }

    /**
     * Dismisses a dialog only on SydeDexChannelActivity, and only when the cancel button is tagged
     * with exactly Boolean false for type_already_pop_end and with an Int equal to authLevel.
     */
    override fun closeAuthDialog(authLevel: Int) {
        scope.launch(Dispatchers.Main) {
            val currentActivity = GarvaToApp.getCurrentVisibleActivity()
            if (currentActivity is SydeDexChannelActivity) {
                runCatching {
                    // runCatching is inline, so return@launch ends the whole coroutine when there
                    // is no dialog or no cancel button.
                    val dialog = currentActivity.dialogManager?.dialog ?: return@launch
                    val cancelButton =
                        dialog.findViewById<View>(R.id.btn_cancel) ?: return@launch
                    val alreadyClose = cancelButton.getTag(R.id.type_already_pop_end)
                    val thisAuthLevel = cancelButton.getTag(R.id.wallet_bill_item_root_view)
                    MLog.info(TAG,"closeAuthDialog $alreadyClose,$authLevel,$thisAuthLevel")
                    // A null tag also returns here, since false != null is true.
                    if (false != alreadyClose) {
                        return@launch
                    }

                    // The level tag is written by showDialog. For example, a dialog shown with
                    // level 2 is not closed by closeAuthDialog(1).
                    if (thisAuthLevel !is Int || authLevel != thisAuthLevel) {
                        return@launch
                    }
                    dialog.dismiss()
                }.onFailure {
                    MLog.error(TAG, "closeAuthDialog err:", it)
                }
            }
        }
    }


    /**
     * Adapts a Kotlin lambda to a click listener for NotAutoDismissDialog's OK button.
     */
    private class OkClickListener constructor(private val okCallBack: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View?) {
            okCallBack()
        }
    }

    /**
     * Reports event 0515_0001 with "1" on OK. showDialog reports the same event with "2" when the
     * dialog is displayed.
     */
    private class DialogReportListener constructor(var reportFromType: String, private val okCallBack: () -> Unit) : DialogManager.OkCancelDialogListener {

        override fun onOk() {
            CoreManager.getWellatoStatisticCore()?.reportEvent0515_0001(reportFromType, "1")
            okCallBack()
        }

        override fun onCancel() {
        }
    }

    /**
     * Returns the first scene of the given type, or null when no response is stored or it lists no
     * such scene.
     */
    override fun getAuthSceneData(sceneType: IdentityAuthSceneType): IdentityAuthScene? {
        return securityData.value?.identityAuthScenesList?.firstOrNull {
            it.type == sceneType
        }
    }

    /**
     * Each subscription runs a ParentModeSubscriber for this core.
     */
    override fun getParentModeKt(): Maybe<ParentModeModel> {
        return Maybe.create(ParentModeSubscriber<ParentModeModel>(this))
    }

    /**
     * Returns true only when a dialog was requested. Real-name auth is checked before binding a
     * phone, and both checks need a stored scene entry.
     */
    override fun handleAuthScene(
        context: Context,
        sceneType: IdentityAuthSceneType,
        reportFromType: CheckBindPhoneFromType
    ): Boolean {
        val sceneData = getAuthSceneData(sceneType)
        if (sceneData != null) {
            // Compared with true because null means the state is unknown, and an unknown state
            // shows no dialog.
            if(isSceneNeedAuth(sceneType) == true) {
                showDialog(context,
                    sceneData.tip ?: "使用该功能需要实名认证","取消", "去实名",
                    sceneType,reportFromType, sceneData.authLevel,{
                        if (isInChannelForScene(context,sceneType,sceneData.authLevel)) {
                            CoreManager.getSydeDexCore().leaveChannel()
                            AppHelperUtils.findActivity(context)?.finish()
                        }
                    },
                    {
                        // Face recognition is not offered on x86 CPUs, so a toast replaces the web
                        // flow there.
                        if (CommonUtils.isCpuX86()) {
                            SingleToastUtil.showToast("模拟器不支持人脸识别")
                        } else {
                            val activity = AppHelperUtils.findActivity(context)
                            if (activity is BaseActivity) {
                                NavigationUtils.toRealNameCertificateWebView(
                                    activity,
                                    CoreManager.getAuthCore().getUserId(),
                                    sceneType.number
                                )
                            }
                        }
                    })
                return true
            } else if(isSceneNeedBindPhone(sceneType) == true) {
                showDialog(context,
                    sceneData.tip ?: "使用该功能需要绑定手机" ,
                    "取消", "立即绑定",
                    sceneType,reportFromType, sceneData.authLevel,{
                        if (isInChannelForScene(context,sceneType,sceneData.authLevel)) {
                            CoreManager.getSydeDexCore().leaveChannel()
                            AppHelperUtils.findActivity(context)?.finish()
                        }
                    }, {
                        OneTouchLoginHelper.reallyBindPhone(context, "", true, reportFromType, false)
                    })
                return true
            }
        }
        return false
    }

    override fun isSceneNeedAuth(sceneType: IdentityAuthSceneType): Boolean? {
        // The return false inside let is a non-local return from the function. The result is null
        // when no response is stored or the scene is missing, and true only when the scene's
        // authLevel is 2.
        return securityData.value?.let {
            if (it.alreadyIdentityAuth) {
                MLog.info(TAG,"isSceneNeedAuth alreadyIdentityAuth")
                return false
            }
            getAuthSceneData(sceneType)?.let { sceneData ->
                sceneData.authLevel == 2
            }
        }
    }

    /**
     * Returns false when the response says a phone is bound or isAlreadyByPhone() is true.
     * Otherwise authLevel 1 means binding is required, and a missing scene gives null.
     */
    override fun isSceneNeedBindPhone(sceneType: IdentityAuthSceneType): Boolean? {
        return securityData.value?.let {
            if (it.bindPhone) {
                MLog.info(TAG,"isSceneNeedBindPhone bindPhone true")
                return false
            }
            if (isAlreadyByPhone()) {
                MLog.info(TAG,"isSceneNeedBindPhone isAlreadyByPhone true")
                return false
            }
            getAuthSceneData(sceneType)?.let {sceneData ->
                sceneData.authLevel == 1
            }
        }
    }

    /**
     * Does nothing when the context does not resolve to a BaseActivity. UI work is moved to the
     * main thread, and failures are logged rather than thrown.
     */
    private fun  showDialog(context: Context,msg: String, cancel: String, ok: String,sceneType: IdentityAuthSceneType,reportFrom: CheckBindPhoneFromType,authLevel: Int, cancelCallBack: () -> Unit,callback: () -> Unit) {
        (AppHelperUtils.findActivity(context) as? BaseActivity)?.let { activity ->
            MLog.info(
                TAG,
                "showDialog dialog $sceneType,${reportFrom.fromType},${authLevel},$msg"
            )
           scope.launch(Dispatchers.Main) {
                runCatching {
                    activity.getDialogManager().setCanceledOnClickOutside(false)
                    CoreManager.getWellatoStatisticCore()
                        .reportEvent0515_0001(reportFrom.fromType.toString(), "2")
                    // REGISTER scenes use a dialog with only an OK button that stays open after
                    // the click. Its fragment tag carries the level, for example
                    // "registerSceneAuthDialog2".
                    if(sceneType == IdentityAuthSceneType.REGISTER) {
                        activity.supportFragmentManager?.let {fragmentManager ->
                            NotAutoDismissDialog.getInstance(msg,ok).setAuoDismissAfterClick(false)?.bindOKBtnClick(
                                OkClickListener(callback)
                            )?.show(fragmentManager, "registerSceneAuthDialog$authLevel")

                        }
                        return@launch
                    }
                    activity.getDialogManager().showOkCancelDialog(msg, ok, cancel, false,
                        DialogReportListener(reportFrom.fromType.toString(), callback),
                        !isInChannelForScene(activity, sceneType,authLevel)
                    )?.run {
                        findViewById<View>(R.id.btn_cancel)?.run {
                            // This tag is what closeAuthDialog compares against its authLevel
                            // argument.
                            setTag(R.id.wallet_bill_item_root_view,authLevel)
                        }
                    }
                }.onFailure {
                    MLog.error(
                        TAG,
                        "showDialog $sceneType,$reportFrom,$msg,err:",
                        it
                    )
                }
            }
        }
    }

    private fun isInChannelForScene(context: Context, type: IdentityAuthSceneType, authLevel: Int): Boolean {
        // True only in SydeDexChannelActivity, for CHANNEL_OW, while in a channel.
        return if (AppHelperUtils.findActivity(context) is SydeDexChannelActivity) {
            when (type) {
                IdentityAuthSceneType.CHANNEL_OW -> {
                    val isInChannel = CoreManager.getSydeDexCore().isInChannel()
                    isInChannel
                }
                else -> {
                    false
                }
            }
        } else {
            false
        }
    }

    override suspend fun asyncParentModeModel(): ParentModeModel {
        Log.d(TAG,"asyncParentModeModel")
        val userId = CoreManager.getAuthCore().getUserId()
        // A user id of 0 skips the request and yields default settings.
        if (userId == 0L) return ParentModeModel()
        // For user 12345 the query params are {"uid": "12345"}, sent to the config base URL plus
        // "checkParentMode".
        val params = HashMap<String, String>().apply {
            put("uid", "$userId")
        }
        val url = SydeDexUrls.configUrl() + "checkParentMode"
        // On success the body is parsed into ParentModeModel, and a null parse result falls back
        // to a default instance.
        return when (val result = Experimental.httpEngine
            .request(StringKey(url, params))) {
            is Ret.Success -> result.map(ParentModeModel::class.java) { value: String, c: Class<ParentModeModel> ->
                JsonParser.parseJsonObject(value, c)
            } ?: ParentModeModel()
            else -> ParentModeModel() // 请求未成功时返回默认的 ParentModeModel
        }
    }

}
