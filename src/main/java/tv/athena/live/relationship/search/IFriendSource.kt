package tv.athena.live.relationship.search

import app.db.friend.Friend

/**
 * Local friend data keyed by operator uid. Lookups return nullable lists, so callers must handle
 * both null and empty results. put also accepts a null friendList.
 */
interface IFriendSource {
    /**
     * 查询某个uid的成员信息
     *
     * @param operatorUid 所属UID
     * @param userId 用户uid
     */
    fun getByUid(operatorUid: Long, userId: Long): List<Friend>?

    /**
     * 搜索好友，根据好友的昵称
     * 该接口只搜索的是关系链，昵称相关的有好友昵称和好友备注
     *
     * @param operatorUid    所属UID
     * @param nickName 查询昵称
     */
    fun getByNickNameAndRemark(operatorUid: Long, nickName: String): List<Friend>?

    /**
     * 保存关系链到数据库
     *
     * @param operatorUid 所属UID
     * @param friendList 数据集合
     */
    fun put(operatorUid: Long, friendList: List<Friend>?)

    /**
     * 删除关系链
     *
     * @param operatorUid 所属UID
     * @param oppositeUid 用户uid
     */
    fun delete(operatorUid: Long, oppositeUid: Long)

    /**
     * 根据uids 拿到关系数据
     *
     * @param mOperatorUid 所属UID
     * @param uids 用户uids
     */
    fun getFriendByUids(mOperatorUid: Long, uids: List<Long>): List<Friend>?

    /**
     * 更新好友备注到本地
     */
    fun updateFriendRemark(operatorUid: Long, oppositeUid: Long, remark: String)

    /**
     * 将优先显示的用户uid拿出来
     */
    fun compareUid(mOperatorUid: Long, uids: List<Long>): List<Long>
}
