/*
 * Contract for a view that shows video streams. A view is linked to and unlinked from a stream
 * named by a group id and a stream id, and goes through init and release, with isReleased to query
 * the latter. Pause and resume mirror the host's lifecycle. The view also exposes scale mode,
 * orientation with angle and mirroring, screenshots, parent size changes, a play listener, a
 * VR-stream flag and visibility.
 */
package com.duowan.mobile.mediaproxy;

import android.graphics.Bitmap;

import com.duowan.mobile.Constant$ScaleMode;

public abstract interface YSpVideoView
{
  /**
   * unLinkFromStream takes the same group and stream id pair that was used here.
   */
  public abstract void linkToStream(long groupId, long streamId);

  public abstract void unLinkFromStream(long groupId, long streamId);

  public abstract void release();

  public abstract boolean isReleased();

  public abstract void init();

  public abstract YSpVideoView$ViewType getViewType();

  public abstract RenderFrameBuffer getRenderFrameBuffer();

  public abstract boolean setScaleMode(Constant$ScaleMode scaleMode);

  public abstract Constant$ScaleMode getScaleMode();

  public abstract Bitmap getVideoScreenshot();

  public abstract void onPause();

  public abstract void onResume();

  public abstract void setOrientation(YSpVideoView$OrientationType orientationType, int angle, boolean mirrored);

  public abstract void onParentSizeChanged(int width, int height);

  public abstract void setPlayListner(PlayNotify$PlayListner listener);

  public abstract void setVrStream(boolean isVrStream);

  public abstract void setVisibility(int visibility);
}
