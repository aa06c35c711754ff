/*
 * Ambient light sensor listener that stores the latest reading on the fragment as a whole-number
 * lux string, ignoring null events and other sensor types.
 */
package app.evretro.callback;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.webank.facelight.ui.fragment.FaceVerifyFragment;
import com.webank.normal.tools.WLogger;

public class LightSensorListener implements SensorEventListener {
    public final FaceVerifyFragment fragment;

    public LightSensorListener(FaceVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null) {
            WLogger.e(FaceVerifyFragment.TAG, "light event is null");
            return;
        }

        Sensor sensor = event.sensor;
        if (sensor == null) {
            WLogger.e(FaceVerifyFragment.TAG, "light event.sensor is null");
            return;
        }

        // Only TYPE_LIGHT events pass, and their first value is the ambient light level in lux.
        if (sensor.getType() != Sensor.TYPE_LIGHT) {
            return;
        }

        float value = event.values[0];
        // Readings are capped at 100000 and then truncated: 250.7 becomes "250" and 150000.0
        // becomes "100000".
        float adjustedValue = Math.min(value, 100000.0f);
        FaceVerifyFragment.setLightLux(fragment, String.valueOf((int) adjustedValue));
    }
}
