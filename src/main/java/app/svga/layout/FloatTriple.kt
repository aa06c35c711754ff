/*
 * Holds three Float values named one, two and three, with no behaviour.
 */
package app.svga.layout

internal class FloatTriple(val one: Float, val two: Float, val three: Float)
