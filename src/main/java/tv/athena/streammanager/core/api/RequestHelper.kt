/*
 * Turns each callback-based stream-manager RPC from IStreamManagerApi.impl into a suspend function
 * that returns the decoded response only when its BaseResp code is 0, and null in every other
 * case. Each wrapper logs the request and notes the wall-clock start. It then enqueues the call
 * with a PbCallback. That callback first reports the elapsed time and a result code to
 * StatisticsReporter and then resumes the suspended caller. The wrappers keep no state of their
 * own between calls.
 */
package tv.athena.streammanager.core.api

import app.request.result.FailureBody
import app.request.result.SuccessBody
import com.yy.lpfm2.clientproto.BaseResp
import com.yy.lpfm2.clientproto.GetCdnStreamConfigReq
import com.yy.lpfm2.clientproto.GetCdnStreamConfigResp
import com.yy.lpfm2.clientproto.GetChannelStreamInfoV2Req
import com.yy.lpfm2.clientproto.GetChannelStreamInfoV2Resp
import com.yy.lpfm2.clientproto.GetPublishDefinitionReq
import com.yy.lpfm2.clientproto.GetPublishDefinitionResp
import com.yy.lpfm2.clientproto.GetStreamConfigReq
import com.yy.lpfm2.clientproto.GetStreamConfigResp
import com.yy.lpfm2.clientproto.GetTokenReq
import com.yy.lpfm2.clientproto.GetTokenResp
import com.yy.lpfm2.clientproto.StartStreamReq
import com.yy.lpfm2.clientproto.StartStreamResp
import com.yy.lpfm2.clientproto.StopStreamReq
import com.yy.lpfm2.clientproto.StopStreamResp
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.live.request.callback.PbCallback
import tv.athena.streammanager.core.log.sLog
import tv.athena.streammanager.core.statistics.StatisticsReporter

object RequestHelper {
    const val TAG = "RequestHelper"
    /**
     * A null BaseResp or a missing code makes the comparison null == 0, which is false, so only an
     * explicit code of 0 counts as success. For example, code 0 gives true, while code 1 or an
     * absent baseResp gives false.
     */
    fun isSuccessResp(resp: BaseResp?): Boolean {
        return resp?.code == 0
    }

