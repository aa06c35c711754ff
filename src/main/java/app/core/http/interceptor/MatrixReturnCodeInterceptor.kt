package app.core.http.interceptor

import android.net.Uri
import app.auth.LoginManager
import app.statistic.wellato.WellatoStatisticImpl
import app.statistics.wellato.WellatoStatistics
import app.statistics.wellato.createMetricsHandler
import app.util2.AppContextHolder
import com.yy.mobile.util.VersionUtil
import tv.athena.http.api.IRequest
import tv.athena.http.api.IResponse
import tv.athena.http.api.IResponseInterceptor
import tv.athena.live.base.statistics.IStatistics

/**
 * Reports every HTTP answer to the return-code metrics under the business sCode that
 * reportMatrixReturnCode was given: the request's path, the time it took and its HTTP status, or
 * the failure's class name when no answer came.
 */
class MatrixReturnCodeInterceptor(private val sCode: Int) : IResponseInterceptor {

    private val statistics: IStatistics by lazy {
        WellatoStatistics(
            { LoginManager.getInstanceLazy().userId },
            createMetricsHandler(
                WellatoStatisticImpl.getWellatoAppKey(),
                VersionUtil.getLocalVer(AppContextHolder.getAppContext()).originalVersion
            )
        )
    }

    override fun intercept(request: IRequest<*>, response: IResponse<*>?, cost: Long, t: Throwable?) {
        val url = request.getUrl()
        val uri = Uri.parse(url).path ?: url
        val code = response?.statusCode?.toString() ?: t?.javaClass?.simpleName ?: "-1"
        statistics.reportReturnCode(sCode, uri, cost, code)
    }
}
