/*
 * Implements the follow relationship service. Each remote method builds a protobuf request with
 * PortConfig.configVersion as appid, sends it through IPbServiceCore.requestMiddleState, moves
 * delivery to the Android main thread, and maps the generic message to its typed response. The
 * handlers for follow operations and flag queries also write into followCache, a concurrent map
 * from opposite uid to followed flag. isCacheFollow and queryRelationshipFlagWithCache read that
 * map without a request. Because the handlers run after observeOn, cache writes happen on the main
 * thread. Both clear overloads remove entries, and nothing else expires them.
 */
package app.follow

import app.common.PortConfig
import app.core.CoreBase
import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.follow.IFollowCore
import java.util.concurrent.ConcurrentHashMap

@Suppress("DEPRECATION", "RedundantInnerClassModifier", "SENSELESS_COMPARISON", "RemoveRedundantQualifierName", "unused", "RemoveExplicitTypeArguments")
internal class FollowCoreImpl : CoreBase(), IFollowCore {
    /**
     * Removing one uid makes the next queryRelationshipFlagWithCache for it go to the server. A
     * uid that is not in the map changes nothing, apart from the debug log.
     */
    override fun clear(followUid: Long) {
        this.followCache.remove(followUid)
        val tag = "FollowCoreImpl"
        val msg = "clear:$followUid"
        MLog.debug(tag, msg)
    }
    /**
     * The key is the opposite uid only, and operatorUid is not part of it, so results for
     * different operators share one entry. An absent key means unknown, which differs from false:
     * isCacheFollow treats both as false, but queryRelationshipFlagWithCache skips the server only
     * when a key exists.
     */
    internal val followCache: ConcurrentHashMap<Long, Boolean> = ConcurrentHashMap<Long, Boolean>()
    /**
     * Drops every cached flag, so every later queryRelationshipFlagWithCache call goes to the
     * server until handlers fill the map again.
     */
    override fun clear() {
        this.followCache.clear()
    }
    /**
     * On a successful follow response, BatchOpeFollowHandler writes every listed uid into
     * followCache: true for SET_OPE, false for any other opeType.
     */
    override fun batchOpeFollowRelationship(
      operatorUid: Long,
      oppositeUids: List<Long>,
      relationshipType: SpfRelationshipchain.RelationshipType,
      opeType: SpfRelationshipchain.OpeType
    ): io.reactivex.Maybe<SpfRelationshipchain.BatchOpeFollowRelationshipResp>{
        val req = SpfRelationshipchain.BatchOpeFollowRelationshipReq.newBuilder()
            .setAppid(PortConfig.configVersion)
            .setOperatorUid(operatorUid)
            .addAllOppositeUids(oppositeUids)
            .setRelationshipType(relationshipType)
            .setOpeType(opeType).build()
        // The handler runs only when a response is emitted, after the switch to the main thread.
        // If the Maybe errors or completes empty, map is never called and nothing is cached.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(req).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            BatchOpeFollowHandler(this@FollowCoreImpl, relationshipType, oppositeUids, opeType)
        )
    }
    override fun batchQueryRelationshipFlag(
      operatorUid: Long,
      oppositeUid: List<Long>
    ): io.reactivex.Maybe<SpfRelationshipchain.BatchQueryRelationshipFlagResp>{
        val req = SpfRelationshipchain.BatchQueryRelationshipFlagReq.newBuilder()
            .setAppid(PortConfig.configVersion)
            .setOperatorUid(operatorUid)
            .addAllOppositeUid(oppositeUid).build()
        // BatchQueryFlagHandler caches the uids the response's status map holds, not the requested
        // list. A requested uid missing from the response keeps its earlier cached value or stays
        // absent.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(req).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            BatchQueryFlagHandler(this@FollowCoreImpl)
        )
    }
    /**
     * A cache-only read that never sends a request. It returns false both for a uid cached as not
     * followed and for a uid never queried.
     */
    override fun isCacheFollow(followUid: Long): Boolean {
        return followCache[followUid] ?: false
    }
    override fun newQueryRelationshipListInfo(
      operatorUid: Long,
      relationshipType: SpfRelationshipchain.RelationshipType,
      relationshipStatus: SpfRelationshipchain.RelationshipStatus,
      page: Int,
      pageSize: Int
    ): io.reactivex.Maybe<SpfRelationshipchain.NewQueryRelationshipListInfoResp>{
        val newQueryRelationshipListInfoReq = SpfRelationshipchain.NewQueryRelationshipListInfoReq.newBuilder()
            .setAppid(PortConfig.configVersion)
            .setOperatorUid(operatorUid)
            .setRelationshipType(relationshipType)
            .setRelationshipStatus(relationshipStatus)
            .setPage(page)
            .setPageSize(pageSize).build()
        // NewQueryListInfoMapper only casts the message, so this list query leaves followCache
        // untouched even when the list contains followed uids.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(newQueryRelationshipListInfoReq).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            NewQueryListInfoMapper
        )
    }
    override fun newQueryRelationshipListInfoWithoutLogin(
      operatorUid: Long,
      relationshipType: SpfRelationshipchain.RelationshipType,
      relationshipStatus: SpfRelationshipchain.RelationshipStatus,
      page: Int,
      pageSize: Int
    ): io.reactivex.Maybe<SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginResp>{
        val newQueryRelationshipListInfoWithoutLoginReq = SpfRelationshipchain.NewQueryRelationshipListInfoWithoutLoginReq.newBuilder()
            .setAppid(PortConfig.configVersion)
            .setOperatorUid(operatorUid)
            .setRelationshipType(relationshipType)
            .setRelationshipStatus(relationshipStatus)
            .setPage(page)
            .setPageSize(pageSize).build()
        // Same fields as newQueryRelationshipListInfo, but with its own request and response
        // types. The mapper only casts, and no cache is written.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(newQueryRelationshipListInfoWithoutLoginReq).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            NewQueryListInfoWithoutLoginMapper
        )
    }
    override fun opeFollowRelationship(
      operatorUid: Long,
      oppositeUid: Long,
      relationshipType: SpfRelationshipchain.RelationshipType,
      opeType: SpfRelationshipchain.OpeType
    ): io.reactivex.Maybe<SpfRelationshipchain.OpeFollowRelationshipResp>{
        val opeFollowRelationshipReq = SpfRelationshipchain.OpeFollowRelationshipReq.newBuilder()
            .setAppid(PortConfig.configVersion)
            .setOperatorUid(operatorUid)
            .setOppositeUid(oppositeUid)
            .setRelationshipType(relationshipType)
            .setOpeType(opeType).build()
        // OpeFollowHandler caches only when the response code is 0. Unlike BatchOpeFollowHandler,
        // it does not check relationshipType, so a successful code for any type sets the uid's
        // flag.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(opeFollowRelationshipReq).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            OpeFollowHandler(this@FollowCoreImpl, oppositeUid, opeType)
        )
    }
    override fun queryNewFollowersList(
      operatorUid: Long,
      page: Int,
      pageSize: Int
    ): io.reactivex.Maybe<SpfRelationshipchain.QueryNewFollowersListResp>{
        // The request is built inline. QueryNewFollowersMapper only casts the reply, so
        // followCache is not touched.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(
            SpfRelationshipchain.QueryNewFollowersListReq.newBuilder()
                .setAppid(PortConfig.configVersion)
                .setOperatorUid(operatorUid)
                .setPage(page)
                .setPageSize(pageSize)
                .build()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            QueryNewFollowersMapper
        )
    }
    override fun queryRelationshipFlag(
      operatorUid: Long,
      oppositeUid: Long
    ): io.reactivex.Maybe<SpfRelationshipchain.QueryRelationshipFlagResp>{
        val queryRelationshipFlagReq = SpfRelationshipchain.QueryRelationshipFlagReq.newBuilder()
            .setAppid(PortConfig.configVersion)
            .setOperatorUid(operatorUid)
            .setOppositeUid(oppositeUid).build()
        // QueryRelationshipFlagHandler stores the flag under the uid the response reports, not
        // under the oppositeUid passed here.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(queryRelationshipFlagReq).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            QueryRelationshipFlagHandler(this@FollowCoreImpl)
        )
    }
    override fun queryRelationshipFlagWithCache(
      followUid: Long

    ): io.reactivex.Maybe<Boolean>{
        // Answer from the local cache when possible, otherwise ask the server.
        val isFollow = followCache[followUid]
        // A cached false also returns without a request; only an absent key reaches the server.
        if (isFollow != null) {
            MLog.info("FollowCoreImpl", "queryRelationshipFlagWithCache $followUid cache isFollow = $isFollow")
            val result: io.reactivex.Maybe<kotlin.Boolean>? = io.reactivex.Maybe.just(isFollow)
            if (result != null) {
                return result
            }
        }
        val oppositeUid: Long = followUid
        // On a cache miss this asks the server as the logged-in user. QueryRelationshipFlagHandler
        // caches the answer before QueryFlagToBooleanMapper reduces it to a Boolean. Example: uid
        // 42 is absent, the response status is SINGLEACTIVE, so 42 is cached as true and true is
        // emitted; the next call for 42 returns Maybe.just(true) directly.
        return queryRelationshipFlag(CoreManager.getAuthCore().getUserId(), oppositeUid).map(
            QueryFlagToBooleanMapper(oppositeUid)
        )
    }
    override fun queryRelationshipListInfo(
      operatorUid: Long,
      relationshipType: SpfRelationshipchain.RelationshipType,
      relationshipStatus: SpfRelationshipchain.RelationshipStatus,
      page: Int,
      pageSize: Int
    ): io.reactivex.Maybe<SpfRelationshipchain.QueryRelationshipListInfoResp>{
        // The mapper only casts the reply, and this query writes nothing to followCache.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(
            SpfRelationshipchain.QueryRelationshipListInfoReq.newBuilder()
                .setAppid(PortConfig.configVersion)
                .setOperatorUid(operatorUid)
                .setRelationshipType(relationshipType)
                .setRelationshipStatus(relationshipStatus)
                .setPage(page)
                .setPageSize(pageSize)
                .build()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            RelationshipListInfoMapper
        )
    }
    override fun queryRelationshipStatisticsInfo(
      operatorUid: Long,
      relationshipType: SpfRelationshipchain.RelationshipType
    ): io.reactivex.Maybe<SpfRelationshipchain.QueryRelationshipStatisticsInfoResp>{
        // Used directly and as the logged-in branch of queryRelationshipStatisticsInfoUnion; the
        // mapper only casts.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(
            SpfRelationshipchain.QueryRelationshipStatisticsInfoReq.newBuilder()
                .setAppid(PortConfig.configVersion)
                .setOperatorUid(operatorUid)
                .setRelationshipType(relationshipType)
                .build()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            RelationshipStatisticsMapper
        )
    }
    override fun queryRelationshipStatisticsInfoUnion(
      operatorUid: Long,
      relationshipType: SpfRelationshipchain.RelationshipType
    ): io.reactivex.Maybe<SpfRelationshipchain.RelationshipStatisticsInfo> {
        // The logged-in user's own statistics use the login query, anyone else the one without login.
        if (CoreManager.getAuthCore().getUserId() == operatorUid) {
            // filter may complete the Maybe empty without emitting, and map then turns any
            // remaining response into RelationshipStatisticsInfo.
            return queryRelationshipStatisticsInfo(operatorUid, relationshipType).filter(
                StatisticsSuccessFilter
            ).map(StatisticsInfoExtractor)
        }
        // Same filter-then-map shape for the without-login response, so callers get one
        // RelationshipStatisticsInfo type from either branch.
        return queryRelationshipStatisticsInfoWithoutLogin(operatorUid, relationshipType).filter(WithoutLoginSuccessFilter).map(WithoutLoginInfoExtractor)
    }
    override fun queryRelationshipStatisticsInfoWithoutLogin(
      operatorUid: Long,
      relationshipType: SpfRelationshipchain.RelationshipType
    ): io.reactivex.Maybe<SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginResp>{
        // Serves the branch of queryRelationshipStatisticsInfoUnion for users other than the
        // logged-in one. WithoutLoginRespMapper maps the reply, and no cache is written.
        return CoreManager.getCore(IPbServiceCore::class.java).requestMiddleState(
            SpfRelationshipchain.QueryRelationshipStatisticsInfoWithoutLoginReq.newBuilder()
                .setAppid(PortConfig.configVersion)
                .setOperatorUid(operatorUid)
                .setRelationshipType(relationshipType)
                .build()
        ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).map(
            WithoutLoginRespMapper
        )
    }

    companion object
}
