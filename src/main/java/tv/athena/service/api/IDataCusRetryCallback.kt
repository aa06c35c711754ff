package tv.athena.service.api

import android.os.Bundle

/**
 * An [IDataCallback] that brings its own retry strategy ("timeout" and "retrystrategy" keys).
 */
interface IDataCusRetryCallback : IDataCallback {
    fun getRetryStrategy(): Bundle
}
