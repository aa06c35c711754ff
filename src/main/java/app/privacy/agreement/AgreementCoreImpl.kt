/*
 * Keeps the privacy-policy state in preferences and syncs it with the server. getAgreeContent
 * fetches the latest policy, and AgreementResponseConsumer hands it to savePolicyContent, which
 * stores it only when its release time is newer. uploadAgreeAllow posts consent with the stored
 * allowed release time. UploadResponseConsumer then records a newer release time and refetches the
 * policy, and UploadErrorConsumer refetches after a failure. The stored content, the allowed time
 * and the first-allow flag are shared across these calls through CommonUtils and CommonPref.
 */
package app.privacy.agreement

import app.config.ApiUrls
import app.core.CoreBase
import app.core.CoreManager
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.splash.IAgreementCore
import com.garvato.business.splash.PrivacyPolicyChangeResp
import io.reactivex.android.schedulers.AndroidSchedulers

class AgreementCoreImpl : CoreBase(), IAgreementCore {
    companion object {}

    /**
     * Results and errors arrive on the main thread. The body string goes to
     * AgreementResponseConsumer, and failures are only logged.
     */
    override fun getAgreeContent(wellatoId: String) {
        val url = ApiUrls.latestPrivacyUrl
        val params: MutableMap<String, String> = HashMap()
        params["wellatoId"] = wellatoId
        HttpManager.getInstance().get()
            .url(url)
            .param(params)
            .build()
            .executeMaybe()
            .map(BodyMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AgreementResponseConsumer(this),
                ErrorLogConsumer
            )
    }

    override fun uploadAgreeAllow() {
        val authCore = CoreManager.getAuthCore()
        val uid = authCore.userId
        val url = ApiUrls.agreePrivacyUrl
        val params: MutableMap<String, String> = HashMap()
        params["uid"] = "" + uid
        val releaseTime = changePrivacyAllowedTime
        MLog.info(
            "AgreemenCoreImpl",
            "uploadAgreeAllow releaseTime = $releaseTime"
        )
        params["releaseTime"] = releaseTime.toString()
        // When no allowed release time is stored, the first call sets the first-allow flag and
        // uploads releaseTime 0. Later calls only refetch the policy and return without uploading.
        if (releaseTime == 0L) {
            if (isFirstAllowed) {
                val wellatoId = WellatoSDK.instance().getHdid(context)
                getAgreeContent(wellatoId)
                return
            } else {
                updateFirstAllowedTime(true)
            }
        }
        HttpManager.getInstance().post()
            .url(url)
            .form(params)
            .build()
            .executeMaybe()
            .map(UploadBodyMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UploadResponseConsumer(this), UploadErrorConsumer(this))
    }


    fun updateFirstAllowedTime(b: Boolean) {
        CommonPref.instance().putBoolean("K_FIRST_ALLOW", b)
        MLog.info("AgreemenCoreImpl", "updateFirstAllowedTime:$b")
    }

    /**
     * Defaults to false, so it reads false until updateFirstAllowedTime(true) has run.
     */
    val isFirstAllowed: Boolean
        get() = CommonPref.instance()
            .getBoolean("K_FIRST_ALLOW", false)


    override fun updateChangePrivacyContent(content: String?) {
        CommonUtils.updateChangePrivacyContent(content)
    }

    override val changePrivacyContent: PrivacyPolicyChangeResp?
        get() = CommonUtils.getChangePrivacyContent()

    override fun updateChangePrivacyAllowedTime(time: Long) {
        CommonUtils.updateChangePrivacyAllowedTime(time)
    }

    override val changePrivacyAllowedTime: Long
        get() = CommonUtils.getChangePrivacyAllowedTime()

    override val isHasChangePrivacy: Boolean
        get() = CommonUtils.isHasChangePrivacy()

    /**
     * A null privacy does nothing. Content is stored only when its release time is strictly newer
     * than the stored one: with 100 stored, a new 100 is skipped and a new 200 is saved.
     */
    override fun savePolicyContent(privacy: PrivacyPolicyChangeResp?, isSaveAllowed: Boolean) {
        val oldPrivacy = changePrivacyContent
        val oldReleaseTime = oldPrivacy?.releaseTime ?:0L
       privacy?.let {
           val newReleaseTime = privacy.releaseTime
           if (newReleaseTime > oldReleaseTime) {
               MLog.info(
                   "AgreemenCoreImpl",
                   "savePolicyContent time:%s",
                   newReleaseTime
               )
               // The object is serialized and parsed back, and if parsing throws or yields null,
               // nothing is stored.
               val json = JsonParser.toJson(privacy)
               var privateBean: PrivacyPolicyChangeResp ?= null
               try {
                   privateBean = JsonParser.parseJsonObject(
                       json,
                       PrivacyPolicyChangeResp::class.java
                   ) as PrivacyPolicyChangeResp?
               } catch (e: Exception) {
                   e.printStackTrace()
               }
               if (privateBean != null) {
                   // Only the fetch path passes true, which clears the privacy-change-allowed flag
                   // before the new content is saved.
                   if (isSaveAllowed) {
                       CommonUtils.updatePrivacyChangeAllowed(false)
                   }
                   updateChangePrivacyContent(json)
               }
           }
       }
    }
}
