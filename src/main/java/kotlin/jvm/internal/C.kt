/*
 * Holds a single static instance, and its constructor stays private to the class.
 */
package kotlin.jvm.internal

class C private constructor() {

    companion object {
        @JvmField
        val a = C()
    }
}
