/*
 * Holds the outcome of one remote call, either a data value or an error, tagged with the expected
 * data class and a sequence number so that a receiver can match it to the call it made.
 */
package app.galvilio.config;

import androidx.annotation.NonNull;

import com.yy.mobile.util.log.MLog;

public class ApiResult2<T> {

    public static final Exception PARSE_ERROR = new NullPointerException("数据解析异常");

    public final Class<T> dataType;

    public final T data;

    public final Exception error;

    public final long sequence;

    public ApiResult2(T data, @NonNull Class<T> dataType, long sequence) {
        this.data = data;
        this.dataType = dataType;
        this.error = null;
        this.sequence = sequence;
    }

    public ApiResult2(Exception error, @NonNull Class<T> dataType, long sequence) {
        this.data = null;
        this.dataType = dataType;
        this.error = error;
        this.sequence = sequence;
    }

    public boolean isSuccess() {
        return error == null && data != null;
    }

    public void rethrowError() throws Exception {
        if (isSuccess()) {
            MLog.debug("RemoteApiEvent", "throwException no need");
            return;
        }
        if (error != null) {
            throw error;
        }
        // The result holds no error, but it is not a success either, so its data is null. The
        // shared PARSE_ERROR instance is thrown in its place.
        throw PARSE_ERROR;
    }

    public boolean isOfType(Class type) {
        return type == dataType;
    }


    public boolean matchesSequence(long seq) {
        return sequence == seq;
    }

}
