/*
 * Exposes one shared instance through a field; the private constructor blocks outside
 * construction.
 */
package kotlin.jvm.internal

class B private constructor() {

    companion object {
        @JvmField
        val a = B()
    }
}
