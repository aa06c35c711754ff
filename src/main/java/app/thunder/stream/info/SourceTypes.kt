/*
 * Maps an integer to its SourceType object; any value other than 0, 1 or 2 yields UnknownType.
 */
package app.thunder.stream.info

internal object SourceTypes {
    fun typeOf(value: Int): SourceType {
        return when (value) {
            0 -> LiveType
            1 -> MixType
            2 -> GameType
            else -> UnknownType
        }
    }
}
