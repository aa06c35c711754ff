/*
 * Sealed base of media events, so a when over its subclasses can be exhaustive.
 */
package app.media.event

sealed class MediaEvent {

}
