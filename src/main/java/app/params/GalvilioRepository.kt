/*
 * Serves configuration strings, looked up by key or by IValue class, from an in-memory map that is
 * filled first from a disk cache and then from a remote HTTP request. Every suspending read first
 * calls awaitLocalStore, which launches loadDisk only once and then waits on diskLoader. Reads
 * that miss the map call syncRemote. It launches syncRequest only when no sync is flagged as
 * running, then waits on syncDeferred up to a timeout. syncRequest fetches the config with
 * retries, and parseConfigResponse writes the returned configs into memoryCache and the disk
 * cache, while resetSync lets a later read start a new sync after a failure.
 */
package app.params

import android.text.TextUtils
import app.galvilio.DefaultContext
import app.galvilio.Result2
import app.utils.Blocker
import app.utils.Converter
import com.norvino.galvilio.IGalvilioContext
import com.norvino.galvilio.IGalvilioRepo
import com.norvino.galvilio.IValue
import com.norvino.galvilio.utils.IRetry
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import okhttp3.Response
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import org.json.JSONObject

open class GalvilioRepository : IGalvilioRepo {
    /**
     * loadDisk runs its work through this blocker, and awaitLocalStore waits on it before any
     * suspending read touches memoryCache.
     */
    private val diskLoader = Blocker()
    /**
     * A var because resetSync swaps in a fresh Blocker after a failed sync; syncRemote waits on
     * whichever instance the field holds when it reads it.
     */
    private var syncDeferred = Blocker()
    /**
     * Values are raw strings, converted to IValue types only when read by class.
     */
    private val memoryCache = ConcurrentHashMap<String, String>()

    /**
     * Set by the first syncRemote caller that finds it false, so one syncRequest launch per set;
     * only resetSync clears it.
     */
    private val syncing = AtomicBoolean()
    /**
     * Guards awaitLocalStore so disk loading is launched once per repository instance.
     */
    private val started = AtomicBoolean()

    // 参数
    private var context: IGalvilioContext = DefaultContext()

    /**
     * Non-suspending: returns only what is already in memory, without waiting for disk or remote,
     * so it yields null for every key before loadDisk has run.
     */
    override fun fetchAsync(key: String): String? {
        return memoryCache[key]
    }

    /**
     * Replaces the context used by all later calls; with checkRemoteAsync it starts a background
     * sync with a 3000 ms wait and an empty callback, so the result only lands in memoryCache.
     */
    override fun init(context: IGalvilioContext, checkRemoteAsync: Boolean) {
        this.context = context
        if (checkRemoteAsync) {
            context.galvilioScope().launch {
                syncRemote(3000, "init") {}
            }
        }
    }

    /**
     * Always goes through syncRemote with a 60 s wait, even when the map is filled, so the list
     * holds whatever the sync has added by the time it finishes or times out.
     */
    override suspend fun allKeys(): Result2<List<String>> {
        awaitLocalStore()
        return suspendCancellableCoroutine { cont ->
            context.galvilioScope().launch {
                syncRemote(60000, "allKey") {
                    cont.resume(Result2(memoryCache.keys.toList()), null)
                }
            }
        }
    }

    /**
     * A hit resumes at once; a miss waits on syncRemote up to 3000 ms, then reads the map again
     * and returns null if the key is still absent.
     */
    override suspend fun fetch(key: String): String? {
        awaitLocalStore()
        return suspendCancellableCoroutine { cont ->
            if (memoryCache.containsKey(key)) {
                cont.resume(memoryCache[key], null)
            } else {
                context.galvilioScope().launch {
                    syncRemote(3000, "fetch $key") {
                        cont.resume(memoryCache[key], null)
                    }
                }
            }
        }
    }

    override suspend fun <T : IValue> fetch(c: Class<T>, timeout: Long): T? {
        awaitLocalStore(c)
        // keyOf builds a throwaway instance to get the cache key; if that fails the key is "--",
        // looked up like any other key.
        val key = keyOf(c)
        if (memoryCache.containsKey(keyOf(c))) {
            val value = memoryCache[key]
            return if (value == null) null else Converter.convert(value, context.formatter(), c)
        } else {
            // On a miss, waits on the sync up to timeout ms, then converts whatever string is
            // cached by then, or returns null.
            return suspendCancellableCoroutine {
                context.galvilioScope().launch {
                    syncRemote(timeout, "fetch Class[$key]") {
                        val data = memoryCache[key]
                        val v = if (data == null) null else Converter.convert(data, context.formatter(), c)
                        it.resume(v, null)
                    }
                }
            }
        }
    }

    override suspend fun <T : IValue> fetch(c: Class<T>): T? {
        return fetch(c, 3000)
    }

    /**
     * The flow does nothing until collected; on collection it emits one cached or synced value.
     */
    override suspend fun <T : IValue> flow(c: Class<T>): Flow<T> {
        awaitLocalStore(c)
        return suspendCancellableCoroutine { cont ->
            cont.resume(
                flow {
                    // fetch(c) may itself have waited on a sync; a non-null result ends the flow
                    // without another sync.
                    fetch(c)?.let {
                        emit(it)
                        return@flow
                    }
                    // Still absent: sync again and fall back to a fresh default instance, so a
                    // collector receives one value unless newInstance throws.
                    syncRemote(3000, "flow Class[$c]") {
                        val v = fetch(c) ?: c.newInstance()
                        emit(v)
                    }
                },
                null,
            )
        }
    }

