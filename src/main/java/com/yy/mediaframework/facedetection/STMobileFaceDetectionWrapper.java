/*
 * Runs face and body detection on camera preview frames and publishes the results as reusable
 * point sets. The camera thread copies each NV21 frame into a shared buffer under mNv21Lock and
 * hands the frame back to the camera. When an effect flag is on and the library is enabled, it
 * also posts one process message to a background handler thread created by init. That thread
 * copies the frame again, downsamples it, runs the native detector, mirrors or rotates the result
 * for the camera, and fills a FacePointInfo taken from a fixed pool. The newest filled info sits
 * in a single slot that consumers take with getCurrentFacePointInfo and return with
 * releaseFacePointInfo, and setFaceDetectData can fill the same slot from points computed
 * elsewhere. setPreviewCallbackWithBuffer must set the frame sizes before frames are copied, and
 * init must succeed before any detection or limit change runs.
 */
package com.yy.mediaframework.facedetection;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.orangefilter.OrangeFilter;
import com.orangefilter.OrangeFilterApi;
import com.sensetime.stmobile.STMobileHumanActionNative;
import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STPoint;
import com.sensetime.stmobile.utils.Accelerometer;
import com.sensetime.stmobile.utils.STLicenseUtils;
import com.yy.mediaframework.CameraInterface;
import com.yy.mediaframework.CameraUtils;
import com.yy.mediaframework.YYVideoSDK;
import com.yy.videoplayer.utils.YMFLog;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class STMobileFaceDetectionWrapper implements Camera.PreviewCallback {
    private static boolean mCameraModel = true;
    private static final int MESSAGE_PROCESS_IMAGE = 100;
    private static final int MESSAGE_ADD_SUB_MODEL = 1001;
    private static final int MESSAGE_REMOVE_SUB_MODEL = 1002;
    private static final int MESSAGE_SETPREVIEWCALLBACK = 103;
    private static volatile STMobileFaceDetectionWrapper mInstance = null;
    private static final int MESSAGE_INIT_FACEDATE = 104;
    private static final int MESSAGE_SET_FACE_LIMIT = 105;
    private static final int MESSAGE_SET_BODY_LIMIT = 106;
    private static final String TAG = "STMobileFaceDetectionWrapper";
    private Context mContext;
    private boolean mIsUseThinFace;
    private boolean mIsUseSticker;
    private boolean mIsUseFaceLift;
    private boolean mIsUseFaceLiftOpt;
    private boolean mIsUseGiftEffect;
    private boolean mIsUseArPK;
    private boolean mIsNeedFaceFlag;
    private byte[] mTmpBuffer;
    private FacePointInfo mLastUpdateFacePointInfo;
    private final Object mLastUpdateLock = new Object();
    private STHumanAction mHumanAction;
    /**
     * Detection config mask passed unchanged to every humanActionDetect call.
     */
    private long mHumanActionDetectConfig = 1L;
    /**
     * Set only after the native instance is created; the handler drops every message while this is
     * false.
     */
    private boolean mIsCreateHumanActionHandleSucceeded = false;
    private Handler mProcessImageHandler;
    private HandlerThread mProcessImageThread;
    /**
     * While true the handler drops every message, so detection, resets and limit changes all stop.
     */
    private boolean mIsPaused = false;
    /**
     * While true, processCameraData neither copies a frame nor publishes a result, and
     * addCurrentHumanActionInfoPoint returns early.
     */
    private boolean mCameraChanging = false;
    private boolean mNeedFaceAction = false;
    private boolean mNeedFaceExpression = false;
    private boolean mNeedFaceAttribute = false;
    private boolean mNeedCheckFace = true;
    /**
     * Upper bound on tracked faces: it sizes the FacePointInfo pool in the constructor and is the
     * default face limit given to the detector.
     */
    private int mMaxFace = 5;
    private int mFaceAttributeFrameCount = 0;
    /**
     * Each preview dimension is divided by this before detection, so point coordinates come back
     * in the reduced size.
     */
    private int scaleFactor = 2;
    /**
     * Downsampled frame fed to the detector; sized in setPreviewCallbackWithBuffer from
     * mScaleWidth and mScaleHeight.
     */
    private byte[] mScaleBuffer;
    private int mScaleWidth;
    private int mScaleHeight;
    private STMobileHumanActionNative mSTMobileHumanActionNative = null;
    private boolean mIsEnableSTLibrary = false;
    /**
     * Shared snapshot of the first detected face, returned by getFacePoint and updated in place on
     * the handler thread.
     */
    private FacePoints mFacePoints;
    private String mFaceAttributeString;

    /**
     * Guards replacement and copying of the frame buffers between the camera callback and the
     * handler thread.
     */
    private final Object mNv21Lock = new Object();
    private final Object mDetectOutputLock = new Object();
    /**
     * Guards the native detector and the handler; creation, destruction and each detection call
     * hold it, so destroyInstance cannot run during a detect.
     */
    private final Object mHumanActionHandleLock = new Object();
    private final Object mCameraInfoLock = new Object();
    /**
     * True between a successful initHumanAction and deInitHumanAction; a failed license check or
     * model load leaves it false, so init can be retried.
     */
    private AtomicBoolean mInited = new AtomicBoolean(false);
    private int mImageWidth;
    private int mImageHeight;
    /**
     * Latest preview frame copied from the camera buffer, so the buffer can go back to the camera
     * at once.
     */
    private byte[] mImageData;
    private WeakReference<PreviewFrameCallback> mCallback;
    private Paint mPaint;
    /**
     * Pool of reusable FacePointInfo objects; each one is either here, in
     * mLastUpdateFacePointInfo, or held by a consumer.
     */
    private ConcurrentLinkedQueue<FacePointInfo> mFacePointInfoQueue;
    private long mHandActionConfig ;

    public STMobileFaceDetectionWrapper(Context context) {
        // The application context is kept so the wrapper does not hold an activity alive.
        mContext = context.getApplicationContext();
        // Weak so the wrapper never keeps the preview callback's owner alive.
        mCallback = new WeakReference<>(null);
        mFacePoints = new FacePoints(0, 0f, (float[][])null);
        mIsUseThinFace = false;
        mIsUseFaceLift = false;
        mIsUseFaceLiftOpt = false;
        mIsUseSticker = false;
        mIsUseGiftEffect = false;
        mIsUseArPK = false;
        mIsNeedFaceFlag = false;
        mHandActionConfig = 1506816L;
        // Read once; when false, no frames are copied and no detection is posted.
        mIsEnableSTLibrary = YYVideoSDK.getInstance().isEnableSTLibrary();
        mFacePointInfoQueue = new ConcurrentLinkedQueue<>();
        // Preallocates mMaxFace (5) infos so per-frame detection reuses objects instead of
        // allocating.
        for (int i = 0; i < mMaxFace; ++i) {
            FacePointInfo facePointInfo = new FacePointInfo();
            facePointInfo.mFrameData = new OrangeFilter.OF_FrameData();
            mFacePointInfoQueue.add(facePointInfo);
        }
        mPaint = new Paint();
        mPaint.setColor(Color.rgb(240, 100, 100));
        mPaint.setStrokeWidth(10);
        mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        YMFLog.info(this, "[sjc]STMobileFaceDetectionWrapper construct, " +
                "mIsEnableSTLibrary: " + mIsEnableSTLibrary);
    }


    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || camera == null) {
            YMFLog.error("STMobileFaceDetectionWrapper", "[Camera]onPreviewFrame error, "
                                                         + "data: " + data + " ," +
                                                         "camera: " + camera);
            return;
        }
        // Copied under the lock because processCameraData reads mImageData on the handler thread
        // and setPreviewCallbackWithBuffer may replace it.
        synchronized (mNv21Lock) {
            if (mImageWidth == 0 || mImageHeight == 0) {
                YMFLog.warn(this, "[Camera]onPreviewFrame error mImageWidth or " +
                                  "mImageHeight is 0 !!");
            } else {
                // NV21 holds 1.5 bytes per pixel: for 720x1280 the buffer is 1382400 bytes. It is
                // reallocated only when the size changes.
                if (mImageData == null || mImageData.length != mImageHeight *
                        mImageWidth * 3 / 2) {
                    mImageData = new byte[mImageWidth * mImageHeight * 3 / 2];
                }
                System.arraycopy(data, 0, mImageData, 0, data.length);
            }
        }
        if (mCallback != null && mCallback.get() != null) {
            mCallback.get().onPreviewFrameAvailable(data, camera);
        }
        // Returns the buffer to the camera's callback queue after the copy and the forward, so the
        // camera can fill it with a later frame.
        CameraInterface.getInstance().addCallbackBuffer(data);
        // Detection is requested only while some effect or caller needs faces, the API level is at
        // least 17 and the ST library is enabled.
        if ((mIsUseFaceLiftOpt
                || mIsUseFaceLift
                || mIsUseThinFace
                || mIsUseSticker
                || mIsUseGiftEffect
                || mIsUseArPK
                || mIsNeedFaceFlag)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                mIsEnableSTLibrary) {
            synchronized (mHumanActionHandleLock) {
                if (mProcessImageHandler != null) {
                    // Dropping any pending request means at most one detection waits; frames
                    // arriving while one runs collapse into a single request that reads the newest
                    // copy.
                    mProcessImageHandler.removeMessages(MESSAGE_PROCESS_IMAGE);
                    Message message = Message.obtain();
                    message.what = MESSAGE_PROCESS_IMAGE;
                    message.obj = true; // camera
                    mProcessImageHandler.sendMessage(message);
                }
            }
        }
    }

    public void init() {
        YMFLog.info(TAG, "STMobileWrapper init begin....");
        initHumanAction();
        YMFLog.info(TAG, "[face] STMobileWrapper init end");
    }

    /**
     * Zero dimensions make onPreviewFrame skip the copy until setPreviewCallbackWithBuffer runs
     * again.
     */
    public void deInit() {
        YMFLog.info(this, "[Preprocess][face] STMobileWrapper " +
                          "deInit....");
        deInitHumanAction();
        synchronized (mNv21Lock) {
            mImageData = null;
            mTmpBuffer = null;
            mScaleBuffer = null;
            mImageWidth = 0;
            mImageHeight = 0;
        }
        YMFLog.info(this, "[Preprocess][face] STMobileWrapper deInit " +
                          "end");
    }

    private void initHumanAction() {
        synchronized (mHumanActionHandleLock) {
            // When already initialized this only re-sets the flag, so repeated init calls create
            // one native instance and one thread.
            if (!mInited.get()) {
                YMFLog.info(TAG, "[Preprocess][face] STMobileWrapper " +
                                 "initSTMobile begin");
                //check sensetime license
                if (!STLicenseUtils.checkLicense(mContext)) {
                    YMFLog.error(TAG, "checkLicense failed.");
                    return;
                }
                // Kept across a failed model load so the next init reuses the object.
                if (mSTMobileHumanActionNative == null) {
                    mSTMobileHumanActionNative = new STMobileHumanActionNative();
                }
                //create human action handle from the asset model
                int result = mSTMobileHumanActionNative.createInstanceFromAssetFile(
                        "M_SenseME_Face_Video_5.3.3.model",
                        131152,
                        mContext.getAssets());
                YMFLog.info(TAG, "create human action handle result: %d", result);
                if (result != 0) {
                    YMFLog.error(TAG, "createInstanceFromAssetFile failed ret :" + result);
                    return;
                }
                mIsCreateHumanActionHandleSucceeded = true;

                mSTMobileHumanActionNative.setParam(8, 1.0f);
                // Key 9 is the one doSetBodyLimit changes later; this sets its starting value.
                mSTMobileHumanActionNative.setParam(9, 3.0f);

                // Applies the default face limit on the same key that doSetFaceLimit later
                // changes.
                mSTMobileHumanActionNative.setParam(3, mMaxFace);
                // All detection and parameter changes run on this one thread, so they are
                // serialized with each other.
                mProcessImageThread = new HandlerThread("ProcessImageThread");
                mProcessImageThread.start();
                mProcessImageHandler = new Handler(mProcessImageThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        try {
                            // Checked per message so a pause or a failed creation drops queued
                            // work instead of running it.
                            if (mIsPaused || !mIsCreateHumanActionHandleSucceeded) {
                                return;
                            }
                            switch (msg.what) {
                                case MESSAGE_PROCESS_IMAGE:
                                    // An obj of true marks a camera frame; false selects the
                                    // player path.
                                    if ((boolean) msg.obj) {
                                        processCameraData();
                                    } else {
                                        processPlayerData();
                                    }
                                    break;
                                case MESSAGE_INIT_FACEDATE:
                                    resetFacePointInfo();
                                    break;
                                case MESSAGE_SET_FACE_LIMIT:
                                    int num = (int)msg.obj;
                                    doSetFaceLimit(num);
                                    break;
                                case MESSAGE_SET_BODY_LIMIT:
                                    int bodyNum = (int)msg.obj;
                                    doSetBodyLimit(bodyNum);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            YMFLog.error(TAG, "handleMessage  " + msg.what + " :" +
                                    YMFLog.stackTraceOf(e));
                        }
                    }
                };
            }
            // Reached only when already initialized or after the handler is created; the failure
            // returns above leave the flag false.
            mInited.set(true);
        }
    }

    /**
     * Maps detector coordinates for the camera's mounting. Front cameras at 90 or 270 are always
     * mirrored, after a rotation when surfaceCrossingSwap is set. Back cameras are only rotated,
     * and only when surfaceCrossingSwap is set. Any other orientation, such as 0 or 180, returns
     * the input unchanged.
     */
    private STHumanAction processHumanActionResult(STHumanAction humanAction,
                                                            boolean frontCamera, int cameraOrientation, boolean nv21DirectionVertical,
                                                            boolean surfaceCrossingSwap) {
        STHumanAction outImageAction = humanAction;
        if (humanAction == null) {
            outImageAction = null;
        } else if (frontCamera && cameraOrientation == 90) {
            if (surfaceCrossingSwap) {
                // Rotation code 1 pairs with a 90 camera and 3 with 270; the mirror width is
                // mScaleWidth after rotating and mScaleHeight without.
                STHumanAction temp = STHumanAction.humanActionRotate(mScaleHeight, mScaleWidth, 1, nv21DirectionVertical, humanAction);
                outImageAction = STHumanAction.humanActionMirror(mScaleWidth, temp);
            } else {
                outImageAction = STHumanAction.humanActionMirror(mScaleHeight, humanAction);
            }
        } else if (frontCamera && cameraOrientation  == 270) {
            if (surfaceCrossingSwap) {
                STHumanAction temp;
                temp = STHumanAction.humanActionRotate(mScaleHeight, mScaleWidth, 3, nv21DirectionVertical, humanAction);
                outImageAction = STHumanAction.humanActionMirror(mScaleWidth, temp);
            } else {
                outImageAction = STHumanAction.humanActionMirror(mScaleHeight, humanAction);
            }
        } else if (!frontCamera && cameraOrientation == 270) {
            if (surfaceCrossingSwap) {
                outImageAction = STHumanAction.humanActionRotate(mScaleHeight, mScaleWidth, 3, nv21DirectionVertical, humanAction);
            }
        } else if (!frontCamera && cameraOrientation == 90) {
            if (surfaceCrossingSwap) {
                outImageAction = STHumanAction.humanActionRotate(mScaleHeight, mScaleWidth, 1, nv21DirectionVertical, humanAction);
            }
        }
        return outImageAction;
    }

    private void processPlayerData() {

    }

    private void processCameraData() {
        synchronized (mNv21Lock) {
            // Sized from the current dimensions. The method returns without detecting when no
            // frame is pending, when the camera is switching, or when the pending frame was sized
            // for other dimensions.
            if (mTmpBuffer == null || mTmpBuffer.length != mImageHeight *
                    mImageWidth * 3 / 2) {
                mTmpBuffer = new byte[mImageWidth * mImageHeight * 3 / 2];
            }
            if (mImageData == null || mCameraChanging ||
                    mTmpBuffer.length != mImageData.length) {
                return;
            }
            // Copying into a private buffer lets the camera thread overwrite mImageData while
            // detection runs outside this lock.
            System.arraycopy(mImageData, 0, mTmpBuffer, 0, mImageData.length);
        }
        boolean isFrontCamera = false;
        if (CameraInterface.getInstance().getCameraFacing() == CameraUtils.CameraFacing.FacingFront) {
            isFrontCamera = true;
        }
        int orientation = Accelerometer.getDirection();
        // back camera held upright detects with direction 2, upside down with 0
        int humanOrientation = 2;
        // Front cameras pass the sensor direction through; back cameras map 2 to 0 and keep 1 and
        // 3.
        if (isFrontCamera || orientation != 0) {
            if (!isFrontCamera && orientation == 2) {
                humanOrientation = 0;
            } else {
                humanOrientation = orientation;
            }
        }
        // Flips bit 1 when the camera's mounting disagrees with the direction's parity: a 270
        // camera flips odd directions, a 90 camera flips even ones. Example: on a back camera,
        // direction 0 gives 2, and on a 90 camera 2 is even, so it becomes 2^2 = 0; direction 3 on
        // a 90 camera stays 3.
        if ((CameraInterface.getInstance().getCameraInfo().orientation == 270
                && (humanOrientation & 1) == 1)
                || (CameraInterface.getInstance().getCameraInfo().orientation == 90
                && (humanOrientation & 1) == 0)) {
            humanOrientation = (humanOrientation ^ 2);
        }
        boolean isVertical = false;
        // Display rotation 0 counts as portrait; this later selects the swap in
        // processHumanActionResult and the divisor order for face points.
        if (CameraInterface.getInstance().getDisplayRotation() == 0) {
            isVertical = true;
        }
        STHumanAction humanAction;
        synchronized (mHumanActionHandleLock) {
            // deInit may destroy the detector after this message was queued; checking under the
            // lock it uses prevents a detect on a destroyed handle.
            if (mSTMobileHumanActionNative == null) {
                YMFLog.error(TAG, "processCameraData while mSTMobileHumanActionNative is null, just return");
                return;
            }
            // Shrinks the NV21 frame by scaleFactor into mScaleBuffer; both this call and the
            // detect pass the long side before the short one.
            if (scaleFactor != 1) {
                OrangeFilterApi.nv12DownSample(mTmpBuffer,
                        mScaleBuffer, mImageHeight, mImageWidth, mScaleHeight, mScaleWidth);
            }
            if (scaleFactor != 1) {
                humanAction = mSTMobileHumanActionNative.humanActionDetect(
                        mScaleBuffer,
                        3,
                        mHumanActionDetectConfig,
                        humanOrientation,
                        mScaleHeight,
                        mScaleWidth);
            } else {
                humanAction = mSTMobileHumanActionNative.humanActionDetect(
                        mTmpBuffer,
                        3,
                        mHumanActionDetectConfig,
                        humanOrientation,
                        mImageHeight,
                        mImageWidth);
            }
        }

        // nv21DirectionVertical is fixed to true, and surfaceCrossingSwap follows the display
        // being in portrait.
        STHumanAction outImageAction = processHumanActionResult(humanAction, isFrontCamera,
                CameraInterface.getInstance().getCameraInfo().orientation, true, isVertical);

        // A camera switch or pause that began during detection discards this result, leaving the
        // previously published info in place.
        if (!mCameraChanging && !mIsPaused) {
            if (outImageAction != null) {
                addCurrentHumanActionInfoPoint(outImageAction, isVertical);
                mHumanAction = outImageAction;
            } else {
                mHumanAction = null;
            }
        }
    }

    public void drawHumanActionResults(int imageWidth, int imageHeight, Canvas canvas, Paint paint) {

    }

    private void addCurrentHumanActionInfoPoint(STHumanAction humanAction, boolean isVertical) {
        try {
            if (mCameraChanging || humanAction == null) {
                return;
            }

            // An empty pool means every info is held by a consumer or the slot; this frame's
            // result is then dropped with only a log.
            FacePointInfo facePointInfo = mFacePointInfoQueue.poll();
            if (facePointInfo == null) {
                YMFLog.error(this, "[Preprocess][face] not point info in " +
                                   "queue!!!");
            } else {
                if (humanAction.faceCount > 0) {
                    // Arrays are reallocated only when the face count changes or an array is
                    // missing, so steady tracking reuses them; 106 points give 212 floats per
                    // face.
                    if (humanAction.faceCount != facePointInfo.mFaceCount ||
                            facePointInfo.mFrameData == null) {
                        facePointInfo.mFrameData = new OrangeFilter.OF_FrameData();
                    }
                    if (humanAction.faceCount != facePointInfo.mFaceCount ||
                            facePointInfo.mFacePoints == null) {
                        facePointInfo.mFacePoints = new float[humanAction.faceCount][106 * 2];
                    }
                    if (humanAction.faceCount != facePointInfo.mFaceCount ||
                            facePointInfo.mFrameData.faceFrameDataArr == null) {
                        facePointInfo.mFrameData.faceFrameDataArr =
                                new OrangeFilter.OF_FaceFrameData[humanAction.faceCount];
                        for (int i = 0; i < humanAction.faceCount; ++i) {
                            facePointInfo.mFrameData.faceFrameDataArr[i] =
                                    new OrangeFilter.OF_FaceFrameData();
                        }
                    }
                    facePointInfo.mFaceCount = humanAction.faceCount;
                    float[][] tmpFacePoints = facePointInfo.mFacePoints;
                    // Points are normalized by the scaled size so they fall in 0..1: in portrait,
                    // x=180 with mScaleWidth 360 gives 0.5. Otherwise x is divided by
                    // mScaleHeight, the long side, and y by mScaleWidth.
                    for (int i = 0; i < humanAction.faceCount; ++i) {
                        STPoint[] ptsArray = humanAction.faces[i].getFace().getPointsArray();
                        for (int k = 0; k < 106; ++k) {
                            if (isVertical) {
                                tmpFacePoints[i][2 * k] = ptsArray[k].getX() / mScaleWidth;
                                tmpFacePoints[i][2 * k + 1] = ptsArray[k].getY() /
                                        mScaleHeight;
                            } else {
                                tmpFacePoints[i][2 * k] = ptsArray[k].getX() / mScaleHeight;
                                tmpFacePoints[i][2 * k + 1] = ptsArray[k].getY() /
                                        mScaleWidth;
                            }
                        }
                        // The frame data points straight at the pooled float row, so the filter
                        // sees these values without a copy.
                        facePointInfo.mFrameData.faceFrameDataArr[i].facePoints =
                                facePointInfo.mFacePoints[i];
                        // Each action flag is true when its bit is set in faceAction.
                        facePointInfo.mFrameData.faceFrameDataArr[i].isBrowJump =
                                (humanAction.faces[i].faceAction & 0x20L)
                                        > 0;
                        facePointInfo.mFrameData.faceFrameDataArr[i].isEyeBlink =
                                (humanAction.faces[i].faceAction & 0x2L)
                                        > 0;
                        facePointInfo.mFrameData.faceFrameDataArr[i].isMouthOpen =
                                (humanAction.faces[i].faceAction & 0x4L)
                                        > 0;
                        facePointInfo.mFrameData.faceFrameDataArr[i].isHeadYaw =
                                (humanAction.faces[i].faceAction & 0x8L)
                                        > 0;
                        facePointInfo.mFrameData.faceFrameDataArr[i].isHeadPitch =
                                (humanAction.faces[i].faceAction & 0x10L)
                                        > 0;
                    }
                } else {
                    // With no faces the count is zeroed and the face frame array dropped, so the
                    // filter sees no faces.
                    facePointInfo.mFaceCount = 0;
                    if (facePointInfo.mFrameData != null) {
                        facePointInfo.mFrameData.faceFrameDataArr = null;
                    }
                }
                if (mFacePoints != null) {
                    if (facePointInfo.mFaceCount > 0 ) {
                        // Only the first face goes into the shared FacePoints, scored from the
                        // first mobile face, or 0 when there is none.
                        float score = humanAction.getMobileFaces() != null? humanAction.getMobileFaces()[0].getScore():0f;
                        mFacePoints.updateFacePoints(
                                facePointInfo.mFaceCount,
                                score,
                                new float[1][106 * 2]);
                        System.arraycopy(facePointInfo.mFacePoints[0], 0, mFacePoints.mFacePoints[0], 0, 106 * 2);
                    } else {
                        mFacePoints.updateFacePoints(0, 0f, (float[][]) null);
                    }
                }
                // body
                if (humanAction.bodyCount > 0) {
                    if (facePointInfo.mFrameData == null) {
                        facePointInfo.mFrameData = new OrangeFilter.OF_FrameData();
                    }
                    if (humanAction.bodyCount != facePointInfo.mBodyCount ||
                            facePointInfo.mBodyPoints == null) {
                        facePointInfo.mBodyPoints = new float[humanAction.bodyCount][14 * 2];
                    }
                    if (humanAction.bodyCount != facePointInfo.mBodyCount ||
                            facePointInfo.mBodySocres == null) {
                        facePointInfo.mBodySocres = new float[humanAction.bodyCount][14];
                    }
                    if (humanAction.bodyCount != facePointInfo.mBodyCount ||
                            facePointInfo.mFrameData.bodyFrameDataArr == null) {
                        facePointInfo.mFrameData.bodyFrameDataArr =
                                new OrangeFilter.OF_BodyFrameData[humanAction.bodyCount];
                        for (int i = 0; i < humanAction.bodyCount; ++i) {
                            facePointInfo.mFrameData.bodyFrameDataArr[i] =
                                    new OrangeFilter.OF_BodyFrameData();
                        }
                    }
                    facePointInfo.mBodyCount = humanAction.bodyCount;
                    float[][] bodyPoints = facePointInfo.mBodyPoints;
                    float[][] pointsScore = facePointInfo.mBodySocres;
                    for (int i = 0; i < humanAction.bodyCount; ++i) {
                        STPoint[] bodyKeyPoints = humanAction.bodys[i].getKeyPoints();
                        for (int j = 0; j < 14; ++j) {
                            // Body points always divide x by mScaleWidth and y by mScaleHeight,
                            // whatever the display rotation.
                            bodyPoints[i][2 * j] = bodyKeyPoints[j].getX() / mScaleWidth;
                            bodyPoints[i][2 * j + 1] = bodyKeyPoints[j].getY() / mScaleHeight;
                        }
                        facePointInfo.mFrameData.bodyFrameDataArr[i].bodyPoints =
                                facePointInfo.mBodyPoints[i];
                        float[] bodyKeyPointsScore = humanAction.bodys[i].getKeyPointsScore();
                        for (int j = 0; j < 14; ++j) {
                            pointsScore[i][j] = bodyKeyPointsScore[j];
                        }
                        facePointInfo.mFrameData.bodyFrameDataArr[i].bodyPointsScore =
                                facePointInfo.mBodySocres[i];
                    }
                } else {
                    facePointInfo.mBodyCount = 0;
                    if (facePointInfo.mFrameData != null) {
                        facePointInfo.mFrameData.bodyFrameDataArr = null;
                    }
                }
                // The swap under mLastUpdateLock publishes the new info atomically; the displaced
                // one, never taken by a consumer, goes back to the pool.
                FacePointInfo oldInfo = null;
                synchronized (mLastUpdateLock) {
                    oldInfo = mLastUpdateFacePointInfo;
                    mLastUpdateFacePointInfo = facePointInfo;
                }
                if (oldInfo != null) {
                    mFacePointInfoQueue.add(oldInfo);
                }
            }
        } catch (Exception e) {
            YMFLog.error(this, "[face] exception:" + e.toString());
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void deInitHumanAction() {
        // Runs under the same lock as detection, so destroyInstance waits for any detect in
        // progress.
        synchronized (mHumanActionHandleLock) {
            if (mInited.get()) {
                YMFLog.info(this, "[Preprocess][face] STMobileWrapper " +
                                  "deInitSTMobile begin");
                if (mSTMobileHumanActionNative != null) {
                    mSTMobileHumanActionNative.destroyInstance();
                    mSTMobileHumanActionNative = null;
                }
                if (mProcessImageHandler != null) {
                    // Pending messages are cleared before quitting so none runs against the
                    // destroyed detector.
                    mProcessImageHandler.removeCallbacksAndMessages(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        mProcessImageThread.quitSafely();
                    } else {
                        mProcessImageThread.quit();
                    }
                    // Nulling the handler stops onPreviewFrame and the limit setters from posting
                    // until init runs again.
                    mProcessImageHandler = null;
                    mProcessImageThread = null;
                }
                YMFLog.info(this, "[Preprocess][face] STMobileWrapper " +
                                  "deInitSTMobile end");
            }
            mInited.set(false);
        }
    }

    /**
     * Normalizes to portrait, so width is always the shorter side. Scaled sizes use integer
     * division: 721/2 = 360. With the ST library disabled the sizes stay 0, and onPreviewFrame
     * forwards frames without copying them.
     */
    public void setPreviewCallbackWithBuffer(int width, int height) {
        YMFLog.info(this, "[Preprocess]" + "[sjc]setPreviewCallbackWithBuffer,"
                + "previewWidth: " + width + " ,previewHeight: " + height);
        if (mIsEnableSTLibrary) {
            if (width < height) {
                mImageWidth = width;
                mImageHeight = height;
            } else {
                mImageWidth = height;
                mImageHeight = width;
            }
            // For a 1280x720 preview, the normalized size is 720x1280 and the scaled size 360x640,
            // giving a 345600-byte scale buffer.
            mScaleWidth = mImageWidth / scaleFactor;
            mScaleHeight = mImageHeight / scaleFactor;
            // All three buffers are replaced together under the lock so the camera and handler
            // threads see matching buffers.
            synchronized (mNv21Lock) {
                mImageData = new byte[mImageWidth * mImageHeight * 3 / 2];
                mTmpBuffer = new byte[mImageWidth * mImageHeight * 3 / 2];
                mScaleBuffer = new byte[mScaleWidth * mScaleHeight * 3 / 2];
            }
        }
        // Registered even without the ST library, so preview frames still reach the callback and
        // go back to the camera.
        CameraInterface.getInstance().setPreviewCallbackWithBuffer(this);
    }

    public FacePoints getFacePoint() {
        return mFacePoints;
    }
    /**
     * Hands over the newest result and empties the slot, so each result is returned once; the
     * caller owns it until releaseFacePointInfo. When not initialized, the pending result is first
     * emptied of faces.
     */
    public FacePointInfo getCurrentFacePointInfo() {
        FacePointInfo facePointInfo = null;
        if (!mInited.get() && mLastUpdateFacePointInfo != null) {
            mLastUpdateFacePointInfo.mFaceCount = 0;
            mLastUpdateFacePointInfo.mFacePoints = (float[][])null;
        }
        synchronized (mLastUpdateLock) {
            if (mLastUpdateFacePointInfo != null) {
                facePointInfo = mLastUpdateFacePointInfo;
            }
            mLastUpdateFacePointInfo = null;
            return facePointInfo;
        }
    }

    /**
     * A returned info becomes the latest again only if nothing newer was published; otherwise it
     * goes back to the pool, so it stays in circulation either way.
     */
    public void releaseFacePointInfo(FacePointInfo oldInfo) {
        synchronized (mLastUpdateLock) {
            if (mLastUpdateFacePointInfo == null) {
                mLastUpdateFacePointInfo = oldInfo;
                oldInfo = null;
            }
        }
        if (oldInfo != null) {
            mFacePointInfoQueue.add(oldInfo);
        }

    }

    /**
     * Clears the pending frame, queued detections, the published result and the native tracking
     * state. Before a successful init or after deInit there is no handler or native handle, so only
     * the frame and the published result are cleared.
     */
    public void resetFacePointInfo() {
        // Holds mLastUpdateLock throughout, taking the frame and detector locks inside it, so no
        // publish can slip in between clearing the slot and resetting tracking.
        synchronized (mLastUpdateLock) {
            synchronized (mNv21Lock) {
                // Clearing the frame makes processCameraData return until the next preview frame
                // allocates a new copy.
                mImageData = null;
            }
            synchronized (mHumanActionHandleLock) {
                if (mProcessImageHandler != null) {
                    mProcessImageHandler.removeMessages(MESSAGE_PROCESS_IMAGE);
                }
            }
            FacePointInfo oldInfo = mLastUpdateFacePointInfo;
            if (oldInfo != null) {
                mFacePointInfoQueue.add(oldInfo);
            }
            mLastUpdateFacePointInfo = null;
            synchronized (mHumanActionHandleLock) {
                if (mSTMobileHumanActionNative != null) {
                    mSTMobileHumanActionNative.reset();
                }
            }
        }
    }

    /**
     * The limit is applied on the handler thread, serialized with detection, and replacing a
     * pending request means only the latest value is applied. Before init, the value is only
     * logged.
     */
    public void setFaceLimit(int num) {
        if (mProcessImageHandler != null) {
            mProcessImageHandler.removeMessages(MESSAGE_SET_FACE_LIMIT);
            Message msg = Message.obtain();
            msg.what = MESSAGE_SET_FACE_LIMIT;
            msg.obj = num;
            mProcessImageHandler.sendMessage(msg);
        } else {
            YMFLog.info(TAG, "setFaceLimit mProcessImageHandler is null num="+num);
        }
    }

    /**
     * Runs on the handler thread; it does nothing once deInit has cleared the detector.
     */
    private void doSetBodyLimit(int num) {
        if (mSTMobileHumanActionNative != null) {
            mSTMobileHumanActionNative.setParam(9, num);
            YMFLog.info(TAG, "doSetBodyLimit num="+num);
        }
    }

    /**
     * Restores the limit to mMaxFace (5) through the same message as setFaceLimit.
     */
    public void resetFaceLimit() {
        if (mProcessImageHandler != null) {
            mProcessImageHandler.removeMessages(MESSAGE_SET_FACE_LIMIT);
            Message msg = Message.obtain();
            msg.what = MESSAGE_SET_FACE_LIMIT;
            msg.obj = mMaxFace;
            mProcessImageHandler.sendMessage(msg);
        } else {
            YMFLog.info(TAG, "resetFaceLimit mFaceDetectionHandler is null");
        }
    }

    private void doSetFaceLimit(int num) {
        if (mSTMobileHumanActionNative != null) {
            mSTMobileHumanActionNative.setParam(3, num);
            YMFLog.info(TAG, "doSetFaceLimit num="+num);
        }
    }

    public boolean isStMobileInitiated() {
        return mInited.get();
    }

    /**
     * Any nonzero ratio, negative included, enables detection.
     */
    public void setThinFaceFlag(float thinFaceRatio) {
        mIsUseThinFace = (thinFaceRatio != 0);
    }

    /**
     * Any non-null path enables detection; a null path turns it off.
     */
    public void setStickerFlag(String path) {
        mIsUseSticker = (path != null);
    }

    public void setFaceLiftFlag(boolean faceLiftFlag) {
        mIsUseFaceLift = faceLiftFlag;
    }

    public void setFaceLiftOptFlag(boolean faceLiftOptFlag) {
        mIsUseFaceLiftOpt = faceLiftOptFlag;
    }

    public void setGiftEffect(String effectPath) {
        YMFLog.info(this, "[ArGift] setGiftEffect," + "giftEffect: "
                + effectPath);
        mIsUseGiftEffect = (effectPath != null);
    }

    public void setArPKFlag(boolean arPKFlag) {
        mIsUseArPK = arPKFlag;
    }

    public void setDelegateNeedFaceFlag(boolean needFaceFlag) {
        mIsNeedFaceFlag = needFaceFlag;
    }

    public void setPreviewFrameCallback(PreviewFrameCallback callback) {
        YMFLog.info(this, "[sjc]setPreviewFrameCallback : " + callback);
        // Wrapped weakly: if the caller drops the callback, forwarding stops without notice.
        mCallback = new WeakReference<PreviewFrameCallback>(callback);
    }

    public interface PreviewFrameCallback {
        void onPreviewFrameAvailable(byte[] data, Camera camera);
    }

    /**
     * Pooled container for one detection. After a fill, each count matches its array's length, and
     * mFrameData's per-face and per-body entries alias rows of mFacePoints and mBodyPoints.
     */
    public static class FacePointInfo {
        public float[][] mFacePoints = (float[][]) null;
        public int mFaceCount = 0;
        public OrangeFilter.OF_FrameData mFrameData;
        public float[][] mBodyPoints = (float[][]) null;
        public float[][] mBodySocres = (float[][]) null;
        public int mBodyCount = 0;
    }

    /**
     * Publishes externally computed face points through the same pool and slot as camera
     * detection. Arrays are reallocated only on a count change, and each row is copied at its own
     * length into a 212-float slot. A null input publishes an info with a zero face count.
     */
    public void setFaceDetectData(float[][] facePoints) {
        FacePointInfo facePointInfo = mFacePointInfoQueue.poll();
        if (facePointInfo == null) {
            YMFLog.warn(this, "[Preprocess][sjc] not point info in " +
                              "queue!!!");
        } else {
            if (facePoints != null) {
                int faceCount = facePoints.length;
                if (faceCount > 0) {
                    // mFrameData is never null here because every pooled info gets one in the
                    // constructor and no path clears it.
                    if (faceCount != facePointInfo.mFaceCount) {
                        facePointInfo.mFacePoints =
                                new float[faceCount][106 * 2];
                        facePointInfo.mFrameData.faceFrameDataArr =
                                new OrangeFilter.OF_FaceFrameData[faceCount];
                        for (int i = 0; i < faceCount; ++i) {
                            facePointInfo.mFrameData.faceFrameDataArr[i] =
                                    new OrangeFilter.OF_FaceFrameData();
                        }
                    }
                    facePointInfo.mFaceCount = faceCount;
                    for (int i = 0; i < faceCount; ++i) {
                        System.arraycopy(facePoints[i], 0,
                                facePointInfo.mFacePoints[i],
                                0, facePoints[i].length);
                        facePointInfo.mFrameData.faceFrameDataArr[i].facePoints =
                                facePointInfo.mFacePoints[i];
                    }
                }
            } else {
                facePointInfo.mFaceCount = 0;
            }
            FacePointInfo oldInfo = null;
            synchronized (mLastUpdateLock) {
                oldInfo = mLastUpdateFacePointInfo;
                mLastUpdateFacePointInfo = facePointInfo;
            }
            if (oldInfo != null) {
                mFacePointInfoQueue.add(oldInfo);
            }
        }
    }
}
