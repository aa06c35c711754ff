/*
 * Supplies shared RxJava consumers: one ignores its input and one logs a Throwable as an error.
 * The generic accessors cast a single shared instance, so no new object is made per call.
 */
package app.common;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

public class Functions2 {

    public static final Consumer<Object> emptyConsumerInstance = new EmptyConsumer();
    public static final Consumer<Throwable> errorConsumerInstance = new ErrorConsumer();

    public static <T> Consumer<T> emptyConsumer() {
        return (Consumer<T>) emptyConsumerInstance;
    }

    /**
     * The returned consumer casts its argument to Throwable when called, so use it only where T is
     * Throwable or a subtype; otherwise accept throws ClassCastException.
     */
    public static <T> Consumer<T> errorConsumer() {
        return (Consumer<T>) errorConsumerInstance;
    }

    static final class EmptyConsumer implements Consumer<Object> {

        @Override
        public void accept(Object o) {
            // Empty
        }

        public String toString() {
            return "EmptyConsumer";
        }
    }

    static final class ErrorConsumer implements Consumer<Throwable> {

        @Override
        public void accept(Throwable throwable) {
            MLog.error("Functions", "Error Consumer", throwable);
        }

        public String toString() {
            return "EmptyConsumer";
        }
    }
}