    /**
     * Resolves to the StartStreamResp when the server answers with code 0, and to null otherwise.
     * The heartbeat flag only chooses which metric receives the timing; it changes neither the
     * request nor the result.
     */
    suspend fun startStream(startStreamReq: StartStreamReq, heartbeat: Boolean): StartStreamResp? {
        sLog.i(TAG, "startStream")
        // Captured before the request is enqueued, so the reported latency covers queueing plus
        // the round trip. For example, a start of 1000 and a callback at 1250 report 250 ms.
        val startTime = System.currentTimeMillis()
        // If impl is not set, or the chain otherwise evaluates to null, the trailing elvis resumes
        // with null at once so the caller is not left suspended. No invokeOnCancellation handler
        // is registered, so cancelling the caller does not withdraw an enqueued request. A later
        // resume on the cancelled continuation is ignored by kotlinx.coroutines.
        return suspendCancellableCoroutine { continuation ->
            IStreamManagerApi.impl?.startStream(startStreamReq)
                ?.enqueue(object : PbCallback<StartStreamResp> {
                    override fun onMessageSuccess(response: SuccessBody<StartStreamResp>) {
                        sLog.i(TAG, "startStream success")
                        // The same latency and server code feed one of two metrics: heartbeat
                        // calls go to reportStreamHeartBeat, and all other calls go to
                        // reportStartStream.
                        if (heartbeat) {
                            StatisticsReporter.reportStreamHeartBeat(
                                System.currentTimeMillis() - startTime,
                                    StatisticsReporter.getServiceResCode(response.rsp.baseResp?.code)
                            )
                        } else {
                            StatisticsReporter.reportStartStream(
                                System.currentTimeMillis() - startTime,
                                    StatisticsReporter.getServiceResCode(response.rsp.baseResp?.code)
                            )
                        }
                        // Statistics are sent before resuming, so a server rejection with a
                        // non-zero code is still recorded. The caller only receives null and
                        // cannot tell a rejection apart from a transport failure or a missing
                        // impl.
                        if (isSuccessResp(response.rsp.baseResp)) {
                            continuation.resume(response.rsp)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    // This is a transport-level failure with no BaseResp, so the library's
                    // errorCode is reported as a string in place of the service result code. The
                    // caller then resumes with null.
                    override fun onMessageFail(failureBody: FailureBody) {
                        sLog.e(TAG, "startStream fail:$failureBody")
                        if (heartbeat) {
                            StatisticsReporter.reportStreamHeartBeat(
                                System.currentTimeMillis() - startTime,
                                failureBody.errorCode.toString()
                            )
                        } else {
                            StatisticsReporter.reportStartStream(
                                System.currentTimeMillis() - startTime,
                                failureBody.errorCode.toString()
                            )
                        }
                        continuation.resume(null)
                    }
                }) ?: continuation.resume(null)
        }

    }

    /**
     * Follows the same flow as startStream but reports to a single stop metric. Returns the
     * StopStreamResp on code 0, and null on a non-zero code, a transport failure or a missing
     * impl.
     */
    suspend fun stopStream(stopStreamReq: StopStreamReq): StopStreamResp? {
        sLog.i(TAG, "stopStream:$stopStreamReq")
        val startTime = System.currentTimeMillis()
        return suspendCancellableCoroutine { continuation ->
            IStreamManagerApi.impl?.stopStream(stopStreamReq)
                ?.enqueue(object : PbCallback<StopStreamResp> {
                    override fun onMessageSuccess(response: SuccessBody<StopStreamResp>) {
                        // Logs the whole SuccessBody, so the response's string form ends up in the
                        // log.
                        sLog.i(TAG, "stopStream response:$response")
                        StatisticsReporter.reportStopStream(
                            System.currentTimeMillis() - startTime,
                                StatisticsReporter.getServiceResCode(response.rsp.baseResp?.code)
                        )
                        // Only code 0 hands the response back. The metric just sent already
                        // carries the real code for any other value.
                        if (isSuccessResp(response.rsp.baseResp)) {
                            continuation.resume(response.rsp)
                        } else {
                            continuation.resume(null)
                        }

                    }

                    // The stop metric is recorded on failure as well, using the error code in
                    // place of a service code, so every completed stop attempt appears in
                    // statistics.
                    override fun onMessageFail(failureBody: FailureBody) {
                        sLog.e(TAG, "stopStream fail:$failureBody")
                        StatisticsReporter.reportStopStream(
                            System.currentTimeMillis() - startTime,
                            failureBody.errorCode.toString()
                        )
                        continuation.resume(null)

                    }
                }) ?: continuation.resume(null)
        }

    }

    /**
     * Fetches the CDN stream configuration. The result follows the shared rule: the response on
     * code 0, and null on a rejection, a failure or a missing impl.
     */
    suspend fun getCdnStreamConfig(getCdnStreamConfigReq: GetCdnStreamConfigReq): GetCdnStreamConfigResp? {
        sLog.i(TAG, "getCdnStreamConfig params:$getCdnStreamConfigReq")
        val startTime = System.currentTimeMillis()
        return suspendCancellableCoroutine { continuation ->
            IStreamManagerApi.impl?.getCdnStreamConfig(getCdnStreamConfigReq)
                ?.enqueue(object : PbCallback<GetCdnStreamConfigResp> {
                    override fun onMessageSuccess(response: SuccessBody<GetCdnStreamConfigResp>) {
                        sLog.i(TAG, "getCdnStreamConfig:$response")
                        // Elapsed time is measured from the startTime captured before enqueueing,
                        // so it includes any time the request waited in the queue.
                        StatisticsReporter.reportGetCdnStreamConfig(
                            System.currentTimeMillis() - startTime,
                                StatisticsReporter.getServiceResCode(response.rsp.baseResp?.code)
                        )
                        if (isSuccessResp(response.rsp.baseResp)) {
                            continuation.resume(response.rsp)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    override fun onMessageFail(failureBody: FailureBody) {
                        sLog.e(TAG, "getCdnStreamConfig fail:$failureBody")
                        StatisticsReporter.reportGetCdnStreamConfig(
                            System.currentTimeMillis() - startTime,
                            failureBody.errorCode.toString()
                        )
                        // Resuming with null here completes the suspended getCdnStreamConfig
                        // caller exactly once per failure callback.
                        continuation.resume(null)
                    }
                }) ?: continuation.resume(null)
        }

    }

    /**
     * Sends the V2 channel stream query and times it under reportChannelStreamsQuery. The success
     * and null rules match the other wrappers.
     */
    suspend fun getChannelStreamInfo(getChannelStreamInfoReq: GetChannelStreamInfoV2Req): GetChannelStreamInfoV2Resp? {
        sLog.i(TAG, "getChannelStreamInfo params:$getChannelStreamInfoReq")
        val startTime = System.currentTimeMillis()
        return suspendCancellableCoroutine { continuation ->
            IStreamManagerApi.impl?.getChannelStreamInfo(getChannelStreamInfoReq)
                ?.enqueue(object : PbCallback<GetChannelStreamInfoV2Resp> {
                    override fun onMessageSuccess(response: SuccessBody<GetChannelStreamInfoV2Resp>) {
                        sLog.i(TAG, "getChannelStreamInfo response:$response")
                        StatisticsReporter.reportChannelStreamsQuery(
                            System.currentTimeMillis() - startTime,
                                StatisticsReporter.getServiceResCode(response.rsp.baseResp?.code)
                        )
                        // A response whose baseResp is missing is treated like a non-zero code and
                        // yields null.
                        if (isSuccessResp(response.rsp.baseResp)) {
                            continuation.resume(response.rsp)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    override fun onMessageFail(failureBody: FailureBody) {
                        sLog.e(TAG, "getChannelStreamInfo fail:$failureBody")
                        StatisticsReporter.reportChannelStreamsQuery(
                            System.currentTimeMillis() - startTime,
                            failureBody.errorCode.toString()
                        )
                        continuation.resume(null)
                    }
                }) ?: continuation.resume(null)
        }
    }

    /**
     * Fetches the publish definition, reporting to reportGetPublishDefinition, with the same
     * code-0 rule for returning the response.
     */
    suspend fun getPublishDefinition(publishDefinitionReq: GetPublishDefinitionReq): GetPublishDefinitionResp? {
        sLog.i(TAG, "getPublishDefinition params:$publishDefinitionReq")
        val startTime = System.currentTimeMillis()
        return suspendCancellableCoroutine { continuation ->
            IStreamManagerApi.impl?.getPublishDefinition(publishDefinitionReq)
                ?.enqueue(object : PbCallback<GetPublishDefinitionResp> {
                    override fun onMessageSuccess(response: SuccessBody<GetPublishDefinitionResp>) {
                        // Unlike the neighbouring wrappers, only the BaseResp part is logged here,
                        // not the whole SuccessBody.
                        sLog.i(TAG, "getPublishDefinition response:${response.rsp.baseResp}")
                        StatisticsReporter.reportGetPublishDefinition(
                            System.currentTimeMillis() - startTime,
                                StatisticsReporter.getServiceResCode(response.rsp.baseResp?.code)
                        )
                        if (isSuccessResp(response.rsp.baseResp)) {
                            continuation.resume(response.rsp)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    override fun onMessageFail(failureBody: FailureBody) {
                        sLog.e(TAG, "getPublishDefinition fail:$failureBody")
                        StatisticsReporter.reportGetPublishDefinition(
                            System.currentTimeMillis() - startTime,
                            failureBody.errorCode.toString()
                        )
                        continuation.resume(null)
                    }
                }) ?: continuation.resume(null)
        }
    }

    /**
     * Requests a token and reports its latency and result code through reportChannelStreamsUpdate.
     * It returns the GetTokenResp only on code 0.
     */
    suspend fun getToken(getTokenReq: GetTokenReq): GetTokenResp? {
        sLog.i(TAG, "getToken params:$getTokenReq")
        val startTime = System.currentTimeMillis()
        return suspendCancellableCoroutine { continuation ->
            IStreamManagerApi.impl?.getToken(getTokenReq)
                ?.enqueue(object : PbCallback<GetTokenResp> {
                    override fun onMessageSuccess(response: SuccessBody<GetTokenResp>) {
                        sLog.i(TAG, "getToken response:${response}.rsp")
                        StatisticsReporter.reportChannelStreamsUpdate(
                            System.currentTimeMillis() - startTime,
                                StatisticsReporter.getServiceResCode(response.rsp.baseResp?.code)
                        )
                        // Both the success and the failure callback resume the continuation
                        // exactly once, and the statistic is always sent before that resume.
                        if (isSuccessResp(response.rsp.baseResp)) {
                            continuation.resume(response.rsp)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    override fun onMessageFail(failureBody: FailureBody) {
                        sLog.e(TAG, "getToken fail:$failureBody")
                        StatisticsReporter.reportChannelStreamsUpdate(
                            System.currentTimeMillis() - startTime,
                            failureBody.errorCode.toString()
                        )
                        continuation.resume(null)
                    }
                }) ?: continuation.resume(null)
        }
    }

    /**
     * Fetches the stream configuration, reporting to reportGetStreamConfig. Like every wrapper
     * here, it gives null rather than throwing when the call fails or the server returns a
     * non-zero code.
     */
    suspend fun getStreamConfig(getStreamConfigReq: GetStreamConfigReq): GetStreamConfigResp? {
        sLog.i(TAG, "getStreamConfig params:$getStreamConfigReq")
        val startTime = System.currentTimeMillis()
        return suspendCancellableCoroutine { continuation ->
            IStreamManagerApi.impl?.getStreamConfig(getStreamConfigReq)
                ?.enqueue(object : PbCallback<GetStreamConfigResp> {
                    override fun onMessageSuccess(response: SuccessBody<GetStreamConfigResp>) {
                        sLog.i(TAG, "getStreamConfig response:$response")
                        // On success the service code is derived from baseResp?.code, which may be
                        // null when the response carries no BaseResp.
                        StatisticsReporter.reportGetStreamConfig(
                            System.currentTimeMillis() - startTime,
                                StatisticsReporter.getServiceResCode(response.rsp.baseResp?.code)
                        )
                        if (isSuccessResp(response.rsp.baseResp)) {
                            continuation.resume(response.rsp)
                        } else {
                            continuation.resume(null)
                        }
                    }

                    // A failure callback reports the library error code and resumes with null.
                    // Callers must therefore null-check the result instead of catching exceptions.
                    override fun onMessageFail(failureBody: FailureBody) {
                        sLog.e(TAG, "getStreamConfig fail:$failureBody")
                        StatisticsReporter.reportGetStreamConfig(
                            System.currentTimeMillis() - startTime,
                            failureBody.errorCode.toString()
                        )
                        continuation.resume(null)
                    }
                }) ?: continuation.resume(null)
        }
    }
}
