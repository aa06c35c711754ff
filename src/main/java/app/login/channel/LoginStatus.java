/*
 * Result record for one login attempt on one channel, built through the success and failure
 * factories. Both factories set the outcome flag, the channel and the start and end times; failure
 * also records an error code and message.
 */
package app.login.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yy.platform.base.ChannelType;

/**
 * 定义登录登录接口之后的返回状态
 *
 *
 */
public class LoginStatus {
    /**
     * Leaves code at 0 and message null, since only failure sets them.
     */
    public static LoginStatus success(@NonNull ChannelType type, long startTime, long endTime) {
        final LoginStatus loginStatus = new LoginStatus();
        loginStatus.channel = type;
        loginStatus.isSuccess = true;
        loginStatus.startTime = startTime;
        loginStatus.endTime = endTime;
        return loginStatus;
    }

    /**
     * startTime and endTime are stored exactly as the factories receive them; nothing here checks
     * their order or units.
     */
    public long startTime;

    public long endTime;

    public boolean isSuccess;

    @Nullable
    public String message;

    public int code;

    @NonNull
    public ChannelType channel;

    @Override
    public String toString() {
        return "YYLoginStatus{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", isSuccess=" + isSuccess +
                ", message='" + message + '\'' +
                ", code=" + code +
                ", channel=" + channel +
                '}';
    }

    public static LoginStatus failure(@NonNull ChannelType type, int code, @NonNull String error, long startTime, long endTime) {
        final LoginStatus loginStatus = new LoginStatus();
        loginStatus.channel = type;
        loginStatus.isSuccess = false;
        loginStatus.code = code;
        loginStatus.message = error;
        loginStatus.startTime = startTime;
        loginStatus.endTime = endTime;
        return loginStatus;
    }
}
