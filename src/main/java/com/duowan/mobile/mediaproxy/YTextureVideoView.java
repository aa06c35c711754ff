/*
 * Binds a TextureView to the hardware decoder that VideoDecoderCenter holds for a stream id, like
 * the SurfaceView variant but through a Surface it creates itself. onSurfaceTextureAvailable wraps
 * the SurfaceTexture in that Surface and pushes it with the stored size, parent size, rotation,
 * orientation and scale mode. Later size, orientation, scale and parent-size changes push the full
 * state again, and each push waits until both a decoder and the Surface exist.
 * onSurfaceTextureDestroyed and unLinkFromStream detach the decoder; unlike the SurfaceView
 * variant, no method here takes a lock.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.duowan.mobile.a.a;
import com.duowan.mobile.media.HardDecodeWay;
import com.duowan.mobile.media.VideoDecoderCenter;
import com.duowan.mobile.utils.p;
import com.yy.mediaframework.decoder.PlayNotify;
import com.yy.mediaframework.decoder.VideoConstant;
import com.yy.mediaframework.videoview.ISurfaceRenderListener;
import com.yy.mediaframework.videoview.IVideoInfoCallback;
import com.yy.mediaframework.videoview.YSpVideoView;

import java.lang.ref.WeakReference;

public class YTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        YLightweightVideoView, ISurfaceRenderListener, YSpVideoView {

    private long mUserGroupId;
    private long mStreamId;

    /**
     * Null until HoldDecoderStaff finds a decoder and after unLinkFromStream; callers check both
     * it and get().
     */
    private WeakReference<HardDecodeWay> mWeakHard;
    /**
     * Owned by this view: created when the SurfaceTexture becomes available and released when it
     * is destroyed; null in between, which blocks every push.
     */
    private Surface mSurface;

    /**
     * Placeholder of 64 until the texture reports its size; the parent size waits for
     * onParentSizeChanged.
     */
    private int mWidth = 64;
    private int mHeight = 64;


    private int mParentWidth = 64;
    private int mParentHeight = 64;


    private VideoConstant.ScaleMode mScaleMode = VideoConstant.ScaleMode.AspectFit;
    private OrientationType mOrientationType = OrientationType.Normal;

    private int mRotateAngle = 0;

    private PlayNotify mPlayNotify;
    boolean mIsReleased = false;
    private IVideoInfoCallback mVideoInfoCallback = null;

    public YTextureVideoView(Context context) {
        super(context);
        init();
    }

    public YTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YTextureVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public YTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Returns silently without a decoder or Surface, keeping the values for the next push. Unlike
     * the SurfaceView variant there is no try/catch, so decoder exceptions reach the caller, and
     * the VR flag is not sent.
     */
    private void notifySurfaceToDecoderStaff(boolean onlyChangeSize) {
        if (mWeakHard == null || mSurface == null)
            return;

        HardDecodeWay decoderStaff = mWeakHard.get();
        if (decoderStaff == null)
            return;

        decoderStaff.SetPlayNotify(mPlayNotify);
        decoderStaff.OnSurfaceChanged(this, mSurface, mWidth, mHeight, mParentWidth,
                mParentHeight, mRotateAngle, mOrientationType,
                mScaleMode);
    }

    private void notifySurfaceRedrawToDecoderStaff() {
        HardDecodeWay decoderStaff = null;
        if (mWeakHard != null)
            decoderStaff = mWeakHard.get();
        if (decoderStaff == null)
            return;
        decoderStaff.OnSurfaceRedraw();
    }

    private void notifyDecoderStaffToReleaseSurface() {
        HardDecodeWay decoderStaff = null;
        if (mWeakHard != null)
            decoderStaff = mWeakHard.get();
        if (decoderStaff == null)
            return;
        decoderStaff.SetPlayNotify(null);
        if (mSurface != null)
            decoderStaff.OnSurfaceDestroyed(mSurface);
    }

    /**
     * Reads mStreamId, so it runs after linkToStream sets it; with no decoder for the id mWeakHard
     * keeps its earlier value. The Surface is pushed before this view becomes the render listener.
     */
    public void HoldDecoderStaff() {
        HardDecodeWay decoderStaff = VideoDecoderCenter.getDecoderStaff(mStreamId);
        if (decoderStaff != null) {
            mWeakHard = new WeakReference<HardDecodeWay>(decoderStaff);
            notifySurfaceToDecoderStaff(false);
            decoderStaff.setSurfaceRenderListener(this);
        }
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width,
            int height) {
        // width and height are stored here, and the decoder is handed the new surface at once.
        mWidth = width;
        mHeight = height;
        // The decoder takes a Surface, so the SurfaceTexture is wrapped; this object is released
        // in onSurfaceTextureDestroyed.
        mSurface = new Surface(surface);
        notifySurfaceToDecoderStaff(false);
        p.b(this, "fastVideo surfaceCreated streamId = " + mStreamId +
                ", userGroupId = " + mUserGroupId);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width,
            int height) {
        mWidth = width;
        mHeight = height;

        // The new size is pushed first, then a redraw is requested.
        notifySurfaceToDecoderStaff(true);
        notifySurfaceRedrawToDecoderStaff();
    }

    /**
     * The decoder is detached before the Surface is released; returning true tells TextureView to
     * release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        p.b(this, "fastVideo surfaceDestroyed streamId = " + mStreamId +
                ", userGroupId = " + mUserGroupId);
        notifyDecoderStaffToReleaseSurface();
        mSurface.release();
        mSurface = null;
        return true;
    }

    /**
     * Forwards the decoder's render timestamp with the current mStreamId only while the decoder is
     * reachable and a callback is set.
     */
    @Override
    public void onUpdateSurfaceRender(long pts) {
        HardDecodeWay decoderStaff = null;
        if (mWeakHard != null){
            decoderStaff = mWeakHard.get();
        }
        if (decoderStaff != null && mVideoInfoCallback != null){
            mVideoInfoCallback.onUpdatePts(mStreamId, pts);
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    public void stopRender() {}

    @Override
    public ViewType getViewType() {
        return ViewType.TXHardView;
    }

    @Override
    public boolean setScaleMode(VideoConstant.ScaleMode mode) {
        mScaleMode = mode;

        notifySurfaceToDecoderStaff(false);
        return true;
    }

    /**
     * Returns false and stores nothing; getScaleModeEx returns the single mode for every stream
     * type.
     */
    @Override
    public boolean setScaleModeEx(int streamType, VideoConstant.ScaleMode mode){return false;};

    public VideoConstant.ScaleMode getScaleMode() {
        return mScaleMode;
    }

    @Override
    public VideoConstant.ScaleMode getScaleModeEx(int streamType){
        return mScaleMode;
    }

    @Override
    public Bitmap getVideoScreenshotExt(int type){
        return getVideoScreenshot();
    }

    /**
     * Null when not linked, when the decoder is gone, or when it returns no screenshot.
     */
    public Bitmap getVideoScreenshot() {
        if (null == mWeakHard) {
            return null;
        }
        Bitmap ret = null;
        HardDecodeWay vd = mWeakHard.get();
        if (vd != null) {
            ret = vd.GetScreenShot();
        }

        return ret;
    }

    @Override
    public void setPlayListner(PlayNotify.PlayListner listner) {
        mPlayNotify.setPlayListner(listner);
    }

    /**
     * Not synchronized: ids are set, the notifier ends its previous play with false and takes the
     * new ids, then the view is linked and HoldDecoderStaff reads the new mStreamId.
     */
    public void linkToStream(long userGroupId, long streamId) {
        p.b(this, "fastVideo linktostream streamId = " + streamId +
                ", userGroupId = " + userGroupId);
        mUserGroupId = userGroupId;
        mStreamId = streamId;

        if (mPlayNotify != null) {
            mPlayNotify.EndPlay(false);
            mPlayNotify.setVideoIds(userGroupId, streamId);
        }

        VideoDecoderCenter.Link(streamId, this);
        HoldDecoderStaff();
        a.a(streamId).a(0, 1);

    }

    /**
     * The Surface is released from the decoder while mWeakHard still holds it; only then is the
     * stream unlinked and the reference cleared, which stops later pushes.
     */
    public void unLinkFromStream(long userGroupId, long streamId) {
        notifyDecoderStaffToReleaseSurface();
        VideoDecoderCenter.Unlink(streamId);
        if (mPlayNotify != null) {
            mPlayNotify.EndPlay(true);
        }
        mWeakHard = null;
        a.a(streamId).a(4, 1);

        p.b(this, "fastVideo unlinktostream streamId = " + streamId +
                ", userGroupId = " + userGroupId);
    }

    public void linkToStreamExt(long userGroupId, long streamId, int streamType) {
    };

    public void unLinkFromStreamExt(long userGroupId, long streamId, int streamType) {
        unLinkFromStream(userGroupId, streamId);
    }


    public void init() {
        // Set outside the try so texture callbacks are still delivered if creating the notifier
        // throws.
        setSurfaceTextureListener(this);
        try {
            setFocusable(true);
            setBackgroundColor(0);

            mPlayNotify = new PlayNotify();
            mPlayNotify.Init();
            mIsReleased = false;

        } catch (Exception ex) {
            p.d(this, "[call] failed to init notifier");
        }
    }

    /**
     * Clears mPlayNotify so later link and unlink skip it; mIsReleased becomes what isReleased
     * reports.
     */
    public void release() {
        try {
            a.b(mStreamId);
            mIsReleased = true;
            if (mPlayNotify != null) {
                mPlayNotify.Release();
                mPlayNotify = null;
            }
        } catch (Exception e) {
            if (e != null)
                p.d(this, e.getMessage());
        }
    }

    public void onPause() {

    }

    public void onResume() {

    }

    /**
     * bEnableBackRatio is not read; the angle goes to the decoder unchanged.
     */
    public void setOrientation(OrientationType orientation, int rotate, boolean bEnableBackRatio) {
        mOrientationType = orientation;
        mRotateAngle = rotate;

        notifySurfaceToDecoderStaff(false);
    }

    public void onParentSizeChanged(int width, int height) {
        mParentWidth = width;
        mParentHeight = height;

        notifySurfaceToDecoderStaff(false);
    }

    public boolean isReleased() {
        return mIsReleased;
    }

    @Override
    public RenderFrameBuffer getRenderFrameBuffer() {
        return null;
    }

    /**
     * Empty: this view ignores the VR flag.
     */
    @Override
    public void setVrStream(boolean isVrStream) {
    }

    @Override
    public void setVideoInfoCallback(IVideoInfoCallback videoInfoCallback) {
        mVideoInfoCallback = videoInfoCallback;
    }
}
