/*
 * Mutable pair of ids used as a value key; equality and hash use both.
 */
package app.service.request

class GroupTypeKey {

    var primaryId: Long = 0L

    var secondaryId: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GroupTypeKey

        if (primaryId != other.primaryId) return false
        if (secondaryId != other.secondaryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = primaryId.hashCode()
        // Both ids feed the hash, e.g. ids 1 and 2 give 31*1+2 = 33.
        result = 31 * result + secondaryId.hashCode()
        return result
    }
}
