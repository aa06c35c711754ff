/*
 * Implements IAthUser by turning each request into a configured CallAdapter, which is returned as
 * the Call. Every method follows the same steps. It reads the current module headers and copies
 * them into a fresh mutable map. It then builds an adapter with server name "lpfm2User", a
 * function name equal to the method's own name, the request, and the response class. Both
 * constructor arguments are functions: moduleHeaders is invoked on each method call, while
 * athService is handed to each adapter without being invoked here.
 */
package tv.athena.live.user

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
import app.request.CallAdapter
import tv.athena.annotation.ProguardKeepClass
import tv.athena.live.base.service.IAthService
import tv.athena.live.request.Call

/**
 * Because headers come from a function, a header changed between two method calls shows up in the
 * second Call. Each Call keeps the headers it was built with.
 */
@ProguardKeepClass
class IAthUser_Impl(
    private val athService: () -> IAthService,
    private val moduleHeaders: () -> Map<String, String>
) : IAthUser {
    /**
     * Only funcName, the request and responseClass differ between the methods below. funcName is a
     * plain string, so the compiler does not check that it matches the method name.
     */
    override fun batchGetImidByUid(req: BatchGetImidByUidReq): Call<BatchGetImidByUidResp> {
        // toMutableMap builds a new map on every call. Anything later added to or removed from
        // this adapter's headers stays with this one Call and never reaches the map that
        // moduleHeaders returned.
        val headers = moduleHeaders().toMutableMap()
        // apply sets the fields on the new adapter and then returns that same adapter, which is
        // the Call the caller receives.
        return CallAdapter<BatchGetImidByUidResp>(athService, headers).apply {
            // In every method of this class, defaultServerName and serverName get the same value.
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "batchGetImidByUid"
            request = req
            // The type parameter is erased at runtime on the JVM. This class object is therefore
            // the only runtime record of which response type this Call expects.
            responseClass = BatchGetImidByUidResp::class.java
        }
    }

    override fun batchGetUserInfo(req: BatchGetUserInfoReq): Call<BatchGetUserInfoResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<BatchGetUserInfoResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "batchGetUserInfo"
            request = req
            responseClass = BatchGetUserInfoResp::class.java
        }
    }

    override fun batchGetUserInfoColumns(req: BatchGetUserInfoColumnsReq): Call<BatchGetUserInfoColumnsResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<BatchGetUserInfoColumnsResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "batchGetUserInfoColumns"
            request = req
            responseClass = BatchGetUserInfoColumnsResp::class.java
        }
    }

    override fun batchGetUserSimpleInfo(req: BatchGetUserSimpleInfoReq): Call<BatchGetUserSimpleInfoResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<BatchGetUserSimpleInfoResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "batchGetUserSimpleInfo"
            request = req
            responseClass = BatchGetUserSimpleInfoResp::class.java
        }
    }

    /**
     * Built exactly like batchGetImidByUid above. Only the request and response types and funcName
     * differ.
     */
    override fun getImidByUid(req: GetImidByUidReq): Call<GetImidByUidResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<GetImidByUidResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "getImidByUid"
            request = req
            responseClass = GetImidByUidResp::class.java
        }
    }

    override fun getUidByImid(req: GetUidByImidReq): Call<GetUidByImidResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<GetUidByImidResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "getUidByImid"
            request = req
            responseClass = GetUidByImidResp::class.java
        }
    }

    /**
     * A request passes through unchanged: the same req object is stored on the adapter, with no
     * copying or checking here.
     */
    override fun getUserInfo(req: GetUserInfoReq): Call<GetUserInfoResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<GetUserInfoResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "getUserInfo"
            request = req
            responseClass = GetUserInfoResp::class.java
        }
    }

    override fun getUserInfoByImid(req: GetUserInfoByImidReq): Call<GetUserInfoByImidResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<GetUserInfoByImidResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "getUserInfoByImid"
            request = req
            responseClass = GetUserInfoByImidResp::class.java
        }
    }

    override fun getUserInfoColumns(req: GetUserInfoColumnsReq): Call<GetUserInfoColumnsResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<GetUserInfoColumnsResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "getUserInfoColumns"
            request = req
            responseClass = GetUserInfoColumnsResp::class.java
        }
    }

    /**
     * The write methods are assembled the same way as the reads, and this class draws no
     * distinction between the two kinds.
     */
    override fun upsertUserInfo(req: UpsertUserInfoReq): Call<UpsertUserInfoResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<UpsertUserInfoResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "upsertUserInfo"
            request = req
            responseClass = UpsertUserInfoResp::class.java
        }
    }

    /**
     * This is the last of the eleven overrides, one for each method declared in IAthUser.
     */
    override fun upsertUserInfoColumns(req: UpsertUserInfoColumnsReq): Call<UpsertUserInfoColumnsResp> {
        val headers = moduleHeaders().toMutableMap()
        return CallAdapter<UpsertUserInfoColumnsResp>(athService, headers).apply {
            defaultServerName = "lpfm2User"
            serverName = "lpfm2User"
            funcName = "upsertUserInfoColumns"
            request = req
            responseClass = UpsertUserInfoColumnsResp::class.java
        }
    }
}
