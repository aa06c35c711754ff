/*
 * Runs call events on the given Looper. A message with what 1 carrying a CallInviteInfo goes to
 * handleCallInvite, and what 2 carrying a CallOpInfo goes to handleCallOperation. Any other what,
 * or an obj of the wrong type, is dropped without notice.
 */
package app.talrelor;

import android.os.Looper;
import android.os.Message;

import com.yy.mobile.util.SafeDispatchHandler;
import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.call.bean.CallInviteInfo;
import com.garvato.business.call.bean.CallOpInfo;

public class CallMessageHandler extends SafeDispatchHandler {

    public final TalreLorCallImpl talreLor;

    public CallMessageHandler(TalreLorCallImpl talreLor, Looper looper) {
        super(looper);
        this.talreLor = talreLor;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (msg.obj != null && msg.obj instanceof CallInviteInfo) {
                    talreLor.handleCallInvite((CallInviteInfo) msg.obj);
                }
                break;
            case 2:
                if (msg.obj != null && msg.obj instanceof CallOpInfo) {
                    talreLor.handleCallOperation((CallOpInfo) msg.obj);
                }
                break;
        }
    }
}
