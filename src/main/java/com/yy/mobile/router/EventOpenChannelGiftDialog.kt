/*
 * Declares an event type with an empty, no-argument constructor.
 */
package com.yy.mobile.router

class EventOpenChannelGiftDialog()
