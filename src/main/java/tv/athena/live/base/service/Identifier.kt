package tv.athena.live.base.service

/**
 * 消息标识: names a service message, by strings ([StringIdentifier]) or by numbers ([IntIdentifier]).
 * Implementations are data classes, so equal identifiers find the same parser and subscribers.
 */
interface Identifier
