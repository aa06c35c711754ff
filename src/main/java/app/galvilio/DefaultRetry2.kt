/*
 * Waits 3 s plus 1 s per earlier attempt before answering, and approves three retries per
 * instance.
 */
package app.galvilio

import com.norvino.galvilio.utils.IRetry
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

class DefaultRetry2: IRetry {

    val attempts = AtomicInteger()
    override suspend fun retry(e: IOException): Boolean {
        val delayMillis = 3000L + 1000L*attempts.get()
        delay(1L * delayMillis)
        // Post-increment, never reset: calls 0 to 2 return true after waiting 3, 4 and 5 s; later
        // calls wait and return false.
        return attempts.getAndIncrement()<3
    }
}
