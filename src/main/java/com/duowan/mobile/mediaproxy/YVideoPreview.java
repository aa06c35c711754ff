/*
 * A SurfaceView that keeps the picture size, encode size, surface size, scale mode and orientation
 * given through VideoPreview, and hands screenshots to the CameraClient passed at construction.
 * onSizeChanged and setOrientation call adjustScale, whose body is empty, so both only record
 * values.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.SurfaceView;

import com.duowan.mobile.utils.o;
import com.yy.mediaframework.decoder.VideoConstant;
import com.yy.mediaframework.videoview.YSpVideoView;

public class YVideoPreview extends SurfaceView implements VideoPreview {

    o.a mEncodeSize;
    VideoConstant.ScaleMode mScaleMode = VideoConstant.ScaleMode.AspectFit;
    int mPicWidth = 0;
    int mPicHeight = 0;

    int mSurfaceWidth = 0;
    int mSurfaceHeight = 0;

    YSpVideoView.OrientationType mOrientationType = YSpVideoView.OrientationType.Normal;
    /**
     * Starts at 90, not 0 as in the video views.
     */
    int mRotateAngle = 90;
    CameraClient mCameraClient;

    public YVideoPreview(Context context, CameraClient cameraClient) {
        super(context);
        mCameraClient = cameraClient;
    }

    /**
     * width and height are ignored; only the picture size is kept.
     */
    @Override
    public void setPicSize(int picWidth, int picHeight, int width, int height){
        mPicWidth = picWidth;
        mPicHeight = picHeight;
    }

    @Override
    public o.a getVideoEncodeSize(){
        return mEncodeSize;
    }

    @Override
    public void setVideoEncodeSize(o.a encodeSize){
        mEncodeSize = encodeSize;
    }

    @Override
    public void setSurfaceSize(int width, int height){
        mSurfaceWidth = width;
        mSurfaceHeight =  height;
    }

    @Override
    public void setScaleMode(VideoConstant.ScaleMode mode){
        mScaleMode = mode;
    }

    @Override
    public VideoConstant.ScaleMode getScaleMode(){
        return mScaleMode;
    }

    /**
     * The layout size overwrites any value set earlier by setSurfaceSize.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh){
        super.onSizeChanged(width, height, oldw, oldh);

        mSurfaceWidth = width;
        mSurfaceHeight = height;

        adjustScale();
    }

    @Override
    public void setOrientation(YSpVideoView.OrientationType orientation, int angle, boolean toAdjustScale){
        mOrientationType = orientation;
        mRotateAngle = angle;

        if(toAdjustScale){
            adjustScale();
        }
    }

    @Override
    public void adjustScale() {
    }

    @Override
    public Bitmap getPreviewScreenshot() {
        return mCameraClient.getPreviewScreenshot();
    }
}
