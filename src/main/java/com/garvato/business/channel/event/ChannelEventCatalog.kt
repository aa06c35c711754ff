/*
 * Declares an empty class with no fields, methods or state.
 */
package com.garvato.business.channel.event

class ChannelEventCatalog {
}
