/*
 * Listens for ActivityEventUC pushes from the protobuf service core and turns their JSON payload
 * into an on-screen toast. Registering starts a single subscription. Each push's data string is
 * parsed, and only payloads whose type is "toast" produce text, with "${key}" placeholders filled
 * from an args object and coloured. The resulting text goes to a custom-view toast over the
 * visible activity when the app is foreground, or to SingleToastUtil when no activity is visible.
 */
package com.yy.mobile.task

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.TextView

import app.core.CoreManager
import app.mapping.PbEvent

import com.yy.mobile.GarvaToApp
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.lifecycle.AppActiveDelegate
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.utils.ext.setEndMargin
import com.yy.mobile.ui.utils.ext.setLeftMargin
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import com.garvato.business.ent.pb.IPbServiceCore

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

import org.json.JSONObject

private const val TAG : String = "ActiveEventManger"

class ActiveEventManger : IActiveEvent{

    /**
     * Set once the push subscription exists; it is never reset.
     */
    val startupFinish = AtomicBoolean(false)
    override fun observableActiveEventUC() {
        // getAndSet makes the check and the set a single step, so concurrent callers cannot
        // subscribe twice. The subscription is never disposed.
        if(!startupFinish.getAndSet(true)){
            CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(MobservActivityCommon.ActivityEventUC::class.java)
                    .map(Function<PbEvent, MobservActivityCommon.ActivityEventUC> {
                        // A message of another type throws here, and RxJava routes the exception
                        // to the error consumer below, which only logs it.
                        it.message() as MobservActivityCommon.ActivityEventUC
                    }).subscribe(Consumer {
                        MLog.info(TAG , "observableActiveEventUC:${it}")
                        if(it != null){
                            // Pushes without data are logged and skipped.
                            it.data?.let { data -> handleEventUC(data) }
                        }
                    }, Consumer {
                        MLog.info(TAG , "observableActiveEventUC error:${it}")
                    })
        }
    }

    /**
     * The scope, name and flow are ignored; calling this only ensures the push subscription is
     * running.
     */
    override suspend fun register(scope: CoroutineScope, broadcastName: String, flow: Flow<Any>) {
        observableActiveEventUC()
    }

    private fun handleEventUC(uc: String) {
        var _JSONObject:JSONObject?  = null
        try {
            _JSONObject = JSONObject(uc)
        }catch (ex:Exception){
            MLog.info(TAG, ex.toString())
        }
         _JSONObject?.let{
             // A missing type yields null, which falls to the else branch; its empty result makes
             // showEventToast return without showing anything.
             val result = when(it.optString("type",null)){
                 "toast" -> handleToastEventUC(it)
                 else  -> ""
             }
            showEventToast(result)
         }

    }

    private fun handleToastEventUC(jsonObject: JSONObject):CharSequence{
        var content:CharSequence = jsonObject.optString("content")
        if (content.isEmpty()){
            return ""
        }
        // Without an args object the content is returned unchanged, placeholders included.
        var args = jsonObject.optJSONObject("args")?: return content
         val keysItr = args.keys()
         val spanList = mutableListOf<Pair<Int,Int>>()
         while (keysItr.hasNext()) {
             val key = keysItr.next()
             val value = args.optString(key)
             if(value.isNotEmpty() && key.isNotEmpty()){
                 // Only the first occurrence of each placeholder is replaced. Example: "Win ${n}
                 // coins" with n = "50" finds index 4, records span 4 to 6, and becomes "Win 50
                 // coins".
                 val index = content.indexOf("\${"+key+"}")
                 if(index > -1){
                   spanList.add(index to index + value.length)
                   content = content.replaceRange(index , index+("\${"+key+"}").length ,value).toString()
                 }
             }
         }
        if (spanList.isNotEmpty()){
         val spannableString = SpannableString(content)
          spanList.forEach {
              // Each recorded range receives a foreground colour; INCLUSIVE_EXCLUSIVE extends the
              // colour to text inserted at the start but not at the end.
              spannableString.setSpan(ForegroundColorSpan(Color.parseColor("")),it.first,it.second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
          }
            return spannableString
        }else{
          return content
        }
    }

    /**
     * show the toast of an active event
     * @param toastText the toast text string
     */
    private fun showEventToast(toastText: CharSequence) {
        // Empty text, from an unknown type or empty content, ends here.
        if (toastText.isEmpty()) {
            return
        }

        val activity: Activity?  = GarvaToApp.getCurrentVisibleActivity()
        // With no visible activity, the plain single-toast helper is used.
        if(activity == null){
            SingleToastUtil.showToast(toastText)
        }else{
          // Any one of the three foreground checks is enough; when all fail, nothing is shown.
          if(GarvaToApp.isAppVisible() || GarvaToApp.isForeground() || AppActiveDelegate.isAppForeground()){
              if(BasicConfig.getInstance().appContext != null){
                  val toast = Toast.makeText(BasicConfig.getInstance().appContext,
                  "", Toast.LENGTH_LONG)
                  val  view = TextView(activity)
                  view.text = toastText
                  view.setTextColor(Color.parseColor(""))
                  view.setLeftMargin(16f.dp2px())
                  view.setEndMargin(16f.dp2px())
                  view.setBackgroundResource(R.drawable.st_toast_background)
                  toast.view = view
                  toast.setGravity(Gravity.NO_GRAVITY,0, 0)
                  toast.show()
              }
          }


        }

    }


}
