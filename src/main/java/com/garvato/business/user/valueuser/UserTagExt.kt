/*
 * A tag and level pair with hand-written equality, hash and string form; equality needs the exact
 * same class and both fields equal.
 */
package com.garvato.business.user.valueuser

import com.yy.mobile.util.DontProguardClass

@DontProguardClass
data class UserTagExt(
    val tag: String,
    val level: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserTagExt

        if (tag != other.tag) return false
        return level == other.level
    }

    override fun hashCode(): Int {
        // For example, a tag hash of 100 with level 2 gives 100*31+2 = 3102.
        return tag.hashCode() * 31 + level
    }

    override fun toString(): String {
        return "UserTagExt(tag='$tag', level=$level)"
    }
}
