/*
 * Creates threads for an executor and gives each one the same name, yyloginlitesdk. Daemon status
 * and priority stay as inherited from the thread that calls newThread.
 */
package login.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class LoginThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(@NonNull Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("yyloginlitesdk");
        return thread;
    }
}
