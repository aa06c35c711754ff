package app.interconnect

import tv.athena.live.interconnect.IAthInterconnect

/**
 * Naming this object creates the interconnect protocol service once, which registers the parsers
 * of its unicasts and broadcasts before any interconnect call is made.
 */
object InterconnectInitializer {
    init {
        IAthInterconnect.service
    }
}
