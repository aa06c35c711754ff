/*
 * Handles the result of a publish that needs extra verification. A null value means failure and
 * only shows a toast. Otherwise the seven fields of the protocol auth info are copied into an
 * AuthInfo extra named "authInfo". That extra is used to start VerifyActivity for a result under
 * VERIFY_REQUEST_CODE.
 */
package com.yy.mobile.ui.home.moment.post

import android.content.Intent

import androidx.lifecycle.Observer

import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.log.MLog
import com.yy.spf.proto.SpfAsyncdynamic
import com.yy.mivero.ui.activity.AuthInfo
import com.yy.mivero.ui.activity.VerifyActivity

class PostDynamicActivityOnCreate6(private val activity: PostDynamicActivity) : Observer<SpfAsyncdynamic.AuthInfo> {

    override fun onChanged(info: SpfAsyncdynamic.AuthInfo?) {
        if (info == null) {
            SingleToastUtil.showToast("发布失败，请稍后再试")
        } else {
            MLog.info("PostDynamicViewModel", "authTypeValue = ${info.authTypeValue}")
            val intent = Intent(activity, VerifyActivity::class.java)
            // AuthInfo takes its arguments by position, so this order must match its constructor
            // exactly.
            intent.putExtra(
                "authInfo", AuthInfo(
                    info.authTypeValue,
                    info.reqstate,
                    info.caJS,
                    info.uiwidth,
                    info.uiheight,
                    info.purpose,
                    info.methods
                )
            )
            // The result arrives in the activity's onActivityResult.
            activity.startActivityForResult(intent, PostDynamicActivity.VERIFY_REQUEST_CODE)
        }
    }
}
