/*
 * Open base type for events passed to the channel event dispatcher.
 */
package app.channel.events

open class ChannelEvent
