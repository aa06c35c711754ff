package kotlin.jvm.internal

/**
 * Provides one instance through a static field; no public constructor exists.
 */
class r private constructor() {

    companion object {
        @JvmField
        val a = r()
    }
}
