/*
 * Adapts the suspend asyncParentModeModel call to an RxJava Maybe. It launches on the core's scope
 * and emits a default ParentModeModel when the result is null.
 */
package app.security

import com.garvato.business.security.ParentModeModel
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import kotlinx.coroutines.launch

class ParentModeSubscriber<T>(val core: SecurityCoreImpl) : MaybeOnSubscribe<ParentModeModel> {
    override fun subscribe(it: MaybeEmitter<ParentModeModel>) {
        core.scope.launch {
            it.onSuccess(core.asyncParentModeModel() ?: ParentModeModel())
            it.onComplete()
        }
    }
}
