package app.idgen

import java.util.UUID

/**
 * Ids that tie the reports of one request or payment together (the "traceid" key): random, 32
 * lower-case hex characters.
 */
object RequestIds {
    @JvmStatic
    fun nextId(): String = UUID.randomUUID().toString().replace("-", "")
}
