/*
 * Binds a SurfaceView to the hardware decoder that VideoDecoderCenter holds for a stream id. It
 * hands that decoder the view's surface along with size, parent size, rotation, orientation and
 * scale mode. linkToStream registers the view and looks up the decoder; the surface callbacks
 * record the holder and size, and the setters record their values. Each then calls
 * notifySurfaceToDecoderStaff, which sends the whole state in one OnSurfaceChanged call and does
 * nothing until both a decoder and a holder exist, so linking and surface creation may happen in
 * either order. unLinkFromStream and surfaceDestroyed detach the decoder from the surface.
 */
package com.duowan.mobile.mediaproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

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

public class YSurfaceVideoView extends SurfaceView implements SurfaceHolder.Callback2,
        YLightweightVideoView, ISurfaceRenderListener, YSpVideoView {
    private static final String TAG = "YSurfaceVideoView";

    private long mUserGroupId;
    private long mStreamId;

    /**
     * Held weakly so this view does not keep the decoder reachable; null before linkToStream and
     * after unLinkFromStream, and get() may return null, which every caller checks.
     */
    private WeakReference<HardDecodeWay> mWeakHard;

    private SurfaceHolder mSurfaceHolder;
    /**
     * Placeholder size sent to the decoder until surfaceChanged reports the real one; the parent
     * size below likewise waits for onParentSizeChanged.
     */
    private int mWidth = 64;
    private int mHeight = 64;

    private int mParentWidth = 64;

    private int mParentHeight = 64;


    private VideoConstant.ScaleMode mScaleMode = VideoConstant.ScaleMode.AspectFit;
    private OrientationType mOrientationType = OrientationType.Normal;

    private int mRotateAngle = 0;

    private PlayNotify mPlayNotify;
    private boolean mIsReleased = false;

    private boolean mIsVrStream = false;
    private IVideoInfoCallback mVideoInfoCallback = null;
    /**
     * Guards linkToStream, unLinkFromStream and release against each other; the surface callbacks
     * and setters do not take it.
     */
    private Object mLockObject = new Object();

    public YSurfaceVideoView(Context context) {
        super(context);
        init();
    }

    public YSurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YSurfaceVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public YSurfaceVideoView(Context context, AttributeSet attrs, int defStyleAttr,
                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Returns silently without a linked decoder or a current holder; the stored values go out on
     * the next call. Decoder exceptions are caught and printed so they do not escape into a
     * surface callback or setter.
     */
    private void notifySurfaceToDecoderStaff(boolean onlyChangeSize) {
        if (mWeakHard == null || mSurfaceHolder == null)
            return;

        HardDecodeWay decoderStaff = mWeakHard.get();
        if (decoderStaff == null)
            return;

        try {
            SurfaceHolder holder = mSurfaceHolder;
            if (holder != null) {
                // The play notifier and VR flag are resent on every push, so a decoder found later
                // still receives them.
                decoderStaff.SetPlayNotify(mPlayNotify);

                decoderStaff.setVrStream(mIsVrStream);
                Surface surface = holder.getSurface();
                decoderStaff.OnSurfaceChanged(this, surface, mWidth, mHeight,
                                                mParentWidth, mParentHeight, mRotateAngle,
                                                mOrientationType, mScaleMode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the decoder once this view is its render listener; forwards the timestamp tagged
     * with the current mStreamId only while the decoder is reachable and a callback is set.
     */
    public void onUpdateSurfaceRender(long pts) {
        HardDecodeWay decoderStaff = null;
        if (mWeakHard != null){
            decoderStaff = mWeakHard.get();
        }
        if (decoderStaff != null && mVideoInfoCallback != null){
            mVideoInfoCallback.onUpdatePts(mStreamId, pts);
        }
    }

    private void notifySurfaceRedrawToDecoderStaff() {
        HardDecodeWay decoderStaff = null;
        if (mWeakHard != null)
            decoderStaff = mWeakHard.get();
        if (decoderStaff == null)
            return;
        decoderStaff.OnSurfaceRedraw();
    }

    /**
     * Clears the decoder's play notifier before destroying the surface; with no holder only the
     * notifier is cleared.
     */
    private void notifyDecoderStaffToReleaseSurface() {
        HardDecodeWay decoderStaff = null;
        if (mWeakHard != null)
            decoderStaff = mWeakHard.get();
        if (decoderStaff == null)
            return;

        decoderStaff.SetPlayNotify(null);
        if (mSurfaceHolder != null)
            decoderStaff.OnSurfaceDestroyed(mSurfaceHolder.getSurface());
    }

    /**
     * Reads mStreamId, so it must run after the id is set; if the center has no decoder for it,
     * mWeakHard keeps its earlier value. The surface is pushed before this view becomes the render
     * listener.
     */
    public void HoldDecoderStaff() {
        HardDecodeWay decoderStaff = VideoDecoderCenter.getDecoderStaff(mStreamId);
        p.b(this, "[Render]YSurfaceVideoView HoldDecoderStaff mStreamId " + mStreamId + " hardDecodeWay =" + (decoderStaff != null));
        if (decoderStaff != null) {
            mWeakHard = new WeakReference<HardDecodeWay>(decoderStaff);
            notifySurfaceToDecoderStaff(false);
            decoderStaff.setSurfaceRenderListener(this);
        }
    }

    public void surfaceRedrawNeeded(SurfaceHolder holder) {
        notifySurfaceRedrawToDecoderStaff();
    }

    /**
     * Only records the holder; the decoder first gets the surface at surfaceChanged, which Android
     * calls after this with the size.
     */
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        p.b(this, "[Render][fastVideo]YSurfaceVideoView surfaceCreated streamId = " + mStreamId + ", userGroupId = " + mUserGroupId);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        p.b(this, "[Render]YSurfaceVideoView surfaceChanged streamId " + mStreamId + " userGroupId " + mUserGroupId + " width " + width + " height " + height);
        mSurfaceHolder = holder;
        mWidth = width;
        mHeight = height;

        notifySurfaceToDecoderStaff(true);

        notifySurfaceRedrawToDecoderStaff();
    }

    /**
     * The holder is stored first so notifyDecoderStaffToReleaseSurface can pass its surface, then
     * cleared so later pushes are skipped until a new surface arrives.
     */
    public void surfaceDestroyed(SurfaceHolder holder) {
        p.b(this, "[Render][fastVideo]YSurfaceVideoView surfaceDestroyed streamId = " + mStreamId + ", userGroupId = " + mUserGroupId);
        mSurfaceHolder = holder;
        notifyDecoderStaffToReleaseSurface();
        mSurfaceHolder = null;
    }

    public void stopRender() {

    }

    @Override
    public ViewType getViewType() {
        return ViewType.SFHardView;
    }

    /**
     * Always returns true; the mode is kept even with no decoder and goes out with the next push.
     */
    @Override
    public boolean setScaleMode(VideoConstant.ScaleMode mode) {
        p.b(this, "[Render]YSurfaceVideoView setScaleMode " + mode);
        mScaleMode = mode;
        notifySurfaceToDecoderStaff(false);
        return true;
    }

    /**
     * Returns false and stores nothing, while getScaleModeEx returns the single mode whatever the
     * stream type.
     */
    @Override
    public boolean setScaleModeEx(int streamType, VideoConstant.ScaleMode mode){
        return false;
    }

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
     * Null when not linked, when the decoder has been collected, or when the decoder returns no
     * screenshot.
     */
    public Bitmap getVideoScreenshot() {
        if (null == mWeakHard) {
            return null;
        }

        p.b(this, "[Render]YSurfaceVideoView getVideoScreenshot");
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
     * The notifier ends the previous play with false and takes the new ids, then the view is
     * linked in the center and HoldDecoderStaff uses the mStreamId just assigned.
     */
    public void linkToStream(long userGroupId, long streamId) {
        p.b(this, "[Render][fastVideo]YSurfaceVideoView linktostream streamId = " + streamId + ", userGroupId = " + userGroupId);
        synchronized (mLockObject) {
            mUserGroupId = userGroupId;
            mStreamId = streamId;
            if (mPlayNotify != null) {
                mPlayNotify.EndPlay(false);
                mPlayNotify.setVideoIds(userGroupId, streamId);
            }

            VideoDecoderCenter.Link(streamId, this);
            HoldDecoderStaff();
            a.a(streamId).a(0, 0);

        }
    }

    /**
     * The surface is released while mWeakHard still points at the decoder; only then is the stream
     * unlinked and the reference dropped, which also stops later pushes.
     */
    public void unLinkFromStream(long userGroupId, long streamId) {
        p.b(this, "[Render][fastVideo]YSurfaceVideoView unlinktostream streamId = " + streamId + ", userGroupId = " + userGroupId);
        synchronized (mLockObject) {
            notifyDecoderStaffToReleaseSurface();
            VideoDecoderCenter.Unlink(streamId);
            if (mPlayNotify != null) {
                mPlayNotify.EndPlay(true);
            }
            mWeakHard = null;
            a.a(streamId).a(4, 0);

        }
    }

    /**
     * Empty body; unLinkFromStreamExt below ignores streamType and falls back to unLinkFromStream.
     */
    public void linkToStreamExt(long userGroupId, long streamId, int streamType) {
    }

    public void unLinkFromStreamExt(long userGroupId, long streamId, int streamType) {
        unLinkFromStream(userGroupId, streamId);
    }


    /**
     * Registering as the holder's callback routes the surface lifecycle into surfaceCreated,
     * surfaceChanged and surfaceDestroyed. If creating the notifier throws, the exception is
     * logged and mPlayNotify may stay null, which link, unlink and release check for.
     */
    public void init() {
        try {
            p.b(this, "[Render]YSurfaceVideoView init");
            setFocusable(true);
            getHolder().addCallback(this);
            setBackgroundColor(0);
            mPlayNotify = new PlayNotify();
            mPlayNotify.Init();
            mIsReleased = false;
        } catch (Exception ex) {
            p.d(this, "[Render]YSurfaceVideoView failed to init notifier exception " + ex.toString());
        }
    }

    /**
     * Under mLockObject; mPlayNotify is set to null so later link and unlink calls skip it, and
     * mIsReleased becomes what isReleased reports.
     */
    public void release() {
        p.b(this, "[Render]YSurfaceVideoView release");
        synchronized (mLockObject) {
            try {
                a.b(mStreamId);
                mIsReleased = true;
                if (mPlayNotify != null) {
                    mPlayNotify.Release();
                    mPlayNotify = null;
                }
            } catch (Exception e) {
                if (e != null)
                    p.d(this, "[Render]" + e.getMessage());
            }
        }
    }

    public void onPause() {

    }

    public void onResume() {

    }

    /**
     * bEnableBackRatio is not read; the angle reaches the decoder unchanged.
     */
    public void setOrientation(OrientationType orientation, int rotate, boolean bEnableBackRatio) {
        p.b(this, "[Render]YSurfaceVideoView setOrientation orientationType " + orientation + " rotateAngle " + rotate);
        mOrientationType = orientation;
        mRotateAngle = rotate;

        notifySurfaceToDecoderStaff(false);
    }

    public void onParentSizeChanged(int width, int height) {
        p.b(this, "[Render]YSurfaceVideoView onParentSizeChanged width " + width + " height " + height);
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
     * Only stored; it reaches the decoder with the next push, for example from setScaleMode or
     * surfaceChanged.
     */
    @Override
    public void setVrStream(boolean isVrStream) {
        mIsVrStream = isVrStream;
    }

    @Override
    public void setVideoInfoCallback(IVideoInfoCallback videoInfoCallback) {
        mVideoInfoCallback = videoInfoCallback;
    }
}
