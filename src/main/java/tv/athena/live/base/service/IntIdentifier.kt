package tv.athena.live.base.service

/**
 * 消息标识。
 */
data class IntIdentifier(val max: Int, val min: Int): Identifier
