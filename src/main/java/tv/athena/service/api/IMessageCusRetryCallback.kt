/*
 * A message callback that also supplies its own retry strategy as a Bundle.
 */
package tv.athena.service.api

import android.os.Bundle
import com.google.protobuf.nano.MessageNano

interface IMessageCusRetryCallback<T : MessageNano> : IMessageCallback<T> {
    fun getRetryStrategy(): Bundle
}
