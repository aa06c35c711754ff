/*
 * Binds ISettingCore to SettingCacheCleaner. Each buildAxisPoint call returns a new instance and
 * ignores the class passed in.
 */
package com.garvato.common.setting;

import app.feedback2.SettingCacheCleaner;

import tv.athena.core.axis.AxisProvider;

public final class ISettingCore$$AxisBinder implements AxisProvider<ISettingCore> {
  @Override
  public ISettingCore buildAxisPoint(Class<ISettingCore> forCls) {
    return new SettingCacheCleaner();
  }
}
