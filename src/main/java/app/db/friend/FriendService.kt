/*
 * Stores each operator's friends in a separate table named friend_ followed by operatorUid.
 * createConfig builds that table's config, and DaoProvider resolves it to a cached DAO. Every
 * operation runs inside runTryCatching under a tag. Only insertFriend creates the table first, so
 * the read, update and delete calls rely on an earlier insert for that operator.
 */
package app.db.friend

import app.util.runTryCatching
import com.j256.ormlite.dao.CloseableIterator
import com.j256.ormlite.table.DatabaseTableConfig

object FriendService {
    /**
     * The object itself, for callers that reach it as FriendService.instance.
     */
    @JvmField
    val instance: FriendService = this

    /**
     * Inserts rows one at a time through insertFriend, so each row gets its own runTryCatching
     * block.
     */
    fun insertFriends(operatorUid: Long, friends: List<Friend>) {
        for (friend in friends) {
            insertFriend(operatorUid, friend)
        }
    }

    fun insertFriend(operatorUid: Long, friend: Friend) {
        runTryCatching(tag = "FriendService::insert") {
            val config = createConfig(operatorUid)
            DaoProvider.createTable(config)

            val dao = DaoProvider.getDao<Friend, Long>(config, Friend::class.java)
            // createOrUpdate inserts a new uid or overwrites the row already stored under that
            // uid.
            dao!!.createOrUpdate(friend)
        }
    }

    fun deleteFriend(operatorUid: Long, friend: Friend) {
        runTryCatching(tag = "FriendService::delete") {
            val config = createConfig(operatorUid)
            val dao = DaoProvider.getDao<Friend, Long>(config, Friend::class.java)
            dao!!.delete(friend)
        }
    }

    fun deleteFriendById(operatorUid: Long, uid: Long) {
        runTryCatching(tag = "FriendService::delete") {
            val config = createConfig(operatorUid)
            val dao = DaoProvider.getDao<Friend, Long>(config, Friend::class.java)
            dao!!.deleteById(uid)
        }
    }

    fun updateFriend(operatorUid: Long, friend: Friend) {
        runTryCatching(tag = "FriendService::update") {
            val config = createConfig(operatorUid)
            val dao = DaoProvider.getDao<Friend, Long>(config, Friend::class.java)
            dao!!.update(friend)
        }
    }

    fun queryAllFriends(operatorUid: Long): List<Friend> {
        return runTryCatching(tag = "FriendService::queryAll") {
            val config = createConfig(operatorUid)
            val dao = DaoProvider.getDao<Friend, Long>(config, Friend::class.java)
            // A null result from runTryCatching becomes an empty list, so this method never
            // returns null.
            dao!!.queryForAll()
        } ?: emptyList()
    }

    fun iterateFriends(operatorUid: Long): CloseableIterator<Friend>? {
        return runTryCatching(tag = "FriendService::iterator") {
            val config = createConfig(operatorUid)
            val dao = DaoProvider.getDao<Friend, Long>(config, Friend::class.java)
            // The caller owns the returned iterator and must close it to release its database
            // cursor.
            dao!!.iterator()
        }
    }

    fun queryFriend(operatorUid: Long, uid: Long): Friend? {
        return runTryCatching(tag = "FriendService::query") {
            val config = createConfig(operatorUid)
            val dao = DaoProvider.getDao<Friend, Long>(config, Friend::class.java)
            dao!!.queryForId(uid)
        }
    }

    /**
     * For operatorUid 42 the table name is friend_42, which DaoProvider caches under
     * table|friend_42.
     */
    fun createConfig(operatorUid: Long): DatabaseTableConfig<Friend> {
        val config = DatabaseTableConfig<Friend>()
        config.tableName = "friend_$operatorUid"
        config.dataClass = Friend::class.java
        return config
    }

}
