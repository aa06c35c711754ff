/*
 * Sensor listener whose behavior is implemented natively. getInstance, init, onSensorChanged and
 * the helpers are native methods, while the Java fields hold sensor handles, value arrays, and
 * step and timing state for that code to use. Only onAccuracyChanged is written in Java, and it
 * ignores accuracy changes.
 */
package com.dw.android.itna;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorMgr implements SensorEventListener {
    public static SensorMgr mInstance;
    public SensorManager sensorManager;
    public Context mContext;
    public Sensor accelerometerSensor;
    public Sensor magneticSensor;
    public Sensor mSensorLight;
    public Sensor mSensorGyroscope;
    public Sensor mSensorStepDetector;
    public float[] gravity;
    public float[] geomagnetic;
    public float[] values;
    public float[] r;
    /**
     * Converts nanosecond event timestamps to seconds: 1e9 ns times 1e-9 gives 1 s.
     */
    public static final float NS2S = 1.0E-9F;
    public int mStepCount = 0;
    public int mStepCount1 = 0;
    public long mGyroscopetime = 0L;
    public long lastUpdateTime;

    public static final int UPTATE_INTERVAL_TIME = 200;

    public float mLastX = 0.0F;
    public float mLastY = 0.0F;
    public float mLastZ = 0.0F;
    public static final int MAX_ARRAY = 50;
    public float tMax = 1.0F;

    public static native SensorMgr getInstance();

    public native void init(Context context);

    @Override
    public native void onSensorChanged(SensorEvent event);

    public native int getShakeSpeed(SensorEvent event);

    public native void onStop();

    public native void getOrientation();

    private native void SensorChanged(SensorEvent event);

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
