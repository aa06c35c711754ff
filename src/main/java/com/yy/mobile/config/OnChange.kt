/*
 * Callback taking a possibly null value; ConfigObservable calls it on observe and on change.
 */
package com.yy.mobile.config

interface OnChange<T> {
    fun onChanged(t: T?)
}
