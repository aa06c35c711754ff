/*
 * The store whose state type is SessionState.
 */
package com.norvino.scope.store

import scope.core.store.SessionState

interface IImStore: IStore<SessionState>
