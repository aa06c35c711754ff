// Stand-in for the QR scanner module's camera view (a camera and a barcode decoder cannot run here): only the members the app calls.
package com.prinoto.qrcode;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The camera scanner view: opens the back camera, shows the scan frame and, while spotting, would
 * hand decoded codes to its delegate. Here no frame is ever decoded: startCamera answers whether a
 * camera could be opened, and a failure goes to the delegate as onScanQRCodeOpenCameraError.
 */
public class QRCodeView extends FrameLayout {

    /** Told of a decoded code, or that the camera could not be opened. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final ScanBoxView mScanBoxView;
    private Delegate mDelegate;
    private Camera mCamera;
    private boolean mSpotting;

    public QRCodeView(Context context) {
        this(context, null);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScanBoxView = new ScanBoxView(context);
        mScanBoxView.setVisibility(View.GONE);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void hideScanRect() {
        mScanBoxView.setVisibility(View.GONE);
    }

    public void hideScanLine() {
        mScanBoxView.invalidate();
    }

    /** Opens the back camera: 0 when it opened, -1 (and the delegate told) when it could not. */
    public int startCamera() {
        if (mCamera != null) {
            return 0;
        }
        try {
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return -1;
        }
        return 0;
    }

    public void stopCamera() {
        mSpotting = false;
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpot() {
        mSpotting = mCamera != null;
    }

    public void stopSpot() {
        mSpotting = false;
    }

    public boolean isSpotting() {
        return mSpotting;
    }

    public void openFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public void closeFlashlight() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setTorch(String mode) {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(mode);
            mCamera.setParameters(parameters);
        } catch (RuntimeException ignored) {
            // A camera without a flash keeps its parameters.
        }
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
