/*
 * Media event reporting a failure by source, numeric code and message.
 */
package app.media.event

class ErrorEvent(val source: String, val code: Int, val message: String) : MediaEvent()
