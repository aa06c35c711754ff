/*
 * Settings-core implementation whose cache cleanup drops the image manager's in-memory cache at
 * once and hands deletion of the voice cache directory to a scheduled task.
 */
package app.feedback2;

import app.core.CoreBase;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.richtext.media.ImCacheSetting;
import com.yy.mobile.util.FileUtil;
import com.yy.mobile.util.asynctask.ScheduledTask;
import com.garvato.common.setting.ISettingCore;

public class SettingCacheCleaner extends CoreBase implements ISettingCore {

    public final void clearCaches() {
        ImageManager.instance().clearMemoryCache();
        // Because the delete is scheduled rather than run inline, the directory may still exist
        // when this method returns.
        ScheduledTask.getInstance().scheduled(() -> FileUtil.delete(ImCacheSetting.instance().getVoiceCacheDirFile()));
    }

    @Override
    public void cleanCache() {
        clearCaches();
    }
}
