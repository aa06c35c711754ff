package app.channel.hummer

class ChatMessageData(
    @JvmField val userId: Long,
    @JvmField val timestamp: Long,
    @JvmField val nickname: String,
    @JvmField val text: String,
    @JvmField val extInfo: Map<Int, ByteArray?>
) {
    /** HummerChannelRepo puts the room's id in userId and the sender's uid in timestamp. */
    val senderId: Long = timestamp

    /**
     * A missing key and a null value both yield EMPTY_BYTES, never null.
     */
    fun getExtInfoBytes(key: Int): ByteArray = extInfo[key] ?: EMPTY_BYTES
}

private val EMPTY_BYTES = ByteArray(0)
