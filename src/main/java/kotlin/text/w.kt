package kotlin.text

import kotlin.collections.CharIterator

/**
 * An iterator over a character sequence.
 *
 * @property b the character sequence.
 */
class w internal constructor(private val b: CharSequence) : CharIterator() {
    /** The index of the next character. */
    private var a = 0

    /** Returns `true` if the iteration has more characters. */
    override fun hasNext() = a < b.length

    /** Returns the next character in the iteration. */
    override fun nextChar() = b[a++]
}
