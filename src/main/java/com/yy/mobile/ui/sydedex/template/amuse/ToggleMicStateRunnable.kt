/*
 * Switches the current user's microphone once audio permission has been granted. It stops at the
 * first failed gate: login, network, then phone binding. A user who can speak has the mic toggled
 * and the choice saved under K_HAND_MIC_STATUS. In an amuse play type, a banned seat is instead
 * either unbanned, for users with open/close-ban rights, or answered with a toast.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.YypTemplateMic.Mic
import com.yy.lorranex.common.proto.YypTemplateMic.OptMicType
import com.garvato.business.sydedex.IChannelPermission
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.template.ITemplateCore
import com.garvato.common.media.IMediaCore
import io.reactivex.android.schedulers.AndroidSchedulers

class ToggleMicStateRunnable(
    val fragment: BaseAmuseSeatFragment
) : Runnable {

    override fun run() {
        if (!fragment.checkLogin()) {
            return
        }
        if (!fragment.checkNetToast()) {
            return
        }
        if (fragment.checkNeedBindPhone(
                "绑定手机号后才可以发言哟～",
                WellatoStaticEnum.CheckBindPhoneFromType.ENUM_2
            )
        ) {
            return
        }

        if (CoreManager.getCore(IChannelPermission::class.java).canSpeak()) {
            //有发言权限时直接开关麦
            val mic: IMediaCore = CoreManager.getMediaCore()
            if (!mic.isOpenMic) {
                fragment.openChannelMic()
                // checkHistoryReOpenMic and the unban path below read this flag back in the 1+8
                // template, with true when it was never saved.
                CommonPref.instance().putBoolean("K_HAND_MIC_STATUS", true)
            } else {
                fragment.closeChannelMic()
                CommonPref.instance().putBoolean("K_HAND_MIC_STATUS", false)
            }
        } else {
            // A user who cannot speak outside an amuse play type gets no change and no message.
            val templateCore = CoreManager.getCore(ITemplateCore::class.java)
            if (templateCore.isAmusePlayType()) {
                //banmic
                var selfMic: Mic? = null
                // Takes the first mic entry owned by the logged-in user; with none found selfMic
                // stays null and no unban is sent.
                for (mic in templateCore.getCurrentChannelMicList().orEmpty()) {
                    if (mic.uid == CoreManager.getAuthCore().userId) {
                        selfMic = mic
                        break
                    }
                }

                var isBaned = selfMic?.isBanned

                if (isBaned != null && isBaned) {
                    templateCore.getCurrentChannelUserPrivileges()?.let {
                        if (it.ableOpenAndCloseBanned) {// 有开关禁麦权限
                            // Outside 1+8 the mic is always reopened after an unban; in 1+8 it
                            // follows the last manual choice.
                            val reOpen =
                                if (templateCore.isAmuse1Plus8()) CommonPref.instance().getBoolean(
                                    "K_HAND_MIC_STATUS", true
                                ) else true
                            selfMic?.let {
                                templateCore.optMic(
                                    it.uid, it.uid, it.mid, OptMicType.UNBANNED_MIC
                                ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                    UnbanMicSuccessConsumer(
                                        it, reOpen, templateCore, this
                                    ), UnbanMicErrorConsumer(it, templateCore, this)
                                )
                            }
                        }
                    }
                }

                // Scans the mic list a second time. A banned seat without open/close-ban rights
                // gets the toast, for example banned true and rights false. With the rights this
                // check passes silently, because the unban request was already sent above.
                templateCore.getCurrentChannelMicList()?.let {
                    var selfMic: Mic? = null

                    for (mic in it) {
                        if (mic.uid == CoreManager.getAuthCore().userId) {
                            selfMic = mic
                            break
                        }
                    }

                    var isBaned = selfMic?.isBanned

                    if (isBaned != null && (!templateCore.getCurrentChannelUserPrivileges().ableOpenAndCloseBanned and isBaned)
                    ) {
                        fragment.toast("要管理员打开麦位声音才可开麦哦")
                        MLog.info(fragment.TAG, "toggleMicState but mic state isBanned")
                        return
                    }
                }
            }
        }
    }
}
