/*
 * INativeVerify provider created lazily by getInstance with double-checked locking on the
 * INativeVerify class. The context passed to the first call is stored in the static appContext.
 * Later calls return the same instance and ignore the context they pass.
 */
package ui.callback;

import android.content.Context;

import com.platform.riskcontrol.sdk.core.common.IResult;
import com.platform.riskcontrol.sdk.core.ui.INativeVerify;
import model.SmsRequest;
import model.SmsResult;

public class NativeVerifyProvider implements INativeVerify {

    /**
     * Set once, from the context of the first call that creates the instance.
     */
    public static Context appContext;
    /**
     * volatile, so a thread that skips the lock still sees a fully built instance.
     */
    public static volatile NativeVerifyProvider instance;
    /**
     * 提供单例模式的获取入口
     *
     * @return INativeVerify
     */
    public static INativeVerify getInstance(Context context) {
        // The outer check avoids locking once the instance exists; the inner one, inside the lock,
        // stops two racing threads from each creating an instance.
        if (instance == null) {
            synchronized (INativeVerify.class) {
                if (instance == null) {
                    appContext = context;
                    instance = new NativeVerifyProvider();
                }
            }
        }
        return instance;
    }
    @Override
    public void getMobileNumber(SmsRequest mSmsRequest, String mChallengeId, IResult<SmsResult> callback) {
    }

    @Override
    public void sendSms(SmsRequest mSmsRequest, String mChallengeId, IResult<SmsResult> callback) {
    }

    @Override
    public void verifySms(SmsRequest mSmsRequest, String mChallengeId, String smsCode,
            IResult<SmsResult> callback) {
    }
}
