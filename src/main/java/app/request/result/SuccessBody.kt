/*
 * Wraps a successful response, a Wire message, in a mutable property.
 */
package app.request.result

import com.squareup.wire.Message

data class SuccessBody<T : Message<*, *>>(
    var rsp: T
)
