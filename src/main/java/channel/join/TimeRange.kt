/*
 * Holds a start and end time in milliseconds together with a ctx string.
 */
package channel.join

class TimeRange(val startMillis: Long, val endMillis: Long, val ctx: String)
