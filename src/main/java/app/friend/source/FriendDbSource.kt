/*
 * Implements the friend source on top of FriendService, with every read and write scoped to an
 * operator uid. Searches and multi-uid lookups load the operator's whole stored list through
 * queryAllFriends and filter it in memory. Single-friend reads and edits go through queryFriend.
 * compareUid reconciles a given uid list against the stored list: it deletes stored friends that
 * the list no longer contains and returns the uids that are not yet stored. Every method writes a
 * log line through ChannelModule's logger before it touches storage.
 */
package app.friend.source

import app.channel.ChannelModule
import app.db.friend.Friend
import app.db.friend.FriendService
import app.util.isSubSequenceOf
import tv.athena.live.relationship.search.IFriendSource

class FriendDbSource : IFriendSource {

    companion object {
        private const val TAG = "FriendDbSource"
    }

    override fun put(operatorUid: Long, friendList: List<Friend>?) {
        ChannelModule.instance.logger.i(
            TAG,
            "put $friendList"
        )

        // A null list stores nothing.
        FriendService.instance.insertFriends(operatorUid, friendList.orEmpty())
    }

    override fun updateFriendRemark(operatorUid: Long, oppositeUid: Long, remark: String) {
        ChannelModule.instance.logger.i(
            TAG,
            "updateFriendRemark $operatorUid $remark"
        )

        // A remark is applied only to a friend already stored for this operator. If no row
        // matches, the remark is dropped without any error.
        val friend = FriendService.instance.queryFriend(operatorUid, oppositeUid)

        friend?.let {
            it.note = remark

            FriendService.instance.updateFriend(operatorUid, it)
        }
    }

    /**
     * Example: stored uids {1,2,3} and uids [2,3,4] give insertList [4] and deleteList [1], and
     * friend 1 is deleted. A uid repeated in uids and absent from storage is returned once per
     * repeat. The contains checks scan whole lists, so the cost grows with the product of both
     * sizes.
     */
    override fun compareUid(mOperatorUid: Long, uids: List<Long>): List<Long> {
        ChannelModule.instance.logger.i(
            TAG,
            "compareUid friends isNullOrEmpty $mOperatorUid"
        )

        val insertList = mutableListOf<Long>()
        val deleteList = mutableListOf<Long>()
        val friends = FriendService.instance.queryAllFriends(mOperatorUid)

        if (friends.isNullOrEmpty()) {
            ChannelModule.instance.logger.i(
                TAG,
                "compareUid friends isNullOrEmpty"
            )

            // With nothing stored, nothing is deleted, and the caller gets back the same list
            // instance it passed in.
            return uids
        } else {
            val friendUids = friends.map { it.uid }
            uids.forEach {
                if (!friendUids.contains(it)) {
                    insertList.add(it)
                }
            }

            friendUids.forEach {
                if (!uids.contains(it)) {
                    deleteList.add(it)
                }
            }

            deleteList.forEach {
                // Only the first stored friend with a matching uid is deleted for each entry in
                // deleteList.
                val deleteFriend = friends.firstOrNull { friend ->
                    friend.uid == it
                }

                deleteFriend?.let { delete ->
                    FriendService.instance.deleteFriend(mOperatorUid, delete)
                }
            }

            return insertList
        }
    }

    override fun getByUid(operatorUid: Long, userId: Long): List<Friend> {
        ChannelModule.instance.logger.i(
            TAG,
            "getByUid $operatorUid"
        )

        val friend = FriendService.instance.queryFriend(operatorUid, userId)

        // Wraps the single lookup in a list of zero or one friend to satisfy the list-returning
        // interface.
        return friend?.let {
            listOf(it)
        } ?: emptyList()
    }

    override fun getByNickNameAndRemark(operatorUid: Long, nickName: String): List<Friend> {
        ChannelModule.instance.logger.i(
            TAG,
            "getByNickName $operatorUid $nickName"
        )

        val searchFriend = mutableListOf<Friend>()

        // A blank query returns an empty list before any database read.
        if (nickName.isBlank()) {
            return searchFriend
        }

        val friends = FriendService.instance.queryAllFriends(operatorUid)

        if (friends.isNullOrEmpty()) {
            ChannelModule.instance.logger.i(
                TAG,
                "getByNickName friends isNullOrEmpty"
            )
            return searchFriend
        } else {
            friends.forEach {
                // The flag makes the nickname check run only when the remark failed, so a friend
                // matching on both is added once. The results keep the stored order.
                var isRemarkMatch = false

                if (nickName.isSubSequenceOf(it.note)
                ) { //备注名字是否包含输出的名字
                    searchFriend.add(it)
                    isRemarkMatch = true
                }

                if (!isRemarkMatch) {
                    if (nickName.isSubSequenceOf(it.nickName)
                    ) { //真实名字是否包含输出的名字
                        searchFriend.add(it)
                    }
                }
            }
        }
        return searchFriend
    }

    override fun getFriendByUids(mOperatorUid: Long, uids: List<Long>): MutableList<Friend> {
        ChannelModule.instance.logger.i(
            TAG,
            "getFriendByUids $mOperatorUid"
        )

        val friends = mutableListOf<Friend>()
        val dbFriends = FriendService.instance.queryAllFriends(mOperatorUid)

        if (dbFriends.isNullOrEmpty()) {
            return friends
        }

        // The result follows the order of uids, not the stored order. Uids with no stored friend
        // are skipped, and a repeated uid adds the same friend again.
        uids.forEach { uid ->
            dbFriends.firstOrNull {
                it.uid == uid
            }?.let {
                friends.add(it)
            }
        }

        return friends
    }

    override fun delete(operatorUid: Long, oppositeUid: Long) {
        ChannelModule.instance.logger.i(
            TAG,
            "delete $operatorUid $oppositeUid"
        )

        // Deletes by the two ids. compareUid, by contrast, passes the Friend object it found.
        FriendService.instance.deleteFriendById(operatorUid, oppositeUid)
    }
}
