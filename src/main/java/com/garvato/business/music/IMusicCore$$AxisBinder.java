/*
 * Axis provider that answers each request for IMusicCore with a new MusicCoreImpl and ignores the
 * class argument.
 */
package com.garvato.business.music;

import app.music.MusicCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IMusicCore$$AxisBinder implements AxisProvider<IMusicCore> {
  @Override
  public IMusicCore buildAxisPoint(Class<IMusicCore> clazz) {
    return new MusicCoreImpl();
  }
}
