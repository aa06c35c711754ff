package tv.athena.core.sly

/**
 * An event that [SlyBridge] delivers to the objects registered for its type.
 */
interface SlyMessage
