/*
 * Lets an Activity take an ActivityResultCallback that intercepts its activity results.
 */
package tv.athena.thirdparty.api

import tv.athena.core.interceptor.ActivityResultCallback

interface IThirdPartyActivity {

    /**
     * 为Activity设置回调接口
     * @param callback
     */
    fun registerActivityResultInterceptor(callback: ActivityResultCallback)
}
