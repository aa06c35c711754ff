/*
 * Mutable sticker entry carrying a lock flag and a jump URL. Its id stays -1 until it is set.
 */
package com.garvato.business.intimacy.model

import com.yy.mobile.util.DontProguardClass

/**
 * 友聊表情包  锁
 */
@DontProguardClass
class Sticker {
    var id : Int= -1
    var name: String? = null
    var icon: String? = null
    var label: String? = null
    /**
     * Defaults to false, so a newly created sticker reads as unlocked.
     */
    var lock: Boolean = false
    var jumpUrl: String? = null
    override fun toString(): String {
        return "Sticker(id=$id, name=$name, icon=$icon, label=$label, lock=$lock, jumpUrl=$jumpUrl)"
    }

}
