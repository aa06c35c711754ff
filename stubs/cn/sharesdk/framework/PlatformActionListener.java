// Stand-in for MobTech ShareSDK (vendor repository only): only the members this app calls; a sharing and sign-in service, so every action reports that it is unavailable.
package cn.sharesdk.framework;

import java.util.HashMap;

/** Told how a platform action (authorize, show user, share) ended. */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
