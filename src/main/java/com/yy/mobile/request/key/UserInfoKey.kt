package com.yy.mobile.request.key

class UserInfoKey(val uids: Array<Long>) : AbKey(ICacheConfig(true, 5000L)) {

    /**
     * The key is the uid list's text, e.g. [1, 2], so order changes the key.
     */
    override fun getDiskKey(): String {
        return uids.toList().toString()
    }

    override fun getKey(): String {
        return uids.toList().toString()
    }
}
