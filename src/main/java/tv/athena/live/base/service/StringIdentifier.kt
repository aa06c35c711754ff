/*
 * Identifier keyed by service and function name; as a data class, equal name pairs compare equal.
 */
package tv.athena.live.base.service

data class StringIdentifier(val serviceName: String, val functionName: String): Identifier
