/*
 * Lists the scope stages in declared order, from SCOPE_IDLE through SCOPE_END.
 */
package com.norvino.scope

/**
 * @Description 标记范围工作过程
 *
 */
enum class ScopeState {
    SCOPE_IDLE,
    SCOPE_ENQUEUE,
    SCOPE_RESOLVE_CONFIG,

    SCOPE_RESOLVE_DEP,
    SCOPE_INIT,
    SCOPE_END,
}
