/*
 * Lets a video viewing view take a scale setting as a VideoScale.
 */
package com.yy.yylivekit.audience.view;

import com.yy.yylivekit.model.VideoScale;

/**
 * YLK视频观看view的接口
 */
public interface IYLKView {

    void setScale(VideoScale videoScale);
}
