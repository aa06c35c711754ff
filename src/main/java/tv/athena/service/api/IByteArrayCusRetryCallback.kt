package tv.athena.service.api

import android.os.Bundle

/**
 * An [IByteArrayCallback] that brings its own retry strategy ("timeout" and "retrystrategy" keys).
 */
interface IByteArrayCusRetryCallback<K : IUnPack> : IByteArrayCallback<K> {
    fun getRetryStrategy(): Bundle
}
