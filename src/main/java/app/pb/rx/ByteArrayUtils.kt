/*
 * Null-safe emptiness check for byte arrays.
 */
package app.pb.rx

/**
 * True for null or a zero-length array.
 */
fun ByteArray?.isNullOrEmpty(): Boolean {
    return this == null || this.isEmpty()
}
