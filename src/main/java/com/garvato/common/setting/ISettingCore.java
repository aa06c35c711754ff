/*
 * Core service contract whose one operation clears cached data.
 */
package com.garvato.common.setting;

import com.garvato.common.core.IBaseCore;

public interface ISettingCore extends IBaseCore {
    void cleanCache();
}
