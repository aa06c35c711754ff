package app.camera.core;

import android.content.Context;

import app.camera.config.CameraCapabilities;
import app.camera.config.CameraConfig2;
import app.camera.preview.PreviewParams;

import com.webank.mbank.wecamera.CameraListener;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.hardware.CameraDevice;
import com.webank.mbank.wecamera.hardware.CameraProvider;
import com.webank.mbank.wecamera.hardware.CameraV;
import com.webank.mbank.wecamera.log.WeCameraLogger;
import com.webank.mbank.wecamera.preview.WePreviewCallback;
import com.webank.mbank.wecamera.view.CameraView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * One camera run, built by CameraBuilder: opens the camera of the given facing, configures it,
 * shows the preview in the view and hands frames to the preview callback. All camera work runs in
 * order on one camera thread; the listeners hear each step there.
 */
public class CameraSession {
    public final Context context;
    public final CameraProvider provider;
    public final CameraView view;
    public final CameraFacing facing;
    public final CameraConfig2 config;
    public final ScaleType scaleType;
    public final WePreviewCallback previewCallback;
    public final boolean autoFocus;
    public final CameraListenerGroup listeners = new CameraListenerGroup();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new CameraThreadFactory());

    public CountDownLatch openLatch = new CountDownLatch(1);
    public volatile CameraCapabilities cameraFeatures;
    public CameraDevice device;
    public CameraV cameraV;
    public CameraConfig cameraConfig;
    public boolean previewing;

    public CameraSession(Context context, CameraProvider provider, CameraView view, CameraFacing facing,
                         CameraConfig2 config, ScaleType scaleType, CameraListener listener,
                         WePreviewCallback previewCallback, boolean autoFocus) {
        this.context = context;
        this.provider = provider;
        this.view = view;
        this.facing = facing;
        this.config = config;
        this.scaleType = scaleType;
        this.previewCallback = previewCallback;
        this.autoFocus = autoFocus;
        listeners.addCameraListener(new CameraOpenedListener(this));
        listeners.addCameraListener(listener);
    }

    public static void setCameraFeatures(CameraSession session, CameraCapabilities features) {
        session.cameraFeatures = features;
    }

    public static CountDownLatch getOpenLatch(CameraSession session) {
        return session.openLatch;
    }

    /** Opens and configures the camera; on the camera thread. */
    public static void openCamera(CameraSession session) {
        if (session.device != null) {
            return;
        }
        session.device = session.provider.get();
        session.cameraV = session.device.open(session.facing);
        if (session.cameraV == null) {
            session.device = null;
            // Waiters for the features are let go; they find none.
            session.openLatch.countDown();
            return;
        }
        session.cameraConfig = session.device.configure(session.config);
        session.listeners.cameraOpened(session.device, session.cameraV, session.cameraConfig);
    }

    /** Opens the camera and starts its preview; on the camera thread. */
    public static void startCamera(CameraSession session) {
        openCamera(session);
        session.startPreview();
    }

    public CameraSession addCameraListener(CameraListener listener) {
        listeners.addCameraListener(listener);
        return this;
    }

    public CameraSession removeCameraListener(CameraListener listener) {
        listeners.removeCameraListener(listener);
        return this;
    }

    /** Opens the camera and starts the preview. */
    public void start() {
        executor.submit(new StartCameraTask(this));
    }

    /** Opens the camera without starting the preview. */
    public void open() {
        executor.submit(new OpenCameraTask(this));
    }

    /** Starts the preview of an opened camera. */
    public void resumePreview() {
        executor.submit(new PreviewTask(this));
    }

    /** Starts the preview of the opened camera; on the camera thread. */
    public void startPreview() {
        if (device == null || previewing) {
            return;
        }
        PreviewParams params = device.previewParams();
        listeners.previewBeforeStart(view, cameraConfig, params, cameraV);
        device.setPreviewCallback(previewCallback);
        if (!device.startPreview(view)) {
            return;
        }
        previewing = true;
        if (autoFocus) {
            device.autoFocus();
        }
        listeners.previewAfterStart(device);
    }

    /** The features of the camera once opened; waits for the open, at most 3 seconds, and is null if it failed. */
    public CameraCapabilities getCameraFeatures() {
        try {
            openLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return cameraFeatures;
    }

    /** Stops the preview and closes the camera. */
    public void stop() {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                close();
            }
        });
    }

    /** Stops the preview and closes the camera; on the camera thread. */
    public void close() {
        if (device == null) {
            return;
        }
        if (previewing) {
            listeners.previewBeforeStop(device);
            device.stopPreview();
            previewing = false;
        }
        device.close();
        device = null;
        cameraV = null;
        openLatch = new CountDownLatch(1);
        WeCameraLogger.a("WeCamera", "camera closed");
        listeners.cameraClosed();
    }

    /** Ends the camera thread once the work queued before this is done. */
    public void release() {
        executor.shutdown();
    }
}
