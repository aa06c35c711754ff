/*
 * Carries the context string whose hash keys a dispatch channel.
 */
package app.user.dispatch

data class DispatchTypeEvent(val ctx: String)
