package tv.athena.live.relationship.search

import app.db.friend.Friend

/**
 * @Description 关系链搜索接口
 *
 */
interface IFriendSearch {
    /**
     * 查询某个uid的成员信息
     *
     * @param operatorUid 所属UID
     * @param uid 用户uid
     */
    fun searchFriendByUid(operatorUid: Long, uid: Long): List<Friend>

    /**
     * 查询某个uid的成员信息
     *
     * @param operatorUid 所属UID
     * @param uids 用户uids
     */
    fun searchFriendByUids(operatorUid: Long, uids: List<Long>): List<Friend>

    /**
     * 搜索好友，根据好友的昵称
     * 该接口只搜索的是关系链，昵称相关的有好友昵称和好友备注
     *
     * @param operatorUid    所属UID
     * @param nickName 查询昵称
     */
    fun searchFriendByNickNameAndRemark(operatorUid: Long, nickName: String): List<Friend>
}
