/*
 * Empty marker class in the channel medal package; it declares no members.
 */
package app.channel.medal;

public class ChannelMedalApiTag {}
