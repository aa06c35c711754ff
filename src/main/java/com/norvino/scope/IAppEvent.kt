/*
 * Callbacks for a foreground change, which carries a Boolean, and for low memory.
 */
package com.norvino.scope

interface IAppEvent {
    fun onForeground(foreground: Boolean)
    fun onLowMem()
}
