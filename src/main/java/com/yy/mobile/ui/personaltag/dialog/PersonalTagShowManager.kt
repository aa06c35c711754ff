/*
 * Decides, per logged-in user, whether to prompt for personality tags and for interests, and shows
 * or removes an invitation fragment. Both prompt methods work the same way: they pass guards on
 * login state and two in-memory flags, then check a per-user preference so the server is normally
 * asked once. They set that preference before the request, map the JSON reply through mapData, and
 * show a dialog only on SUC_FALSE. A failed request resets the preference so a later call asks
 * again. mRegisterUser links the two: after the tag dialog appears, the next interest check is
 * skipped once.
 */
package com.yy.mobile.ui.personaltag.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View

import app.core.CoreManager
import app.config.ApiUrls
import app.auth.LoginManager
import app.mapping.PbRequest

import com.trello.rxlifecycle3.android.ActivityEvent
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.login.tag.WritePersonalityTagDialog
import com.yy.mobile.ui.widget.dialog.acgdialog.WriteInterestAcgDialog
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.ent.pb.IPbServiceCore

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers

import org.json.JSONObject

object PersonalTagShowManager {

    const val TAG = "PersonalTagShowManager"
    /**
     * Each key is prefixed with the user id, so user 42 uses "42StartCount", "42IsShowAcg" and
     * "42IsShowTag".
     */
    const val KEY_APP_START_COUNT = "StartCount"
    const val KEY_APP_SHOW_ACG = "IsShowAcg"
    const val KEY_APP_SHOW_TAG = "IsShowTag"

    /**
     * When true, both prompt methods return early; set by invitedCodeDumpExecute and cleared only
     * by resetData.
     */
    private var invitedCodeDump = false
    /**
     * Set after the tag dialog appears or by personalityTagExecute; the next showWriteAcgDialog
     * call sees it, skips, and clears it.
     */
    private var mRegisterUser = false

    /**
     * SUC_TRUE means the server reports the item already filled in, SUC_FALSE that it is missing
     * and the dialog should appear.
     */
    enum class RequestResult {
        REQUEST_FAIL,
        SUC_TRUE,
        SUC_FALSE
    }

    /**
     * With RxJava 2, a null body makes map yield null, which the stream delivers as an error; a
     * JSONException from mapData also fails the stream, so both reach the subscriber's error
     * branch.
     */
    private fun hasUserInterest(): Maybe<RequestResult?> {
        return HttpManager.getInstance().get()
            .url(ApiUrls.hasInterestUrl).build().executeMaybe()
            .map {
                it.response.body?.string()?.let { result ->
                    MLog.info("$TAG", "hasUserInterest: suc $result")
                    mapData(result)
                }
            }
    }

    /**
     * Same flow as hasUserInterest, against the user-tag endpoint.
     */
    private fun hasUserTag(): Maybe<RequestResult?> {
        return HttpManager.getInstance().get()
            .url(ApiUrls.hasUserTagUrl).build().executeMaybe()
            .map {
                it.response.body?.string()?.let { result ->
                    MLog.info("$TAG", "hasUserTag: suc $result")
                    mapData(result)
                }
            }
    }

    // A non-zero "code" means the request failed; otherwise "data" tells whether the user already has it filled in.
    internal fun mapData(string: String): RequestResult {
        val json = JSONObject(string)
        // A missing "code" defaults to 0 and counts as success; e.g. {"code":0,"data":true} gives
        // SUC_TRUE, while {"code":1} gives REQUEST_FAIL.
        if (json.optInt("code", 0) != 0) {
            return RequestResult.REQUEST_FAIL
        } else {
            // A missing "data" counts as false, so {"code":0} yields SUC_FALSE and the dialog is
            // shown.
            val hasInterest = json.optBoolean("data", false)
            return if (hasInterest) {
                RequestResult.SUC_TRUE
            } else {
                RequestResult.SUC_FALSE
            }
        }
    }

    /**
     * Resets the user's start count and clears the shown flag, so the next call to the matching
     * show method asks the server again.
     */
    internal fun toDefaultValue(countKey: String, isShowKey: String, defaultCount: Int) {
        CommonPref.instance().putInt(countKey, defaultCount)
        CommonPref.instance().putBoolean(isShowKey, false)
    }

