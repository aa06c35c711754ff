/*
 * Registers a listener for server pushes of config-change broadcasts at most once per instance,
 * either from init or from the first register call. init leaves registration to register when the
 * system config core reports lazyRegister under android_common_config. Each push event is mapped
 * to a broadcast and then only logged.
 */
package app.sysconfig

import app.core.CoreManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservNewconfig
import com.garvato.business.config.INewSystemConfigCore
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.ent.pb.IPbServiceCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 新系统配置实现：
 * 首次初始化时注册服务端配置变更推送的监听。
 */
class NewSystemConfigCoreImpl : INewSystemConfigCore {

  /**
   * Claimed atomically before registration, so later calls skip registering the push observer.
   */
  private val initialized = AtomicBoolean(false)

  private fun initIfNeeded() {
    // Only one caller can switch the flag from false to true, so concurrent init and register
    // calls add a single push observer.
    if (!initialized.compareAndSet(false, true)) return
    MLog.info("NewSystemConfigCoreImpl", "init")
    this.registerPushObserver()
  }

  private fun registerPushObserver() {
    CoreManager.getCore(IPbServiceCore::class.java)
        .addPushObserver(MobservNewconfig.ConfigChangeBC::class.java)
        .map(ConfigChangeMapper)
        .subscribe(ConfigChangeLogger, ConfigChangeErrorLogger)
  }

  override fun init() {
    val configCore = CoreManager.getCore(ISystemConfigCore::class.java)
    val shouldDefer = configCore.containsSomething("android_common_config", "lazyRegister")
    if (!shouldDefer) {
      initIfNeeded()
    }
  }

  /**
   * Whatever arguments it gets, this only triggers the one-time push registration, which is how a
   * deferred registration finally happens.
   */
  override suspend fun register(scope: CoroutineScope, name: String, flow: Flow<Any>) {
    initIfNeeded()
  }
}
