/*
 * The store whose state type is AuthState.
 */
package com.norvino.scope.store

import scope.core.store.AuthState

interface IAuthStore : IStore<AuthState>
