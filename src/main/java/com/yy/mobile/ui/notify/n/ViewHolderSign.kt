/*
 * Fills a pop-up view from a wrapped event: the logo loads into the image with a default portrait
 * on load or error, and the content and button texts go into the labels. The close button reports
 * a close and then removes the fragment tagged "StrongPopUpWindow" from the current activity. The
 * action button opens the event's jump URL, reports it, and dismisses. Both reports send the same
 * event codes with the otherUid taken from the event's extensions, and key2 tells them apart.
 */
package com.yy.mobile.ui.notify.n

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.framework.R
import com.yy.mobile.lifecycle.GlobalActivityManager
import com.yy.mobile.router.ToChatActivity
import com.yy.mobile.ui.notify.bean.EventWrapper
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypView
import app.core.CoreManager
import org.json.JSONObject

class ViewHolderSign(val mData: EventWrapper<YypView.StrongPopUpWindow>) {

    /**
     * Removes the fragment only when the current activity is a valid FragmentActivity that holds a
     * fragment with this tag; otherwise nothing happens. commitNow applies the removal at once,
     * not later.
     */
    fun dismiss() {
        val currentActivity = GlobalActivityManager.INSTANCE.currentActivity
        if (currentActivity is FragmentActivity && CommonUtils.checkActivityValid(currentActivity)) {
            val findFragmentByTag: Fragment? =
                currentActivity.getSupportFragmentManager().findFragmentByTag("StrongPopUpWindow")
            if (findFragmentByTag != null) {
                currentActivity.getSupportFragmentManager().beginTransaction()
                    .remove(findFragmentByTag).commitNow()
            }
        }
    }

    fun reportClose() {
        try {
            val property = Property()
            val extensions = mData.event.extensions
            // key2 "2" marks a close; reportRec sends "1" and is otherwise the same. Any exception
            // is swallowed, so a failed report never stops the dismiss that follows.
            property.putString("key1", "" + safeGetUid(extensions))
            property.putString("key2", "2")
            WellatoSDK.g().a(CoreManager.getAuthCore().getUserId(), "0313", "0002", property)
        } catch (e: Exception) {
        }
    }

    fun reportRec() {
        try {
            val property = Property()
            val extensions = mData.event.extensions
            property.putString("key1", "" + safeGetUid(extensions))
            property.putString("key2", "1")
            WellatoSDK.g().a(CoreManager.getAuthCore().getUserId(), "0313", "0002", property)
        } catch (e: Exception) {
        }
    }

    /**
     * For example, extensions {"otherUid":42} gives 42, while text that is not JSON, or that lacks
     * the key, gives 0.
     */
    private fun safeGetUid(extensions: String): Long {
        var optLong = 0L
        try {
            optLong = JSONObject(extensions).optLong("otherUid", 0L)
        } catch (e: Exception) {
        }
        return optLong
    }

    fun onBindViewHolder(view: View) {
        val iv = view.findViewById<ImageView>(R.id.iv)
        Glide.with(iv.context).load(mData.event.logo)
            .placeholder(R.drawable.icon_default_portrait_online)
            .error(R.drawable.icon_default_portrait_online)
            .into(iv)
        val title = view.findViewById<TextView>(com.yy.pushsvc.R.id.tv_title)
        // Prefixing "" makes a null content show as the text "null".
        title.setText("" + mData.event.content)
        val rec = view.findViewById<TextView>(R.id.tv_pickup)
        rec.setText("" + mData.event.button)
        view.findViewById<View>(R.id.ivClose).setOnClickListener {
            reportClose()
            dismiss()
        }
        view.findViewById<View>(R.id.llRec).setOnClickListener {
            val ac = GlobalActivityManager.INSTANCE.currentActivity
            if (ac != null) {
                val jumpUrl = mData.event.jumpUrl
                // Navigation and its report happen only when a current activity exists and jumpUrl
                // is non-null; navigation errors are logged.
                if (jumpUrl !== null) {
                    ToChatActivity(jumpUrl).navigate(ac) { err -> MLog.error("ViewHolderSign","err",err) }
                    reportRec();
                }
            }
            // Runs on every click, even when nothing was opened.
            dismiss()
        }
    }
}
