package tv.athena.share.api

import tv.athena.core.interceptor.ActivityResultCallback

/**
 * 可注册 ActivityResult 拦截回调的 Activity
 */
interface IShareActivity {
    /**
     * 注册 ActivityResult 拦截回调
     * @param callback activity result 回调
     */
    fun registerActivityResultInterceptor(callback: ActivityResultCallback)
}
