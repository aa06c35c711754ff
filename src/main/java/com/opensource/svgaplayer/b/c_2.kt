/*
 * Stores four doubles; a() returns the fourth one and b() returns the third one.
 */
package com.opensource.svgaplayer.b

class c_2(private val a: Double, private val b: Double, private val c: Double, private val d: Double) {
    fun a(): Double = d

    fun b(): Double = c
}
