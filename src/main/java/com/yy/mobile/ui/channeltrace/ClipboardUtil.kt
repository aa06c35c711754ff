/*
 * Reads the first text item from the system clipboard and gives "" when there is no clip, no text,
 * or the read fails. getClipBoardText picks the path by SDK level. Above P, the read is posted to
 * the activity's decorView and the result reaches the callback later. On older levels it reads at
 * once and calls back synchronously. Nothing is called back when the activity is null or
 * finishing.
 */
package com.yy.mobile.ui.channeltrace

import android.annotation.TargetApi
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import com.yy.mobile.util.log.MLog

object ClipboardUtil {
    var tag = "ClipboardUtil"

    @JvmStatic
    fun getTextFromClip(context: Context): String {
        // Stays empty unless the first item holds non-empty text, so callers get "" for an empty
        // clipboard, non-text items or any exception.
        var clipText = ""
        try {
            var clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            if (clipboardManager != null && clipboardManager.hasPrimaryClip()){
                val clip: ClipData? = clipboardManager.primaryClip
                if (clip != null && clip.itemCount >= 1) {
                    val item: ClipData.Item? = clip.getItemAt(0)
                    if (item != null) {
                        val charSequence = item.text ?: ""
                        if(charSequence.isNotEmpty()){
                            clipText = charSequence.toString()
                        }
                    }
                }
            }
        }catch (e: Exception) {
            MLog.error(tag, "getTextFromClip error : ${e.message}" )
        }
        return clipText
    }

    /**
     * 该方法只适用于 android Q 以上的系统，
     * 读取操作会 post 到界面的 decorView 上执行
     */
    @TargetApi(Build.VERSION_CODES.Q)
    private fun getTextFromClipFroAndroidQ(activity: Activity, f: ((content: String) -> Unit)){
        // Each branch ends by calling f, passing "" when there is no clip, no item or an
        // exception.
        val runnable = Runnable {
            try {
                var clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    val clip = clipboard.primaryClip
                    if (clip != null && clip.itemCount >= 1) {
                        val item = clip.getItemAt(0)
                        val charSequence = item?.text ?: ""
                        f(charSequence.toString())
                    } else {
                        f("")
                    }
                } else {
                    f("")
                }
            } catch (e: Exception) {
                MLog.error(tag, "getTextFromClipFroAndroidQ error : ${e.message}" )
                f("")
            }
        }
        // Without a window or decor view the read is not posted, and the callback gets "" at once.
        activity.window?.decorView?.post(runnable) ?: f("")
    }

    fun getClipBoardText(activity: Activity?, f: ((content: String) -> Unit)){
        if(activity != null && !activity.isFinishing){
            // SDK_INT above P means Q or later, matching the TargetApi of the posted read.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                getTextFromClipFroAndroidQ(activity, f)
            }else{
                f(getTextFromClip(activity))
            }

        }
    }
}
