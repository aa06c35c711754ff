/*
 * Holds four Double values named one to four, with no behaviour.
 */
package app.svga.layout

internal class DoubleQuad(val one: Double, val two: Double, val three: Double, val four: Double)
