/*
 * Implements IDiversion by sending protobuf requests through the IPbServiceCore from CoreManager
 * and turning the replies into typed results with this package's mapper objects. Push broadcasts
 * are exposed the same way as Flowables, and refusing a recommendation goes over HTTP instead.
 * Methods marked @CoreClient for IAuthClient handle login and logout. Login starts a one-second
 * timer whose ticks, through LoginSucceedHandler, query the user's messages, and logout disposes
 * that timer.
 */
package app.diversion

import android.annotation.SuppressLint
import app.auth.LoginManager
import app.core.CoreBase
import app.core.CoreClient
import app.core.CoreManager
import app.sydedex.uri.SydeDexUrls
import app.mapping.PbRequest
import com.norvino.scope.store.IAuthStore
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.ResponseAndRequest
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion.NewDiversionRecommendUser
import com.yy.lorranex.common.proto.MobservDiversion.ReceiveGiftRecord
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketBC
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenReq
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketOpenResp
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketReq
import com.yy.lorranex.common.proto.MobservDiversion.YypChannelRedPacketResp
import com.yy.lorranex.common.proto.MobservDiversion.YypNewDiversionRecommendUserReq
import com.yy.lorranex.common.proto.MobservDiversion.YypReceiveGiftRecordReq
import com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketReq
import com.yy.lorranex.common.proto.MobservDiversion.YypRollTicketResp
import com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC
import com.garvato.business.auth.IAuthClient
import com.garvato.business.diversion.IDiversion
import com.garvato.business.ent.pb.IPbServiceCore
import com.garvato.business.im.IImMyMessageCore
import scope.core.store.AuthState
import app.service.ServiceLocator
import java.util.concurrent.TimeUnit

internal class DiversionImpl : CoreBase(), IDiversion {
    /**
     * Holds the running timer. It is disposed before each replacement and on logout, so this
     * object keeps at most one timer alive.
     */
    private var loginTimerDisposable: io.reactivex.disposables.Disposable? = null

    init {
        CoreManager.registerClient(this)
        // Checks both LoginManager and the stored auth state after registering, so the timer also
        // starts when the login happened before this object was built.
        val loggedIn = LoginManager.getInstanceLazy().isLogin || isStoredLoggedIn()
        if (loggedIn) {
            onLoginSucceed(0)
        }
    }

    /**
     * Returns false when ServiceLocator has no IAuthStore or the current state is not an
     * AuthState; otherwise it returns that state's isLoggedIn.
     */
    private fun isStoredLoggedIn(): Boolean {
        val store = ServiceLocator.get(IAuthStore::class.java) ?: return false
        val current = store.current()
        return current is AuthState && current.isLoggedIn
    }

    /**
     * True once a message query has been sent; LoginSucceedHandler sets it back to false before
     * each call.
     */
    var queryRequested = false

    /**
     * Sends the query only when queryRequested was false and sets it to true, so a second call
     * without a reset sends nothing.
     */
    fun requestMineMessagesOnce() {
        val shouldRequest = synchronized(queryRequested) {
            if (queryRequested) {
                false
            } else {
                queryRequested = true
                true
            }
        }
        if (shouldRequest) {
            CoreManager.getCore(IImMyMessageCore::class.java).requestQueryAllMineMessageList()
        }
    }

    /**
     * channelId is sent as the request's diversion id.
     */
    override fun channelRedPacketOpen(userId: Long, channelId: Int): io.reactivex.Maybe<YypChannelRedPacketOpenResp> {
        return CoreManager.getCore(IPbServiceCore::class.java).request(PbRequest(
                YypChannelRedPacketOpenReq.newBuilder()
                        .setUid(userId)
                        .setDiversionId(channelId)
                        .build()
        )).map(ChannelRedPacketOpenMapper)
    }

