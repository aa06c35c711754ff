/*
 * The kinds of video view that a YSpVideoView reports from getViewType.
 */
package com.duowan.mobile.mediaproxy;

public enum YSpVideoView$ViewType
{
  GLView, SFView, TXView, SFHardView, TXHardView, CustomGLView;
}
