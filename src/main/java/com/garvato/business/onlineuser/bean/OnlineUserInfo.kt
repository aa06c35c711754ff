/*
 * A mutable bean for one online user's profile, media lists and sid values, all defaulting to null
 * or zero. The nested PicInfo and AudioInfo classes hold the media entries. Each instance gets an
 * id at construction from System.nanoTime() plus a random 0..1000 offset.
 */
package com.garvato.business.onlineuser.bean

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
class OnlineUserInfo {
    /**
     * uid is a String here, while the core interfaces take Long uids.
     */
    var uid: String? = null
    var headUrl: String? = null
    var sign: String? = null
    var birthday: String? = null
    var nickName: String? = null
    var gender: Int = 0
    var picInfos: List<PicInfo>? = null
    var audioInfos: List<AudioInfo>? = null
    var age: Int = 0
    var constellation: String? = null
    var tagDesc: String? = null
    var userStatus: Int = 0
    var subSid: Long = 0
    var topSid: Long = 0
    var onlineTime:Long = 0

    //自定义唯一id
    val id = (System.nanoTime() + (0..1000).random())

    @DontProguardClass
    class PicInfo {
        var picUrl: String? = null
        var duration: Double = 0.0
        var height: Int = 0
        var width: Int = 0
        var dynamicId: String? = null
    }

    @DontProguardClass
    class AudioInfo {
        var audioUrl: String? = null
        var content: String? = null
        var title: String? = null
        var imageUrl: String? = null
        var duration: Int = 0
        var dynamicId: String? = null
    }

}
