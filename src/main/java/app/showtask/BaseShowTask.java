/*
 * Base for show tasks: each instance gets a 32-character key from a random UUID with its dashes
 * removed, and unlock removes that key from the manager's task map.
 */
package app.showtask;

import androidx.annotation.CallSuper;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.showtask.IAppShowTask;

import java.util.UUID;

public abstract class BaseShowTask implements IAppShowTask {

    public String key;

    /**
     * Static, so every constructor sets it again; all instances log under the simple name of the
     * last task built.
     */
    public static String tag;

    public BaseShowTask() {
        tag = getClass().getSimpleName();
        this.key = generateKey();
    }

    public final void removeFromMap() {
        AppScopeShowTaskManager.getInstance().getTaskMap().remove(key);
        MLog.info(tag, "Remove task from map, task key: %s , map size: %s ", key, AppScopeShowTaskManager.getInstance().getTaskMap().size());
    }

    /**
     * CallSuper requires overriding subclasses to call this so the map entry is removed.
     */
    @CallSuper
    @Override
    public void unlock() {
        removeFromMap();
    }

    @Override
    public String getKey() {
        return key;
    }

    public final synchronized String generateKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

}
