/*
 * Mutable pair of a type and an id, both defaulting to 0.
 */
package protocol.result

data class ProtocolGroup(
    var type: Long = 0,
    var id: Long = 0
)
