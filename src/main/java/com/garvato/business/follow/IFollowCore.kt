/*
 * Declares the follow-relationship service, in which each call returns an RxJava Maybe. It covers
 * follow-flag lookups, follower and following counts, paged relationship lists, the newest
 * followers, and single or batch follow and unfollow requests. Counts and lists come in a
 * logged-in form and a form for use without login, and the logged-in list query also has a newer
 * variant with its own response type. Alongside the remote calls, a follow flag is cached per
 * target uid, and the two clear() overloads drop that cache as a whole or for one uid.
 */
package com.garvato.business.follow

import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchOpeFollowRelationshipResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.BatchQueryRelationshipFlagResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeFollowRelationshipResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.OpeType
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryNewFollowersListResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipFlagResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipListInfoResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatisticsInfo
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipStatus
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain.RelationshipType
import com.garvato.common.core.IBaseCore
import io.reactivex.Maybe

/**
 * Flag lookups come in two forms: queryRelationshipFlag takes both uids and returns the full
 * response, while queryRelationshipFlagWithCache takes only the target uid and reduces the answer
 * to a Boolean. Paged queries take page and size as plain Ints, with relationship type and status
 * as protobuf enums.
 */
interface IFollowCore : IBaseCore {
    /**
     * 清除缓存
     */
    fun clear()

    /**
     * 查询关注关系标记
     */
    fun queryRelationshipFlag(uid: Long, toUid: Long): Maybe<QueryRelationshipFlagResp>


    /**
     * 查询关注关系标记
     */
    fun queryRelationshipFlagWithCache(toUid: Long): Maybe<Boolean>

    /**
     * 缓存关注关系标记
     */
    fun isCacheFollow(toUid: Long): Boolean

    /**
     * 清除缓存的关注关系标记
     */
    fun clear(toUid: Long)

    /**
     * 查询有登录态的关注关系统计
     */
    fun queryRelationshipStatisticsInfo(toUid: Long, relationshipType: RelationshipType): Maybe<QueryRelationshipStatisticsInfoResp>

    /**
     * Unlike the other two statistics queries, this one takes a parameter named uid rather than
     * toUid. It yields a bare RelationshipStatisticsInfo instead of a response message, so callers
     * receive none of the response's wrapper fields.
     */
    fun queryRelationshipStatisticsInfoUnion(uid: Long, relationshipType: RelationshipType): Maybe<RelationshipStatisticsInfo>

    /**
     * 查询无登录态的关注关系统计
     */
    fun queryRelationshipStatisticsInfoWithoutLogin(toUid: Long, relationshipType: RelationshipType): Maybe<QueryRelationshipStatisticsInfoWithoutLoginResp>

    /**
     * 关注/取关
     */
    fun opeFollowRelationship(
        uid: Long,
        toUid: Long,
        relationshipType: RelationshipType,
        opeType: OpeType
    ): Maybe<OpeFollowRelationshipResp>

    /**
     * 批量关注/取关
     */
    fun batchOpeFollowRelationship(
        uid: Long,
        toUids: List<Long>,
        relationshipType: RelationshipType,
        opeType: OpeType
    ): Maybe<BatchOpeFollowRelationshipResp>

    /**
     * 查询有登录态的关注/被关注列表
     */
    fun queryRelationshipListInfo(
        uid: Long,
        relationshipType: RelationshipType,
        relationshipStatus: RelationshipStatus,
        page: Int,
        size: Int
    ): Maybe<QueryRelationshipListInfoResp>


    /**
     * 查询无登录态的关注/被关注列表
     */
    fun newQueryRelationshipListInfoWithoutLogin(
        uid: Long,
        relationshipType: RelationshipType,
        relationshipStatus: RelationshipStatus,
        page: Int,
        size: Int
    ): Maybe<NewQueryRelationshipListInfoWithoutLoginResp>

    /**
     * 查询有登录态的关注/被关注列表 新版
     */
    fun newQueryRelationshipListInfo(
        uid: Long,
        relationshipType: RelationshipType,
        relationshipStatus: RelationshipStatus,
        page: Int,
        size: Int
    ): Maybe<NewQueryRelationshipListInfoResp>

    /**
     * 查询最新关注的粉丝
     * @return QueryNewFollowersListResp
     */
    fun queryNewFollowersList(
        uid: Long,
        page: Int,
        size: Int
    ): Maybe<QueryNewFollowersListResp>


    /**
     * 批量查询关注关系标记
     */
    fun batchQueryRelationshipFlag(uid: Long, toUids: List<Long>): Maybe<BatchQueryRelationshipFlagResp>

}
