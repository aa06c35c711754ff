/*
 * Sealed result type whose only declared case, Right, wraps a value b.
 */
package app.util2

sealed class Either<out L, out R> {

    data class Right<out R>(val b: R) : Either<Nothing, R>()

    fun <R> right(b: R) = Right(b)
}
