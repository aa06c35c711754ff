/*
 * Holds one state value and replaces it with a reducer's output on each action, then notifies the
 * subscribers registered for the exact runtime class of the new state. The reducer returns the new
 * state plus a flag, and subscribers run only when that flag is true. dispatch notifies inside the
 * caller's coroutine. dispatchAsync updates the state at once and notifies from a coroutine
 * launched on AppScope. Subscribers are kept per class in a concurrent map of copy-on-write lists.
 */
package app.scope

import com.norvino.scope.store.Action
import com.norvino.scope.store.IStore
import com.norvino.scope.store.State
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class AbsStore<S : State>(
    private val initialState: S,
    private val reducer: (S, Action) -> Pair<S, Boolean>,
) : IStore<S> {
    /**
     * There is one list per state class, and each entry pairs a subscriber with the scope it was
     * registered with.
     */
    private val subscribers =
        ConcurrentHashMap<Class<out S>, CopyOnWriteArrayList<Pair<suspend (S) -> Unit, CoroutineScope>>>()

    /**
     * Replaced with the reducer's result on every dispatch; current() returns the latest state.
     */
    private var state = initialState


    // Subscribers run one after another in the calling coroutine; their stored scope is not used here.
    private suspend fun dispatchIn(pair: Pair<S, Boolean>) {
        // Lookup uses the exact runtime class. A subscriber keyed by initialState's class, such as
        // IdleState2, is not called when the reducer returns a SubChannelInfoState.
        subscribers[pair.first::class.java].takeIf { pair.second }?.forEach {
            it.first(pair.first)
        }
    }


    override fun dispatchAsync(action: Action) {
        // The state is assigned before the launch, so current() returns the new value even while
        // subscribers are still pending.
        reducer(state, action).also { state = it.first }.let {
            AppScope.scope.launch {
                dispatchIn(it)
            }
        }
    }


    override suspend fun dispatch(action: Action) {
        dispatchIn(reducer(state, action).also { state = it.first })
    }


    /**
     * Registers under the class read from the lambda's type. Returns false when that class cannot
     * be read, and add's result otherwise.
     */
    override fun test(
        subscriber: suspend (S) -> Unit,
        scope: CoroutineScope,
    ): Boolean {
        val test = subscriber.subscriberClass()?.let {
            add(it, subscriber, scope)
        }
        return test ?: false
    }


    override fun add(
        subscriber: suspend (S) -> Unit,
        scope: CoroutineScope,
    ): Boolean {
        // Keys the subscriber by initialState's runtime class, so it is called only for states of
        // that same class.
        return add(initialState.javaClass, subscriber, scope)
    }


    override fun add(subscriber: suspend (S) -> Unit): Boolean {
        return add(initialState.javaClass, subscriber, AppScope.scope)
    }


    @Suppress("UNCHECKED_CAST")
    override fun <Sub : S> add(
        clazz: Class<Sub>,
        subscriber: suspend (Sub) -> Unit,
    ): Boolean {
        val created = CopyOnWriteArrayList<Pair<suspend (S) -> Unit, CoroutineScope>>()
        // putIfAbsent keeps a single list per class even when two threads register at the same
        // time.
        val existing = subscribers.putIfAbsent(clazz, created)
        (existing ?: created).add(Pair(subscriber as suspend (S) -> Unit, AppScope.scope))
        // True only when a list already existed for this class, because putIfAbsent returns the
        // existing value.
        return existing != null
    }


    @Suppress("UNCHECKED_CAST")
    override fun <Sub : S> add(
        clazz: Class<Sub>,
        subscriber: suspend (Sub) -> Unit,
        scope: CoroutineScope,
    ): Boolean {
        val created = CopyOnWriteArrayList<Pair<suspend (S) -> Unit, CoroutineScope>>()
        val existing = subscribers.putIfAbsent(clazz, created)
        (existing ?: created).add(Pair(subscriber as suspend (S) -> Unit, scope))
        return existing != null
    }


    override fun <Sub : S> remove(subscriber: suspend (Sub) -> Unit): Boolean {
        return try {
            val clazz = subscriber.subscriberClass()
            val copyOnWriteArrayList = clazz?.let { subscribers[it] }
            // Lambdas are compared by equality, so removal needs the same function instance that
            // was added. If it was added twice, findLast removes the later entry.
            val any = copyOnWriteArrayList?.findLast { it.first == subscriber }
            return if (copyOnWriteArrayList != null && any != null) {
                copyOnWriteArrayList.remove(any)
            } else {
                false
            }
        } catch (t: Throwable) {
            false
        }
    }


    // Reads the state class from the subscriber lambda's generic interface; null when it is not available.
    @Suppress("UNCHECKED_CAST")
    private fun <Sub : S> (suspend (Sub) -> Unit).subscriberClass():
            Class<Sub>? {
        return try {
            (((javaClass.genericInterfaces[0] as ParameterizedType).actualTypeArguments[0] as Class<Sub>))
        } catch (t: Throwable) {
            null
        }
    }


    override fun current(): S {
        return state
    }
}
