package lib.common.annotation

/**
 * Marks a method that takes a SlyMessage; the class's `$$SlyBinder` calls it for the message type
 * of its parameter.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class SlyHandler
