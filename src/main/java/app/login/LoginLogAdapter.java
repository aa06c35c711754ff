/*
 * Adapts the IBaseLog interface onto LoginLog, sending debug, error and info messages alike
 * through LoginLog.i with tag and message unchanged.
 */
package app.login;

import com.yy.platform.base.IBaseLog;
import com.yy.platform.loginlite.LoginLog;

public final class LoginLogAdapter implements IBaseLog {
    @Override
    public void d(String tag, String msg) {
        LoginLog.i(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        LoginLog.i(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        LoginLog.i(tag, msg);
    }
}
