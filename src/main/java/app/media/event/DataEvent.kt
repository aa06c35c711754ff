/*
 * Media event carrying a source name and optional string-keyed extras.
 */
package app.media.event

class DataEvent(val source: String, val extras: Map<String, String>? = null) : MediaEvent()
