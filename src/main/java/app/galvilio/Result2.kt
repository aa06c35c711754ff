/*
 * Keeps either a plain success value or a Failure2 wrapper in one untyped field, and only the
 * field's runtime type tells the two apart.
 */
package app.galvilio

public class Result2<out T> public constructor(
    public val value: Any?
) {
    public val isFailure: Boolean get() = value is Failure2

    public inline fun getOrNull(): T? =
        when {
            isFailure -> null
            else -> value as T
        }


    public override fun toString(): String =
        when (value) {
            is Failure2 -> value.toString() // "Failure($exception)"
            else -> "Success($value)"
        }

    public companion object {}

    class Failure2(
        @JvmField
        val exception: Throwable
    ) {
        /**
         * Two failures are equal when their exceptions are equal.
         */
        override fun equals(other: Any?): Boolean = other is Failure2 && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }

}
