/*
 * Wraps a throwable in Failure2, typed Any so it can be stored as a Result2 value.
 */
package app.galvilio

fun createFailure(exception: Throwable): Any =
    Result2.Failure2(exception)
