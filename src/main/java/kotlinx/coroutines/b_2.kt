/*
 * Shared not-completed state object that prints as Active and cannot be constructed from outside.
 */
package kotlinx.coroutines

private class b_2 private constructor() : NotCompleted {
    companion object {
        @JvmField
        val a = b_2()
    }
    override fun toString(): String = "Active"
}