    /**
     * Skips for non-BaseActivity hosts, logged-out users (id 0 or less), the invited-code flag, or
     * a cached need to edit user info. The subscription ends when the activity is destroyed, and
     * results are handled on the main thread because they may show a dialog.
     */
    @SuppressLint("CheckResult")
    fun showWriteTagDialog(activity: Activity?) {
        val needEdit = LoginManager.getInstanceLazy().isCacheNeedEditUserInfo
        MLog.info(TAG, "showWriteTagDialog :$needEdit invitedCodeDump:$invitedCodeDump")
        if (activity !is BaseActivity || LoginManager.getInstanceLazy().userId <= 0 || invitedCodeDump  || needEdit) {
            MLog.info(TAG, "showWriteTagDialog:")
            return
        }

        val startCountKey = LoginManager.getInstanceLazy().userId.toString() + KEY_APP_START_COUNT
        val showTagKey = LoginManager.getInstanceLazy().userId.toString() + KEY_APP_SHOW_TAG
        // Read here only for logging.
        val startCount = CommonPref.instance().getInt(startCountKey, 1)
        val isShowTag = CommonPref.instance().getBoolean(showTagKey, false)
        MLog.info(TAG, "showWriteTagDialog: count: $startCount isShow: $isShowTag  key： $startCountKey")
        if (!isShowTag) {
            // Marked shown before the request, so a second call while it is pending starts no new
            // request.
            CommonPref.instance().putBoolean(showTagKey, true)
            hasUserTag()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result == RequestResult.REQUEST_FAIL) {
                        // Failure clears the flag and sets the count to 0, so the next call
                        // retries.
                        toDefaultValue(startCountKey, showTagKey, 0)
                    } else {
                        CommonPref.instance().putBoolean(showTagKey, true)
                        if (result == RequestResult.SUC_FALSE) {
                            WritePersonalityTagDialog.newInstance()
                                .show(activity.supportFragmentManager, TAG)
                            // Makes the next showWriteAcgDialog call return early instead of
                            // checking interests right after this dialog.
                            mRegisterUser = true
                        }
                    }
                }, { it ->
                    MLog.error(TAG, "showWriteTagDialog err ${it.message}")
                    // Same reset as the failure result; covers a null body, bad JSON and network
                    // errors.
                    toDefaultValue(startCountKey, showTagKey, 0)
                })
        }
    }

    /**
     * Shows the fragment only if the host layout has the interact_invitation_dialog_tag container;
     * exposure is passed unchanged to InteractInvitationDialog.newInstance.
     */
    fun showInteractInvitationDialog(exposure: String, activity: Activity?) {
        if (activity !is BaseActivity) {
            MLog.error(TAG, "showInteractInvitationDialog activity,$activity")
            return
        }

        val view = activity.findViewById<View>(R.id.interact_invitation_dialog_tag)
        MLog.error(TAG, "showInteractInvitationDialog view, $view")
        if (view == null || view.id == 0) return

        val tag = "InteractInvitationDialog"
        val dialog = InteractInvitationDialog.newInstance(exposure)

        // The tag lets dismissInteractInvitationDialog find the fragment later. The back-stack
        // entry lets Back pop it, and commitAllowingStateLoss lets the commit go through after the
        // activity state is saved.
        activity.supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.dialog_slide_out_d2u, R.anim.dialog_slide_out_u2d, R.anim.dialog_slide_out_d2u, R.anim.dialog_slide_out_u2d)
            .replace(view.id, dialog, tag)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }


    /**
     * Runs only for new accounts: asks the protobuf service whether to pop the invitation
     * automatically, and shows it with exposure "1" when isAutoPopup is true. Errors are only
     * logged.
     */
    @SuppressLint("CheckResult")
    fun checkIsAutoInteractInvite(activity: Activity?) {
        if (activity !is BaseActivity || !LoginManager.getInstanceLazy().accountIsNewUser) {
            MLog.info(TAG, "checkIsAutoInteractInvite: ${LoginManager.getInstanceLazy().accountIsNewUser}")
            return
        }
        CoreManager.getCore(IPbServiceCore::class.java)
            .request(PbRequest(MobservDiversion.CheckIsAutoInteractInvitePopupReq.newBuilder().build()))
            .map {
                it.getData<MobservDiversion.CheckIsAutoInteractInvitePopupResp>().isAutoPopup
            }
            .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxUtils.applyMaybeSchedulers())
            .subscribe({
                MLog.info(TAG, "checkIsAutoInteractInvite success,$it")
                if (it) {
                    showInteractInvitationDialog("1", activity)
                }
            }, {
                MLog.error(TAG, "checkIsAutoInteractInvite error,${it.message}")
            })
    }

    /**
     * Returns true when a fragment tagged "InteractInvitationDialog" was found and its removal
     * committed. Returns false if none is found or the host is not a BaseActivity.
     */
    fun dismissInteractInvitationDialog(activity: Activity?): Boolean {
        var result = false
        if (activity !is BaseActivity) {
            MLog.error(TAG, "showInteractInvitationDialog activity,$activity")
            return result
        }

        // Must match the tag used in showInteractInvitationDialog.
        val tag = "InteractInvitationDialog"
        val fragment = activity.supportFragmentManager.findFragmentByTag(tag)
        MLog.error(TAG, "showInteractInvitationDialog fragment, $fragment")
        fragment?.let {
            activity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.dialog_slide_out_d2u, R.anim.dialog_slide_out_u2d)
                .remove(fragment)
                .commitAllowingStateLoss()

            result = true
        }
        return result
    }



    /**
     * Same once-per-user flow as showWriteTagDialog, applied to interests, with an extra guard on
     * mRegisterUser.
     */
    @SuppressLint("CheckResult")
    fun showWriteAcgDialog(activity: Activity?) {
        val needEdit = LoginManager.getInstanceLazy().isCacheNeedEditUserInfo
        MLog.info(TAG, "showWriteAcgDialog:" + LoginManager.getInstanceLazy().accountIsNewUser + " cache " + needEdit + " UserId " + LoginManager.getInstanceLazy().userId)
        MLog.info(TAG, "showWriteAcgDialog: mRegisterUser=$mRegisterUser")
        if (activity !is BaseActivity || LoginManager.getInstanceLazy().userId <= 0 || needEdit || invitedCodeDump || mRegisterUser) {
            // Runs on every early return, so a skip caused by the tag dialog lasts for exactly one
            // call.
            mRegisterUser = false
            return
        }

        val startCountKey = LoginManager.getInstanceLazy().userId.toString() + KEY_APP_START_COUNT
        val isACGShowKey = LoginManager.getInstanceLazy().userId.toString() + KEY_APP_SHOW_ACG
        // Defaults to 0 here but to 1 in showWriteTagDialog; the value is only logged.
        val startCount = CommonPref.instance().getInt(startCountKey, 0)
        val isACGShow = CommonPref.instance().getBoolean(isACGShowKey, false)
        MLog.info(TAG, "showWriteAcgDialog: count:$startCount isShow: $isACGShow")
        if (!isACGShow) {
            CommonPref.instance().putBoolean(isACGShowKey, true)
            hasUserInterest()
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result == RequestResult.REQUEST_FAIL) {
                        toDefaultValue(startCountKey, isACGShowKey, 0)
                    } else {
                        CommonPref.instance().putBoolean(isACGShowKey, true)
                        // Unlike the tag flow, showing this dialog sets no flag.
                        if (result == RequestResult.SUC_FALSE) {
                            WriteInterestAcgDialog.newInstance()
                                .show(activity.supportFragmentManager, TAG)
                        }
                    }
                }, {
                    MLog.error(TAG, "showWriteAcgDialog err${it.message}")
                    toDefaultValue(startCountKey, isACGShowKey, 0)
                })
        }
    }

    /**
     * Clears both in-memory flags; the per-user preferences are kept.
     */
    fun resetData() {
        mRegisterUser = false
        invitedCodeDump = false
    }

    // Counts app starts per user until the interest dialog has been shown.
    fun recordStartTime() {
        val startCountKey = LoginManager.getInstanceLazy().userId.toString() + KEY_APP_START_COUNT
        val startCount = CommonPref.instance().getInt(startCountKey, 0)
        val isACGShowKey = LoginManager.getInstanceLazy().userId.toString() + KEY_APP_SHOW_ACG
        // Once the interest flag is set, counting stops; e.g. a count of 2 becomes 3 on the next
        // start only while the flag is false.
        if (CommonPref.instance().getBoolean(isACGShowKey, false)) {
            return
        }
        CommonPref.instance().putInt(startCountKey, startCount + 1)
        MLog.info(TAG, "isACGShow count:$startCount")
    }

    /**
     * Suppresses both prompt dialogs until resetData runs.
     */
    fun invitedCodeDumpExecute() {
        invitedCodeDump = true
    }

    /**
     * Makes the next showWriteAcgDialog call skip, as if the tag dialog had just been shown.
     */
    fun personalityTagExecute() {
        mRegisterUser = true
    }

}
