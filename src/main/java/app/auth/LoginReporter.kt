/*
 * Sends login success and failure statistics to the metrics and Wellato statistics cores, and
 * keeps a queue of pending report pairs. enqueueReport adds pairs to the queue. startConsumeReport
 * runs only when the queue is non-empty; it starts a seven-tick, 100 ms timer on the IO scheduler
 * that hands each tick to ReportCountConsumer. stopConsumeReport cancels the timer, and
 * clearReports also empties the queue first.
 */
package app.auth

import app.core.CoreManager
import com.yy.mobile.task.SYExecutors
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.statistic.IMetricsReportCore
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

object LoginReporter {
    /**
     * The object itself, for callers that reach it as LoginReporter.instance.
     */
    @JvmField
    val instance: LoginReporter = this

   /**
    * Holds the running interval subscription so a restart or stop can dispose of it.
    */
   private var consumeDisposable: Disposable? = null
   internal val TAG = "LoginReporter"

   /**
    * 停止上报
    */
   @JvmStatic
   fun stopConsumeReport() {
        consumeDisposable?.safeDispose()
       MLog.info(TAG, "stopConsumeReport")
   }

   /**
    * 上报登录成功
    */
   fun reportLoginSuccess(){
       MLog.info(TAG,"reportLoginSuc")
       CoreManager.getCore(IMetricsReportCore::class.java).keyEventReporter("android:LoginSuccess").send("0")
   }
   /**
    * 自动登录成功后，上报登录成功数据
    * */
   fun reportAutoLoginSuccess() {
       // Runs on the IO executor: the success is reported with the last account's type and the
       // flag "1", then the pair ("7", "2") is queued for the timed report.
       SYExecutors.enqueueIO {
           val lastLoginAccount = CoreManager.getAuthCore().lastLoginAccount
           MLog.info(lastLoginAccount,"LastLoginAccountInfo:${JsonParser.toJson(lastLoginAccount)}")
           val reportType = lastLoginAccount.reportType

           CoreManager.getCore(IWellatoStatisticCore::class.java).
               reportLoginSuccess(CoreManager.getAuthCore().userId,reportType,"1")

           enqueueReport("7","2")
       }
   }

   /**
    * Created on first use and shared by enqueueReport, startConsumeReport and clearReports.
    */
   internal val reportQueue by lazy { LinkedList<LoginReportData>() }


   /**
    * 添加一个上报
    */
   @JvmStatic
   fun enqueueReport(key1: String, key2: String) {
        reportQueue.add(LoginReportData(key1,key2))
   }


   /**
    * 登录失败上报 两个统计
    */
   fun reportLoginFail(reportType: String,type:Int) {
       MLog.info(this,"reportLoginFail type:$reportType $type")

       CoreManager.getWellatoStatisticCore().reportLoginFailed(reportType,type.toString())
       // Each failure goes to two places: the Wellato statistics core and the metrics key event.
       reportLoginFailWithCode(reportType,type.toString())
   }

   /**
    * 开启自动次数的上报
    */
    @JvmStatic
    fun startConsumeReport() {
        if (reportQueue.firstOrNull() == null) { //没有数据的时候，不进行倒计时
            return
        }
        MLog.debug(TAG,"consumeReport startCount")
        //每100ms触发一次，共7次
        consumeDisposable.safeDispose()
        // Emits 0 at once and then every 100 ms, so ticks 0 to 6 arrive at 0, 100, … 600 ms before
        // it completes; errors go to ErrorIgnoreConsumer.
        consumeDisposable = Flowable.interval(0L, 100L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .take(7L)
                .subscribe(ReportCountConsumer,ErrorIgnoreConsumer)
    }

    /**
     * 登录失败的上报
     */
    fun reportLoginFailWithCode(reportType: String, code: String) {
        MLog.info(TAG,"reportLoginFail type:$reportType $code")
        // Example: reportType "pwd" with code "5" sends "pwd_5" under the same key event that a
        // success reports as "0".
        CoreManager.getCore(IMetricsReportCore::class.java).keyEventReporter("android:LoginSuccess")
            .send("${reportType}_$code")
    }

    /**
     * 清除数据
     */
    @JvmStatic
    fun clearReports(){
        reportQueue.clear()
        stopConsumeReport()
    }

}
