/*
 * Serves config values to callbacks, answering from the system config core's cache when it has the
 * key and otherwise reading the Galvilio repo on an IO scope. It can also load every repo config
 * in one pass, cancelling any earlier load first. The SupervisorJob stops one failed coroutine
 * from cancelling the scope's other work.
 */
package app.sysconfig

import api.Ret
import app.core.CoreBase
import app.core.CoreManager
import com.yy.mobile.request.Callback
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.sydedex.api.ConfigInfo
import com.garvato.business.strategy.service.resp.QueryMultiSysConfigResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * @description: 系统配置，优先读缓存，缺失时从 Galvilio 仓库读取。
 *
 */
open class SystemConfigCoreKt : CoreBase() {

  private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

  /**
   * Holds only the latest loadAllConfig job; coroutines launched by getConfigAsyncKt are not
   * tracked here.
   */
  private var job: Job? = null

  /**
   *  获取配置
   */
  fun getConfigAsyncKt(
    key: String,
    callback: Callback<ConfigInfo>?
  ) {
    // 先从缓存里面获取数据
    val cachedConfig =
      CoreManager.getCore(ISystemConfigCore::class.java)
          .getConfig(key)
    // 有的话直接无脑 success 就对了。
    if (cachedConfig != null) {
      // A cache hit calls back at once on the caller's thread, while a miss calls back later from
      // an IO thread.
      callback?.callback(
        Ret.Success(
          cachedConfig
        )
      )
      return
    }
    scope.launch {
      getConfigCoroutine(key, callback)
    }
  }

  /**
   * 读取 Galvilio 仓库中的全部配置
   */
  fun loadAllConfig(block: (QueryMultiSysConfigResp) -> Unit) {
    try {
      // A second call cancels the earlier load, so normally only the newest block gets a result;
      // cancellation is cooperative and takes effect at a suspension point.
      this.job?.cancel()
      this.job = scope.launch {
        loadAllConfigCoroutine(block)
      }
    } catch (e: Exception) {
      // This catches only exceptions thrown while cancelling or launching, not failures inside the
      // launched coroutine.
      MLog.error("NewSystemConfigCoreImpl", "err ", e)
    }
  }

}
