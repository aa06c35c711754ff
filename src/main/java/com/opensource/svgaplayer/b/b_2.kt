/*
 * Each call to either accessor throws NullPointerException, so neither one returns normally.
 */
package com.opensource.svgaplayer.b

class b_2 {
    fun a(): Int = throw NullPointerException()

    fun b(): Int = throw NullPointerException()
}
