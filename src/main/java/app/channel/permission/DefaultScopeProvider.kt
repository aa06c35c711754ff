/*
 * Each invoke builds a new MainScope; used as a lazy initializer, it runs once per owner.
 */
package app.channel.permission

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * 提供默认协程作用域
 */
object DefaultScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return MainScope()
    }
}
