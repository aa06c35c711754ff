/*
 * Holds the fallback app id and secret, read when manifest metadata is empty.
 */
package app.wechat.login

object WeChatDefaults {

    private var appId = ""
    private var appSecret = ""

    fun getAppId():String{
        return appId
    }

    fun getAppSecret():String{
        return appSecret
    }
}
