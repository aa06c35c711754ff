package app.channel.hummer

class ChatMessageData(
    val userId: Long,
    val timestamp: Long,
    val nickname: String,
    val text: String,
    val extInfo: Map<Int, ByteArray?>
) {
    val senderId: Long = userId

    /**
     * A missing key and a null value both yield EMPTY_BYTES, never null.
     */
    fun getExtInfoBytes(key: Int): ByteArray = extInfo[key] ?: EMPTY_BYTES
}

private val EMPTY_BYTES = ByteArray(0)
