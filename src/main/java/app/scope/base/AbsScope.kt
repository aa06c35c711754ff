/*
 * Runs a module's one-time initialization once its dependencies are ready, and hands out the
 * services it declares. initialize moves the shared atomic state from idle to enqueued. Then,
 * inside the blocker's runBlock, it steps through config resolution, dependency resolution,
 * self-initialization and end, reporting each step to the progress listener. checkDependencies
 * merges the configuration() changes into dependencies(), may launch each dependency's own
 * initialize, and suspends until every dependency's blocker await returns. getScopeService waits
 * on that same path before fetching the service from the factory.
 */
package app.scope.base

import com.norvino.scope.IFactory
import com.norvino.scope.ILog
import com.norvino.scope.IProgress
import com.norvino.scope.InitException
import com.norvino.scope.ScopeState
import com.norvino.scope.engine.IBlock
import com.norvino.scope.engine.IProfile
import com.norvino.scope.engine.IScope
import com.norvino.scope.engine.IScopeEvent
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AbsScope : IScope {
    private var progressListener: IProgress? = null

    /**
     * Holds the milliseconds spent in selfInitialize only, and stays 0 until a run reaches the end
     * state.
     */
    private var initDuration = 0L

    val tag: String by lazy { "AbsScope-${name()}" }

    private val log: ILog by lazy{ ScopeContextHolder.getLog()}

    private val blocker: IBlock by lazy { Blocker() }

    private val scope: CoroutineScope by lazy {
        BlockScopeHolder.scope
    }

    /**
     * initialize, getScopeService and state() all read this value. It is atomic so the
     * idle-to-enqueued step can be claimed with compareAndSet.
     */
    private val state = AtomicReference(ScopeState.SCOPE_IDLE)

    private val factory: IFactory? by lazy {
        ScopeContextHolder.getScopeFactory()
    }

    override fun dependencies(): List<Class<out IScope>> {
        return listOf()
    }

    open fun declaredServices(): List<Class<*>> {
        return listOf()
    }

    override fun name(): String {
        return this::class.simpleName ?: ""
    }

    override fun progress(progress: IProgress) {
        this.progressListener = progress
    }

    override fun blocker(): IBlock {
        return blocker
    }

    override fun state(): ScopeState {
        return state.get()
    }

    override fun time(): Long {
        return initDuration
    }

    private fun updateState(newState: ScopeState) {
        // The new state is stored before the listener is called with it.
        state.getAndSet(newState)
        progressListener?.progress(name(), newState)
    }

    /**
     * 返回需要额外添加(first)和移除(second)的依赖
     */
    override suspend fun configuration(): Pair<List<Class<out IScope>>, List<Class<out IScope>>> {
        return Pair(listOf(), listOf())
    }

    /**
     * Starts from the base dependencies plus pair.first, then removes every entry equal to one in
     * pair.second. Duplicates that survive are kept and each counts separately later.
     */
    private fun resolveDependencies(pair: Pair<List<Class<out IScope>>, List<Class<out IScope>>>):
            List<Class<out IScope>> {
        val list: MutableList<Class<out IScope>> = mutableListOf()
        list.addAll(dependencies())
        list.addAll(pair.first)
        list.removeAll(pair.second)
        return list
    }

    /**
     * 子类实现自身的初始化
     * @param profile
     */
    @Throws(InitException::class)
    protected abstract suspend fun selfInitialize(profile: IProfile)

    /**
     * 按需初始化依赖,并等待所有依赖完成
     * @param profile
     * @param initDependency
     * @param pair
     */
    open suspend fun checkDependencies(
        profile: IProfile, initDependency: Boolean,
        pair: Pair<List<Class<out IScope>>, List<Class<out IScope>>>
    ) {
        val dependencies = resolveDependencies(pair)
        if (dependencies.isEmpty()) {
            return
        }
        suspendCancellableCoroutine<Unit> { cont ->
            val counter = AtomicInteger(dependencies.size - 1)
            dependencies.forEach {
                // A null factory or an unknown class gives null here. Its await is then skipped,
                // but it still counts down.
                val scope = factory?.fetch(it)
                // init未完成触发
                if (initDependency && scope?.state() != ScopeState.SCOPE_END) {
                    this@AbsScope.scope.launch {
                        scope?.initialize(profile, true)
                    }
                }
                this@AbsScope.scope.launch {
                    scope?.blocker()?.await()
                    if (counter.getAndDecrement() <= 0) {
                        cont.resume(Unit, null)
                    }
                }
            }
        }
    }

    /**
     * 此方法是业务初始化的最终入口.
     */
    override suspend fun initialize(
        profile: IProfile,
        initChild: Boolean
    ) {
        // Only the first call made while idle announces the enqueued state; later calls go
        // straight to runBlock.
        if (state.compareAndSet(ScopeState.SCOPE_IDLE, ScopeState.SCOPE_ENQUEUE)) {
            progressListener?.progress(name(), ScopeState.SCOPE_ENQUEUE)
        }
        blocker.runBlock {
            // 先解析配置,重新确定依赖
            updateState(ScopeState.SCOPE_RESOLVE_CONFIG)
            val pair = configuration()
            // 先处理依赖
            updateState(ScopeState.SCOPE_RESOLVE_DEP)
            // initChild decides whether unfinished dependencies get their own initialize launched.
            // Those launches pass true, so the whole chain below is initialized as well.
            checkDependencies(profile, initChild, pair)
            val start = System.currentTimeMillis()
            updateState(ScopeState.SCOPE_INIT)
            log.d(tag, "selfInitialize start ${name()}")
            selfInitialize(profile)
            log.d(tag, "selfInitialize end ${name()}")
            updateState(ScopeState.SCOPE_END)
            // Timing starts after dependencies are resolved, so time spent waiting on them is not
            // counted.
            initDuration = System.currentTimeMillis() - start
        }
    }

    override suspend fun <T : Any> getScopeService(
        service: Class<T>
    ): T? {
        // 获取的类是否在定义的类范围内
        if (!declaredServices().contains(service)) {
            throw IllegalAccessError("$service 没有定义在${name()}模块内")
        }

        return if (state.get() != ScopeState.SCOPE_END) {
            suspendCancellableCoroutine<T?> { cont ->
                // 逻辑放入scope中执行
                scope.launch {
                    try {
                        // 未初始化则触发初始化,否则等待初始化完成
                        if (state() == ScopeState.SCOPE_IDLE) {
                            val profile: IProfile = ScopeContextHolder.getProfile()
                            initialize(profile, true)
                        } else {
                            blocker().await()
                        }
                    } catch (exception: Throwable) {
                        log.e(
                            tag,
                            "getService failed ${exception}"
                        )
                    } finally {
                        // This resumes even when initialization threw, which is only logged, so
                        // the caller then gets whatever the factory returns.
                        cont.resume(factory?.fetch(service), null)
                    }
                }
            }
        } else {
            factory?.fetch(service)
        }
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    override fun <T : IScopeEvent> mark(event: T) {
    }

    override fun toString(): String {
        return name()
    }

    /**
     * Two scopes are equal when they share the runtime class and name(). hashCode uses the name's
     * hash to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as IScope
        if (name() != other.name()) return false
        return true
    }

    override fun hashCode(): Int {
        return name().hashCode()
    }
}
