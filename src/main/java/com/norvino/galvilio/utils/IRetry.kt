/*
 * Suspending hook that takes an IOException and answers with a Boolean.
 */
package com.norvino.galvilio.utils

import java.io.IOException

interface IRetry {
    suspend fun retry(exception: IOException):Boolean
}
