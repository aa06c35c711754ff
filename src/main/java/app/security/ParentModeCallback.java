/*
 * Handles the parent-mode HTTP reply for SecurityCoreImp. It updates the owner's cached model and
 * request flag, and posts a ParentModeModel on RxBus, which is what wakes the waiter created in
 * getParentMode.
 */
package app.security;

import com.yy.mobile.RxBus;
import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.security.ParentModeApiResult;
import com.garvato.business.security.ParentModeModel;

import okhttp3.Call;

public class ParentModeCallback extends JsonCallback<ParentModeApiResult> {

    public final SecurityCoreImp owner;

    public ParentModeCallback(SecurityCoreImp owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(ParentModeApiResult response) {
        // A failed reply or a missing payload is treated like "mode off": the default model is
        // posted, and any cached model has its state set to false.
        if (!response.isSuccess() || response.getData() == null) {
            MLog.info("SecurityCoreImp", "else getParentMode:" + owner.parentModeModel);
            RxBus.getDefault().post(ParentModeModel.getDefault());
            owner.updateParentModeState(false);
            // Clearing the flag lets the next getParentMode call start a new fetch; on success the
            // flag stays set, because the cached model then answers callers directly.
            owner.parentModeRequested = false;
        } else {
            // The model is cached before it is posted, so a subscriber reacting to the post
            // already sees it through getParentModeModel.
            owner.parentModeModel = response.getData();
            MLog.info("SecurityCoreImp", "getParentMode:" + owner.parentModeModel);
            RxBus.getDefault().post(owner.parentModeModel);
            owner.updateParentModeState(owner.parentModeModel.getState());
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        // fetchParentMode calls this with both arguments null when no user id is known; neither is
        // read apart from logging e.
        if (owner.parentModeModel == null) {
            RxBus.getDefault().post(ParentModeModel.getDefault());
        } else {
            RxBus.getDefault().post(owner.parentModeModel);
        }
        MLog.error("SecurityCoreImp", "getParentMode:" + owner.parentModeModel, e);
        owner.parentModeRequested = false;
    }
}