    /**
     * Same shape as the class flow, with an empty string as the fallback value.
     */
    override suspend fun flow(key: String): Flow<String> {
        awaitLocalStore()
        return suspendCancellableCoroutine { cont ->
            cont.resume(
                flow {
                    fetch(key)?.let {
                        emit(it)
                        return@flow
                    }
                    syncRemote(3000, "flow:$key") {
                        val v = fetch(key) ?: ""
                        emit(v)
                    }
                },
                null,
            )
        }
    }

    override suspend fun prefetch(
        cs: Array<Class<out IValue>>,
        timeout: Long,
    ): Map<Class<out IValue>, IValue> {
        awaitLocalStore()
        // The remote wait is skipped only when the key of every class is already cached.
        if (hasAllClasses(cs)) {
            return buildPrefetchMap(cs)
        } else {
            return suspendCancellableCoroutine {
                context.galvilioScope().launch {
                    syncRemote(timeout, "prefetch Class[${cs.contentToString()}]") {
                        it.resume(buildPrefetchMap(cs), null)
                    }
                }
            }
        }
    }

    override suspend fun prefetch(cs: Array<Class<out IValue>>): Map<Class<out IValue>, IValue> {
        return prefetch(cs, 3_000)
    }

    override suspend fun prefetch(keys: Array<String>): Map<String, String> {
        awaitLocalStore()
        if (hasAllKeys(keys)) {
            // Each requested key maps to its cached string, or an empty string when absent.
            return keys.associateWithTo(HashMap()) { memoryCache[it] ?: "" }
        } else {
            return suspendCancellableCoroutine {
                context.galvilioScope().launch {
                    syncRemote(3000, "prefetch:${keys.contentToString()}") {
                        it.resume(
                            keys.associateWithTo(HashMap()) { key ->
                                memoryCache[key] ?: ""
                            },
                            null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs on every failure path of syncRequest: cancels the current blocker, installs a new one
     * and clears syncing so the next syncRemote launches a fresh request.
     */
    private fun resetSync() {
        context.log().e(
            "Galvilio",
            "resetSyncBlock 下次可以重新触发sync",
        )
        syncDeferred.cancel()
        syncDeferred = Blocker()
        // The new Blocker is assigned before the flag is cleared, so the next caller that sets the
        // flag reads the new instance.
        syncing.getAndSet(false)
    }

    // ===== 内部方法 =====
    private fun buildPrefetchMap(cs: Array<Class<out IValue>>): Map<Class<out IValue>, IValue> {
        // A class whose instance or conversion throws is logged and left out of the map; the other
        // classes are still processed.
        val map = HashMap<Class<out IValue>, IValue>()
        for (c in cs) {
            try {
                // Starts from a default instance, replaced only when the cached string converts to
                // non-null.
                var data: IValue = c.newInstance()
                memoryCache[data.key()]?.let {
                    Converter.convert(it, context.formatter(), c)?.let { data = it }
                }
                map[c] = data
            } catch (e: Exception) {
                context.log().e("Galvilio", "prefetch ", e)
            }
        }
        return map
    }

    private suspend fun syncRequest() {
        syncDeferred.runBlock {
            var response: Response? = null
            try {
                // Each IOException is logged and retried while retry.retry(e) allows; run records
                // whether a call got through without an IOException.
                val retry: IRetry = context.retry()
                var run: Boolean
                run = false
                while (true) {
                    try {
                        val url =
                            context.url()?.toHttpUrlOrNull()?.newBuilder()
                                ?.let { builder ->
                                    buildRequestParams().forEach { entry ->
                                        builder.addQueryParameter(entry.key, entry.value)
                                    }
                                    return@let builder.build()
                                }
                        // url is null when context.url() is absent or not a valid HTTP URL; the !!
                        // then throws, and the outer catch logs it and calls resetSync.
                        val request = Request.Builder().url(url!!).build()
                        response = context.httpClient()?.newCall(request)?.execute()
                        run = true
                        break
                    } catch (e: IOException) {
                        context.log().e("Galvilio", "IOException ", e)
                        if (!retry.retry(e)) break
                    }
                }
                // With retries exhausted the sync is reset, yet parsing still runs on the null
                // response, which logs a parse error and stores nothing.
                if (!run) {
                    resetSync()
                }
                // Parsing comes before the status check, so an error response still has its body
                // read and closed; parseConfigResponse skips storage for codes of 400 and above.
                parseConfigResponse(response)
                if (response == null) {
                    return@runBlock "response empty"
                } else if (response.code >= 400) { // 处理异常 code
                    resetSync()
                    context.log().e("Galvilio", "httpCode:")
                    return@runBlock "code>400"
                }
                return@runBlock "success"
            } catch (e: Exception) {
                context.log().e("Galvilio", "parse failed", e)
                resetSync()
                return@runBlock "err$e"
            }
        }
    }

    /**
     * block runs in finally, so callbacks that resume a suspended caller fire after success,
     * timeout or exception alike.
     */
    private suspend fun syncRemote(
        timeout: Long,
        fetchName: String,
        block: (suspend () -> Unit),
    ) {
        try {
            val now = System.currentTimeMillis()
            // Only the caller that flips syncing from false to true launches syncRequest; the
            // others just wait on syncDeferred.
            if (!syncing.getAndSet(true)) {
                context.galvilioScope().launch {
                    context.log().i("Galvilio", "sync start")
                    syncRequest()
                    context.log().i("Galvilio", "sync end")
                }
            }
            // "not" comes back only when await completes in time; on timeout ret is null. Example:
            // timeout 3000 and a 5000 ms request give null, a cost near 3000 ms is logged, and
            // block runs on whatever is cached.
            val ret = withTimeoutOrNull(timeout) {
                syncDeferred.await()
                "not"
            }
            if (!TextUtils.equals(ret, "not")) {
                val cost = System.currentTimeMillis() - now
                context.log().i("Galvilio", "$fetchName timeout cost:${cost}ms")
            }
        } finally {
            block()
        }
    }

    /**
     * Stops at the first missing key; an empty array returns true.
     */
    private fun hasAllKeys(keys: Array<String>): Boolean {
        for (key in keys) {
            if (!memoryCache.containsKey(key)) {
                return false
            }
        }
        return true
    }

    private fun keyOf(clazz: Class<out IValue>): String {
        // Falls back to "--" when the class cannot be instantiated or key() throws.
        return try {
            clazz.newInstance().key()
        } catch (e: Exception) {
            "--"
        }
    }

    /**
     * Same early exit as hasAllKeys, keyed by a fresh instance of each class.
     */
    private fun hasAllClasses(classes: Array<Class<out IValue>>): Boolean {
        for (c in classes) {
            val key = keyOf(c)
            if (!memoryCache.containsKey(key)) {
                return false
            }
        }
        return true
    }

    private suspend fun awaitLocalStore(tmpClass: Class<out IValue>? = null) {
        // Only the first caller launches loadDisk, bounded by 3000 ms; every caller, the first
        // included, then waits on diskLoader.
        if (!started.getAndSet(true)) {
            val t = System.currentTimeMillis()
            context.galvilioScope().launch {
                // On expiry withTimeout throws inside the launched coroutine, so the elapsed-time
                // log is skipped.
                withTimeout(3_000) {
                    loadDisk()
                }
                val elapsed = System.currentTimeMillis() - t
                context.log().i("Galvilio", "load keys :$elapsed")
            }
        }
        diskLoader.await()
    }

    private suspend fun loadDisk() {
        diskLoader.runBlock {
            // Copies every stored entry into memoryCache, overwriting keys already present.
            val s = context.diskCache().loadAll()
            s.forEach {
                memoryCache[it.key] = it.value
            }
            context.log().d("Galvilio", "load keys finish")
        }
    }

    // ===== 参数构建 =====
    private fun buildRequestParams(): HashMap<String, String> {
        // Later puts win: context.params() overrides DefaultParams, and each extendInfo entry is
        // added under the key "extendInfo[name]".
        val map = HashMap<String, String>()
        map.putAll(DefaultParams.params)
        map.putAll(context.params())
        for (entry in context.extendInfo()) {
            map["extendInfo[" + entry.key + "]"] = entry.value
        }
        return map
    }

    // ===== 配置解析与存储 =====
    private fun parseConfigResponse(response: Response?) {
        // Set only when the body parses as JSON with "result" equal to 0; a missing result reads
        // as -1.
        var configs: JSONObject? = null
        val body = response?.body
        try {
            val json = body?.string() ?: ""
            val root = JSONObject(json)
            val result = root.optInt("result", -1)
            if (result == 0) {
                configs = root.optJSONObject("configs")
            }
        } catch (e: Exception) {
            context.log().e("Galvilio", "http err:$e")
        } finally {
            // Closed in finally so the body is released even when reading or parsing throws.
            body?.close()
        }
        context.log().i("Galvilio", "suc:$configs")
        // A null response counts as code 0 and reaches the storage branch, where configs is null
        // anyway.
        val code = response?.code ?: 0
        if (code >= 400) {
            context.log().e("Galvilio", "httpCode:$code")
        } else {
            if (configs != null) {
                // The disk cache is cleared first, so it ends up holding only this response's
                // keys; memoryCache is not cleared, so keys dropped by the remote stay readable in
                // memory.
                context.diskCache().clear()
                val keys = configs.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Each key is stored on its own; a key whose value cannot be read is logged
                    // and skipped while the rest continue.
                    try {
                        val value = configs.getString(key)
                        memoryCache[key] = value
                        context.diskCache().put(key, value)
                    } catch (ex: Throwable) {
                        context.log().e(
                            "Galvilio",
                            "parse err:$ex"
                        )
                    }
                }
            }
        }
    }
}
