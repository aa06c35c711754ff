/*
 * Maps one friend row for ORMLite, with uid as the primary key, so FriendService's createOrUpdate,
 * deleteById and queryForId all match rows by uid. fillFrom copies profile fields from a UserInfo
 * message and sets the local note.
 */
package app.db.friend

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.yy.lpfm2.clientproto.UserInfo

class Friend {
    @DatabaseField(id = true, dataType = DataType.LONG)
    var uid: Long = 0L

    @DatabaseField(dataType = DataType.STRING)
    var nickName: String = ""

    @DatabaseField(dataType = DataType.INTEGER)
    var gender: Int = 0

    @DatabaseField(dataType = DataType.STRING)
    var birthday: String = ""

    @DatabaseField(dataType = DataType.STRING)
    var sign: String = ""

    @DatabaseField(dataType = DataType.STRING)
    var intro: String = ""

    @DatabaseField(dataType = DataType.INTEGER)
    var logoIdx: Int = 0

    @DatabaseField(dataType = DataType.STRING)
    var logoUrl: String = ""

    @DatabaseField(dataType = DataType.STRING)
    var extend: String = ""

    @DatabaseField(dataType = DataType.LONG)
    var yyno: Long = 0L

    @DatabaseField(dataType = DataType.STRING)
    var passport: String = ""

    @DatabaseField(dataType = DataType.STRING)
    var note: String = ""

    /**
     * Returns this for chaining. With null data every profile field keeps its current value, and a
     * null note becomes an empty string: fillFrom(null, null) on a new Friend leaves uid 0 and
     * note empty.
     */
    fun fillFrom(note: String?, data: UserInfo?): Friend {
        data?.let {
            uid = it.uid
            nickName = it.nickName
            gender = it.gender
            birthday = it.birthday
            sign = it.sign
            intro = it.intro
            logoIdx = it.logoIdx
            logoUrl = it.logoUrl
            extend = it.extend
            yyno = it.yyno
            passport = it.passport
        }
        this.note = note ?: ""
        return this
    }
}
