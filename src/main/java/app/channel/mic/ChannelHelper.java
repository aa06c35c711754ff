/*
 * Keeps one shared ChannelHelper, built on the first getInstance call inside a lock on the class,
 * with a second null check so only one is made. warmUp does nothing.
 */
package app.channel.mic;

import android.annotation.SuppressLint;

public class ChannelHelper {
    public static ChannelHelper instance;

    public static ChannelHelper getInstance() {
        if (instance == null) {
            synchronized (ChannelHelper.class) {
                if (instance == null) {
                    instance = new ChannelHelper();
                }
            }
        }
        return instance;
    }

    @SuppressLint("CheckResult")
    public void warmUp() {}
}