    override fun getChannelRedPacket(): io.reactivex.Maybe<YypChannelRedPacketResp> {
        return CoreManager.getCore(IPbServiceCore::class.java).request(
                PbRequest(YypChannelRedPacketReq.newBuilder().build())
        ).map(ChannelRedPacketMapper)
    }

    /**
     * The anchor uid is the logged-in user's id, read from the auth core at call time.
     */
    override fun getDiversionList(page: Long, pageSize: Int): io.reactivex.Maybe<List<NewDiversionRecommendUser>> {
        return CoreManager.getCore(IPbServiceCore::class.java).request(
                PbRequest(YypNewDiversionRecommendUserReq.newBuilder()
                        .setAnchorUid(CoreManager.getAuthCore().userId)
                        .setPageSize(pageSize)
                        .setPageNum(page)
                        .build())
        ).map(RecommendUserMapper)
    }

    /**
     * refresh is sent as 1 or 0. The argument order is pageSize then page, the reverse of
     * getDiversionList.
     */
    override fun getGiftRecordList(pageSize: Int, page: Int, refresh: Boolean): io.reactivex.Maybe<List<ReceiveGiftRecord>> {
        return CoreManager.getCore(IPbServiceCore::class.java).request(
                PbRequest(YypReceiveGiftRecordReq.newBuilder()
                        .setToUid(CoreManager.getAuthCore().userId)
                        .setPageSize(pageSize)
                        .setPage(page)
                        .setRefresh(if (refresh) 1 else 0)
                        .build())
        ).map(GiftRecordMapper)
    }

    override fun getRollTicket(userId: Long): io.reactivex.Maybe<YypRollTicketResp> {
        return CoreManager.getCore(IPbServiceCore::class.java).request(
                PbRequest(YypRollTicketReq.newBuilder()
                        .setUid(userId)
                        .build())
        ).map(RollTicketMapper)
    }

    /**
     * Each pushed PbEvent is cast to the broadcast type by ChannelRedPacketBCMapper.
     */
    override fun observableChannelRedPacketBC(): io.reactivex.Flowable<YypChannelRedPacketBC?> {
        return CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(YypChannelRedPacketBC::class.java).map(ChannelRedPacketBCMapper)
    }

    override fun observableSendAllMicToEnterGroupQRCodeBC(): io.reactivex.Flowable<YypSendAllMicToEnterGroupQRCodeBC?> {
        return CoreManager.getCore(IPbServiceCore::class.java).addPushObserver(YypSendAllMicToEnterGroupQRCodeBC::class.java).map(SendAllMicQRCodeBCMapper)
    }

    /**
     * Starts or restarts the timer, disposing the old one first. Each tick clears queryRequested
     * and queries again, so a query goes out every second until onLogout.
     */
    @CoreClient(coreClientClass = IAuthClient::class)
    @SuppressLint("CheckResult")
    fun onLoginSucceed(userId: Long) {
        MLog.debug("DiversionImpl", "onLoginSucceed[]")
        loginTimerDisposable?.dispose()
        // An error ends the timer after TimerErrorHandler logs it.
        loginTimerDisposable = io.reactivex.Flowable.interval(1, TimeUnit.SECONDS)
                .subscribe(LoginSucceedHandler(this), TimerErrorHandler)

    }


    @CoreClient(coreClientClass = IAuthClient::class)
    fun onLogout() {
        loginTimerDisposable?.dispose()
        loginTimerDisposable = null
    }



    /**
     * Sends anchorUid as a string query parameter. The result tells whether the HTTP response
     * succeeded, and the Maybe fails with a timeout error after 5 seconds without a result.
     */
    override fun refuseRecommendUser(anchorUid: Long): io.reactivex.Maybe<Boolean> {
        val params = hashMapOf("anchorUid" to anchorUid.toString())
        return HttpManager.getInstance().get()
                .url(SydeDexUrls.recCloseUrl())
                .param(params)
                .build()
                .executeMaybe()
                .map(RefuseRecommendMapper)
                .timeout(5, TimeUnit.SECONDS)
    }
}
