/*
 * Declares an empty channel stub class with no members.
 */
package app.channel.stub

class ChannelStub
