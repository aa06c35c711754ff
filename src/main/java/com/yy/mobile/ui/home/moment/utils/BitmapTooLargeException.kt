/*
 * Thrown when a chosen image's decoded bounds exceed the size limit.
 */
package com.yy.mobile.ui.home.moment.utils

class BitmapTooLargeException(msg: String) : IllegalArgumentException(msg)
