/*
 * Static function that returns the coroutine-suspended marker; the object also extends b_2.
 */
package kotlin.coroutines.intrinsics

private object c_2 : b_2() {
    @JvmStatic
    fun a(): Any =
            CoroutineSingletons.COROUTINE_SUSPENDED
}
