/*
 * A Glide URL whose cache key drops the OSS resize query when the requested width exceeds a third
 * of the screen width. Wide requests for one image therefore share a single cache entry. Narrow
 * requests, or shareKey false, keep the full URL as their own key.
 */
package com.yy.mobile.ui.home.moment.widgets

import com.bumptech.glide.load.model.GlideUrl
import com.yy.mobile.GarvaToApp
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog

class MomentUrl (val url: String, private val cutHeight:Int, private val cutWidth:Int, private val shareKey:Boolean = true):GlideUrl(url) {
    companion object {


        /**
         * Read once, when the companion object is first used, and not updated afterwards.
         */
        val screenWidth : Int = ResolutionUtils.getScreenWidth(GarvaToApp.gContext).toInt()


        //达到去掉压缩规则的宽度
        private fun enoughClear(curHeight: Int, width: Int) :Boolean{
           // For example, on a 1080-wide screen only widths above 360 qualify.
           return width>screenWidth/3
        }




        fun getKey(url: String, curHeight: Int, curWidth: Int, shareKey: Boolean=true) : String{
            if (!shareKey){
                //某些特殊的不共享缓存就正常策略缓存
                return url
            }

            val enoughClear = enoughClear(curHeight, curWidth)

            if (!enoughClear){
                //某些超常规尺寸 ui拿去加载因为不达到oss的清晰规格就不共享缓存而单独缓存
                MLog.debug("MomentUrl", "no enoughClear w:%s url:%s", screenWidth, url)
                return url
            }
            // If the resize marker is absent, substringBefore returns the whole URL, so the key
            // equals the URL.
            val original = url.substringBefore("?x-oss-process=image/resize")
            MLog.debug("MomentUrl", "enoughClear:$enoughClear original:%s,now:%s", url,original)


            return original
        }
    }


    /**
     * Glide compares this key, not the URL, when looking up cached images.
     */
    override fun getCacheKey() : String{


        return getKey(url,cutHeight,cutWidth,shareKey)
    }

    override fun toString(): String {
        return "MomentUrl(url='$url', shareKey=$shareKey)"
    }


}
