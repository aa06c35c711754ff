package com.yy.mobile.ui.utils.ext

import android.content.Context
import android.net.Uri

import app.config.ApiUrls
import app.auth.LoginManager
import app.oss.OssThumbnailBuilder.WebpConfig

import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.home.moment.widgets.MomentUrl
import com.yy.mobile.ui.im.chat.calvitia.HalfWebViewDialog
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.rest.ApiMathCode
import com.yy.mobile.ui.utils.rest.WebCtrlApiList
import com.yy.mobile.ui.utils.rest.base.RestMatcher
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import java.util.Calendar
import java.util.Date

/**
 * Treats the literal text "null" like a null receiver; any other value is returned trimmed.
 */
fun String?.nullToEmpty(): String = if (this == null || "null" == this) {""} else {trim()}


/**
 * Appends the app id, login ticket and uid to the url as query parameters.
 */
fun String?.wrapBindPhoneParams(): String {
    try {
        // A null receiver falls back to the bind-phone page, so callers can pass null to get the
        // default url.
        val urlStr = if (this == null) ApiUrls.bindPhoneUrl else this
        // A null result or any exception ends in "", never in a partly built url.
        return urlStr.toHttpUrlOrNull()?.let {
            it.newBuilder().apply {
                addQueryParameter("appid", LoginManager.getInstanceLazy().appKey)
                addQueryParameter("lang", "zh-CN")
                addQueryParameter("ticketType", "0")
                addQueryParameter("ticket", LoginManager.getInstanceLazy().getOtp())
                addQueryParameter("uid", LoginManager.getInstanceLazy().userId.toString())
                addQueryParameter("callback", "js")
            }.build().toString()
        }
                ?: ""
    } catch (e: Exception) {
        MLog.error("OneTouchLoginHelper", "err", e)
    }
    return ""
}



/**
 * A non-null result makes [jumpHalfDialogFirst] open the url in [HalfWebViewDialog].
 */
val String?.isFullScreen
    get(): Boolean? {
        // Tri-state result: null means "not a half-dialog url", true or false both mean "open in
        // the dialog".
        return if (this == null || length == 0) {
            null
        } else try {
            val uri = Uri.parse(this)
            // The matcher is rebuilt from the full list on every read of this property.
            val restMatcher = RestMatcher()

            WebCtrlApiList().list.forEach {
                restMatcher.addMatch(it)
            }
            restMatcher.matchCode(uri).run {
                if (this >= 0) {
                    if (this == ApiMathCode.PopWeb.ordinal) {
                        true
                    } else if (this == ApiMathCode.GoWebInNewWindow.ordinal) { //新窗口加载
                        // The second path segment carries the mode, for example ".../x/150" gives
                        // true and ".../x/200" gives false.
                        val pathSegments = uri.pathSegments
                        if (pathSegments.size < 2) {
                            null
                        } else {
                            val code = MathUtils.parseInt(pathSegments[1])
                            when (code) {
                                // 100 and unknown codes fall through to plain navigation.
                                100 -> null
                                150 -> true
                                200 -> false
                                else -> null
                            }
                        }
                    } else null
                } else null
            }
        } catch (e: Exception) {
            MLog.error("CalviTiaViewModel", "parseUrl err:", e)
            null
        }
    }


/**
 * 参数2：isCancelable true:可以取消
 *
 */
fun String?.jumpHalfDialogFirst(context: Context, isCancelable: Boolean = false, closeAfterChargeSuc: Boolean = false) {
    if (this == null) {
        return
    }
    val fragmentActivity = AppHelperUtils.findActivity(context)
    // Nothing happens when the context does not resolve to a BaseActivity.
    if (fragmentActivity != null && fragmentActivity is BaseActivity) {
        when (this.isFullScreen) {
            true, false -> {
                HalfWebViewDialog.newInstance(this, isCancelable, closeAfterChargeSuc).show(fragmentActivity.supportFragmentManager, "HalfWebViewDialog")
            }
            else -> NavigationUtils.navTo(fragmentActivity, this)

        }
    }

}


fun String?.parseUrl(): String? {
    return if (this == null || length == 0) {
        null
    } else try {
        val uri = Uri.parse(this)
        val restMatcher = RestMatcher()
        WebCtrlApiList().list.forEach {
            restMatcher.addMatch(it)
        }
        restMatcher.matchCode(uri).run {
            if (this >= 0) {
                // A matched url with fewer than four path segments throws here, and the catch
                // returns the input unchanged.
                uri.pathSegments[3].run {
                    if (!FP.empty(this)) {
                        // The fourth segment holds an encoded url; it is returned decoded when
                        // non-empty.
                        Uri.decode(this).apply {
                            MLog.info("CalviTiaViewModel", "parseUrl new url:$this")
                        }
                    } else this@parseUrl
                }
            } else this@parseUrl
        }
    } catch (e: Exception) {
        MLog.error("CalviTiaViewModel", "parseUrl err:", e)
        this@parseUrl
    }
}



fun String?.birthDayCovert(): Date? {

   return this?.let {
        // Expects "yyyyMMdd", e.g. "19900215" gives year 1990, month index 1, day 15.
        if (8 == it.length){
            try {
                // Only the date fields are set, so hour, minute and second stay those of the
                // current time.
                val currentcalendar = Calendar.getInstance()
                val birthYear = MathUtils.parseInt(it.substring(0, 4))
                val birthMonth = MathUtils.parseInt(it.substring(4, 6))
                val birthDay = MathUtils.parseInt(it.substring(6, 8))

                if (birthYear > 0 && birthMonth > 0 && birthDay > 0) {
                    // Calendar months start at 0
                    currentcalendar.set(birthYear, birthMonth - 1, birthDay)
                    currentcalendar.time
                } else{
                    null
                }
            } catch (e: Throwable) {
                null
            }
        }else{
            null
        }
   }
}

/**
 * Leading zeros are lost in toString, so only eight-digit ints can convert.
 */
fun Int.birthDayCovert(): Date? = this.toString().birthDayCovert()

fun String.overrideOssPicSize(height:Int,width:Int):MomentUrl{
       // Always appends a new query, e.g. "a.jpg" with 200, 100 gives
       // "a.jpg?x-oss-process=image/resize,m_lfit,h_200,w_100", plus "/format,webp" when webp is
       // on.
       return "$this?x-oss-process=image/resize,m_lfit,h_$height,w_$width${if (WebpConfig.isWebpEnabled()==true) "/format,webp" else ""}".let{
           MomentUrl(it,height,width)
       }
}

/**
 * Non-ASCII characters count twice, e.g. "ab中" gives 3 + 1 = 4.
 */
fun String?.getCharacterNum():Int = if (this != null && this.isNotEmpty())length + getChineseNum()  else 0

/**
 * A char survives the round trip through Byte only in the range 0 to 0x7F, so this counts every
 * non-ASCII char.
 */
fun String?.getChineseNum():Int = this?.toCharArray()?.count { c -> c.toByte().toChar() != c }?:0

fun String.overrideCropOssPicSize(height:Int,width:Int):MomentUrl{
    // A url that already has a query is kept unchanged, yet the MomentUrl still records the
    // requested size.
    return "${if (!this.contains("?")) {"$this?x-oss-process=image/resize,m_fill,h_$height,w_$width${if (WebpConfig.isWebpEnabled()==true) "/format,webp" else ""}"}else this}".let{
        MomentUrl(it,height,width)
    }
}

fun String.getLimitLen(len:Int): String {
  return  StringUtils.getLimitLen(this,len)
}
