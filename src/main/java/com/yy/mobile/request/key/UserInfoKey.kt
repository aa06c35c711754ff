/*
 * Both cache keys are the list form of the ids, so ids 1 and 2 give "[1, 2]".
 */
package com.yy.mobile.request.key

class UserInfoKey(val uids: Array<Long>) : AbKey(ICacheConfig(true, 5000L)) {

    override val diskKey: String
        get() = uids.toList().toString()

    override val key: String
        get() = uids.toList().toString()
}
