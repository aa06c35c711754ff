/*
 * Message wrapping a drawer Event; the constructor argument is not stored as a property.
 */
package com.yy.mobile.ui.home.drawer

open class DrawerEvent(event: Event)
