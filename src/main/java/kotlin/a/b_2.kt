package kotlin.a

/**
 * Compares two nullable comparable values with nulls first.
 */
private object b_2 {

    /** Returns `0` if the arguments are identical, `-1` if `a` is `null`, `1` if `b` is
     * `null`, otherwise results from calling `a.compareTo(b)`. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Comparable<*>> a(a: T?, b: T?): Int = when {
        // Checking identity first makes two nulls compare equal instead of returning -1.
        a === b -> 0
        a == null -> -1
        b == null -> 1
        else -> (a as Comparable<Any>).compareTo(b)
    }
}
