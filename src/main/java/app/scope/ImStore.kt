/*
 * Binds a fresh default SessionState and the file-level reducer to AbsStore.
 */
package app.scope

import com.norvino.scope.store.IImStore
import scope.core.store.SessionState

internal class ImStore : AbsStore<SessionState>(SessionState.DefaultSessionState(), reducer), IImStore {
}
