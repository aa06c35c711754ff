/*
 * Typed to a protobuf lite message, it declares a response class and headers; reading either
 * property throws NullPointerException.
 */
package app.rpc

import com.google.protobuf.GeneratedMessageLite

class RpcResponseMeta<RESP: GeneratedMessageLite<*, *>> {
    val responseClass: Class<RESP>
        get() {
            throw NullPointerException()
        }

    val headers: HashMap<String, String>
        get() {
            throw NullPointerException()
        }
}
