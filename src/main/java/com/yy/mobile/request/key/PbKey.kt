package com.yy.mobile.request.key

import com.google.protobuf.MessageLite

/**
 * The key of a protobuf request, for PbEngine: the request message. Requests of the same class and
 * content share a key, e.g. a GetUserReq for uid 1.
 */
class PbKey(val req: MessageLite) : AbKey(ICacheConfig(true, 5000L)) {

    override val key: String
        get() = req.javaClass.name + req.toString()

    override val diskKey: String
        get() = key
}
