/*
 * Holds one nullable value and a copy-on-write listener list; observe registers a listener and
 * immediately delivers the current value, while assignments notify listeners only when the value
 * changes.
 */
package com.yy.mobile.config

import java.util.concurrent.CopyOnWriteArrayList

class ConfigObservable<T>() {
    val list = CopyOnWriteArrayList<OnChange<T>>()

    var value: T? = null
        set(value) {
            // Listeners run before field is assigned, so reading value inside onChanged still
            // returns the old value.
            if (field != value) {
                list.forEach {
                    it.onChanged(value)
                }
            }
            field = value
        }

    fun observe(onChange: OnChange<T>) {
        list.add(onChange)
        onChange.onChanged(value)
    }
}
