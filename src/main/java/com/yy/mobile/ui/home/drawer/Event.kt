/*
 * Enumerates drawer event kinds, with TOGGLE as the only declared constant.
 */
package com.yy.mobile.ui.home.drawer

enum class Event {
    TOGGLE
}
