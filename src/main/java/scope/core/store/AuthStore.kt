/*
 * Auth store that starts from an empty state and is updated by the auth reducer.
 */
package scope.core.store

import com.norvino.scope.store.IAuthStore
import app.scope.AbsStore

class AuthStore : AbsStore<AuthState>(initialState = AuthState.EmptyAuthState(), reducer = reducer), IAuthStore
