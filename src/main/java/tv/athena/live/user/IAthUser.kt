/*
 * Declares the client contract for the lpfm2 user service: each method takes one generated request
 * message and returns a Call typed to the matching response. Calling a method here only obtains
 * that Call object. The companion object keeps one process-wide instance, built by
 * ChannelModule.createApi from this interface's class, and getUser hands that instance out.
 */
package tv.athena.live.user

import app.channel.ChannelModule
import com.yy.lpfm2.clientproto.BatchGetImidByUidReq
import com.yy.lpfm2.clientproto.BatchGetImidByUidResp
import com.yy.lpfm2.clientproto.BatchGetUserInfoColumnsReq
import com.yy.lpfm2.clientproto.BatchGetUserInfoColumnsResp
import com.yy.lpfm2.clientproto.BatchGetUserInfoReq
import com.yy.lpfm2.clientproto.BatchGetUserInfoResp
import com.yy.lpfm2.clientproto.BatchGetUserSimpleInfoReq
import com.yy.lpfm2.clientproto.BatchGetUserSimpleInfoResp
import com.yy.lpfm2.clientproto.GetImidByUidReq
import com.yy.lpfm2.clientproto.GetImidByUidResp
import com.yy.lpfm2.clientproto.GetUidByImidReq
import com.yy.lpfm2.clientproto.GetUidByImidResp
import com.yy.lpfm2.clientproto.GetUserInfoByImidReq
import com.yy.lpfm2.clientproto.GetUserInfoByImidResp
import com.yy.lpfm2.clientproto.GetUserInfoColumnsReq
import com.yy.lpfm2.clientproto.GetUserInfoColumnsResp
import com.yy.lpfm2.clientproto.GetUserInfoReq
import com.yy.lpfm2.clientproto.GetUserInfoResp
import com.yy.lpfm2.clientproto.UpsertUserInfoColumnsReq
import com.yy.lpfm2.clientproto.UpsertUserInfoColumnsResp
import com.yy.lpfm2.clientproto.UpsertUserInfoReq
import com.yy.lpfm2.clientproto.UpsertUserInfoResp
import tv.athena.live.request.Call
import tv.athena.live.request.IRequestApi

/**
 * Any method added here must also be overridden in IAthUser_Impl, which implements this interface,
 * or that class no longer compiles.
 */
interface IAthUser : IRequestApi {

    fun batchGetImidByUid(req: BatchGetImidByUidReq): Call<BatchGetImidByUidResp>

    fun batchGetUserInfo(req: BatchGetUserInfoReq): Call<BatchGetUserInfoResp>

    fun batchGetUserInfoColumns(req: BatchGetUserInfoColumnsReq): Call<BatchGetUserInfoColumnsResp>

    fun batchGetUserSimpleInfo(req: BatchGetUserSimpleInfoReq): Call<BatchGetUserSimpleInfoResp>

    fun getImidByUid(req: GetImidByUidReq): Call<GetImidByUidResp>

    fun getUidByImid(req: GetUidByImidReq): Call<GetUidByImidResp>

    fun getUserInfo(req: GetUserInfoReq): Call<GetUserInfoResp>

    fun getUserInfoByImid(req: GetUserInfoByImidReq): Call<GetUserInfoByImidResp>

    fun getUserInfoColumns(req: GetUserInfoColumnsReq): Call<GetUserInfoColumnsResp>

    fun upsertUserInfo(req: UpsertUserInfoReq): Call<UpsertUserInfoResp>

    fun upsertUserInfoColumns(req: UpsertUserInfoColumnsReq): Call<UpsertUserInfoColumnsResp>

    companion object AthUserHolder {

        // Kotlin's lazy is synchronized by default, so createApi runs at most once even if several
        // threads reach getUser together. If createApi throws, nothing is cached and the next
        // access tries again.
        private val lazyUser = lazy {
            ChannelModule.createApi(IAthUser::class.java)
        }

        // Every call after the first successful one returns the same instance.
        fun getUser(): IAthUser {
            return lazyUser.value
        }
    }
}
