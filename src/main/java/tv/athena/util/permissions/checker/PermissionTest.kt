/*
 * Declares a permission probe whose test may throw and returns a Boolean, plus a Cursor helper
 * that forces a query to actually read a value.
 */
package tv.athena.util.permissions.checker

import android.database.Cursor

interface PermissionTest {

    @Throws(Throwable::class)
    fun test(): Boolean

    /**
     * Touches the first column of the first row so the query really reads data.
     */
    object CursorValueReader {
        fun readFirstColumn(cursor: Cursor) {
            // An empty cursor is left untouched, so moveToFirst runs only when at least one row
            // exists.
            if (cursor.count > 0) {
                cursor.moveToFirst()
                when (cursor.getType(0)) {
                    Cursor.FIELD_TYPE_NULL -> {
                    }
                    // Numeric and string columns are read as text and the value is discarded; null
                    // and blob columns are skipped.
                    Cursor.FIELD_TYPE_INTEGER, Cursor.FIELD_TYPE_FLOAT, Cursor.FIELD_TYPE_STRING -> cursor.getString(0)
                    Cursor.FIELD_TYPE_BLOB -> {
                    }
                    else -> cursor.getString(0)
                }
            }
        }
    }
}
