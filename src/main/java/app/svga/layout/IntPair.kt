/*
 * Provides component1 and component2 for destructuring into two Ints; calling either throws
 * NullPointerException.
 */
package app.svga.layout

internal class IntPair {
    operator fun component1(): Int = throw NullPointerException()
    operator fun component2(): Int = throw NullPointerException()
}
