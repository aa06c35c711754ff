/*
 * A pair of a success flag and an optional reason held in final fields. GRANTED is a shared
 * success instance whose reason is null.
 */
package app.channel.permission;

public class PermissionResult {
        public final boolean success;
        public final String reason;

        /**
         * On this instance, toString prints reason='null'.
         */
        public static PermissionResult GRANTED = new PermissionResult(true, null);

        public PermissionResult(boolean success, String reason) {
            this.success = success;
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "PermissionResult{" +
                    "success=" + success +
                    ", reason='" + reason + '\'' +
                    '}';
        }
    }
