/*
 * Behaves exactly like LoginThreadFactory: every new thread is named yyloginlitesdk, so thread
 * names cannot tell the two apart.
 */
package login.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class LoginThreadFactoryAlt implements ThreadFactory {
    @Override
    public Thread newThread(@NonNull Runnable r) {
        Thread thread = new Thread(r);
        thread.setName("yyloginlitesdk");
        return thread;
    }
}
