/*
 * Waits 3 s plus 1 s per counted attempt before answering; the count lives in a caller-supplied
 * IntRef the caller can read or reset.
 */
package app.sellaza

import com.norvino.galvilio.utils.IRetry
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class RetryCounter(val retryCount: Ref.IntRef) : IRetry {

    override suspend fun retry(e: IOException): Boolean {
        val delayMillis = 3000L + retryCount.element * 1000L
        delay(1L * delayMillis)
        // Post-increment: counts 0, 1 and 2 allow a retry; 3 and above refuse.
        return retryCount.element++ < 3
    }

}
