/*
 * Answers parent-mode queries from memory only, without any network request. It emits the owner's
 * cached model, or ParentModeModel.getDefault() when nothing has been fetched yet.
 */
package app.security;

import com.garvato.business.security.ParentModeModel;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public class CachedParentModeSubscriber implements MaybeOnSubscribe<ParentModeModel> {

    public final SecurityCoreImp owner;

    public CachedParentModeSubscriber(SecurityCoreImp owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(MaybeEmitter<ParentModeModel> emitter) throws Exception {
        // Before the first successful fetch, or after a login reset, the field is null and the
        // default model is returned.
        if (owner.parentModeModel == null) {
            emitter.onSuccess(ParentModeModel.getDefault());
        } else {
            emitter.onSuccess(owner.parentModeModel);
        }
        emitter.onComplete();
    }
}
