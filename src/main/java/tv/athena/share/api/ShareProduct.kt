/*
 * Share channels, each carrying a string key that identifies the channel.
 */
package tv.athena.share.api

/**
 * 分享渠道
 *
 * key 渠道标识
 */
enum class ShareProduct(val key: String) {
    /**
     * Each constant's key is its lowercase name, except SYSTEM, which stands for the system share
     * chooser.
     */
    FACEBOOK("facebook"), TWITTER("twitter"), WHATSAPP("whatsapp"), VK("vk"), INSTAGRAM("instagram"),
    REDDIT("reddit"), LINE("line"), MESSENGER("messenger"),
    WECHAT_FRIENDS("wechat_friends"), WECHAT_MOMENTS("wechat_moments"), WECHAT_FAVORITE("wechat_favorite"),
    WEIBO("weibo"), QQ("qq"), QZONE("qzone"),
    COPY("copy"), SNAPCHAT("snapchat"),
    DINGDING("dingding"),
    /**
     * App内部分享
     */
    APP("app"),

    /**
     * 弹出系统分享框分享
     */
    SYSTEM("")
}
