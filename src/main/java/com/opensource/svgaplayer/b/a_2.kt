/*
 * Holds three floats; the getters a() and b() return the first two.
 */
package com.opensource.svgaplayer.b

class a_2(private val a: Float, private val b: Float, private val c: Float) {
    fun a(): Float = a

    fun b(): Float = b
}
