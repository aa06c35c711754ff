// Stand-in for the WeBank camera library WeCamera (com.webank.mbank.wecamera, vendor only): only the members the app calls; with the app's sources, not in stubs/, because it is typed on the tree's own camera classes (app.camera, camera.wrapper).
package com.webank.mbank.wecamera;

import android.os.Handler;
import android.os.Looper;

import app.camera.core.CameraBuilder;
import app.camera.core.CameraSession;
import app.camera.core.SwitchCloseListener;
import app.camera.core.SwitchListener;

import com.webank.mbank.wecamera.config.feature.CameraFacing;

/** Switches a running camera to another facing: the old session closes, then a new one starts. */
public class WeCameraSwitcher {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CameraBuilder builder;
    private CameraSession current;
    private CameraSession closing;
    private CameraSession next;

    public WeCameraSwitcher(CameraBuilder builder, CameraSession current) {
        this.builder = builder;
        this.current = current;
    }

    /** The facing of the camera in use. */
    public CameraFacing a() {
        return builder.facing;
    }

    /** Switches to the facing given; the callback is told on the main thread once the new preview runs. */
    public void a(CameraFacing facing, SwitchCallback callback) {
        if (closing != null) {
            return;
        }
        builder.setFacing(facing);
        next = builder.build();
        next.addCameraListener(new SwitchListener(this, next, callback));
        closing = current;
        closing.addCameraListener(new SwitchCloseListener(this, closing));
        closing.stop();
    }

    /** The handler that switch results are posted to. */
    public static Handler a(WeCameraSwitcher switcher) {
        return switcher.handler;
    }

    /** The old session has closed: the new one starts. */
    public static void a(WeCameraSwitcher switcher, CameraSession closed) {
        if (closed != switcher.closing || switcher.next == null) {
            return;
        }
        switcher.current = switcher.next;
        switcher.next = null;
        switcher.current.start();
    }

    /** The session being closed by the switch (it is released once closed). */
    public static CameraSession b(WeCameraSwitcher switcher) {
        CameraSession old = switcher.closing;
        switcher.closing = null;
        return old;
    }

    /** Told when a switch has finished. */
    public interface SwitchCallback {
        void onFinish();
    }
}
