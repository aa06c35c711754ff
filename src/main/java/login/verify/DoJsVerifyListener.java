/*
 * Turns the one verify event that follows a doJsVerify request into a listener call. A failed
 * event, or a successful one without a dynCode, calls onFail with 4, while a non-empty dynCode
 * goes to onSuccess. In every case the listener then unregisters itself.
 */
package login.verify;

import android.text.TextUtils;

import com.yy.platform.loginlite.Event;
import com.yy.platform.loginlite.LoginLog;
import com.yy.platform.loginlite.nextverify.NextVerifyHelper;

public final class DoJsVerifyListener implements Event.IVerifyListener {

    public final NextVerifyHelper.OnJsVerifyListener listener;

    public final int requestId;

    public DoJsVerifyListener(NextVerifyHelper.OnJsVerifyListener listener, int requestId) {
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onResponse(Event.Inform<Event.VerifyBean> inform) {
        LoginLog.i("doJsVerify resultCode: " + inform.code);
        if (inform.isFail()) {
            listener.onFail(requestId, 4);
        } else {
            String dynCode = inform.data.dynCode;
            // TextUtils.isEmpty treats null and "" alike, so a missing code also counts as
            // failure.
            if (!TextUtils.isEmpty(dynCode)) {
                listener.onSuccess(requestId, dynCode);
            } else {
                listener.onFail(requestId, 4);
            }
        }

        Event.getInstance().unRegisterVerifyListener(this);
    }
}
